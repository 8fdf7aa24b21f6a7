/*
 * Shows one row per report entry, with the meal name, the user name and the last-update date.
 * Tapping a row's look_text view opens Report2Activity. The list given to the constructor is kept
 * by reference and read on every bind and tap, so a caller changes that list and then notifies the
 * adapter. Which file path Report2Activity receives is decided for each row at tap time, from that
 * entry's PDF and image paths.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;
import com.wd.kuibuapp.view.activity.Report2Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomerreportAdapter extends RecyclerView.Adapter<CustomerreportAdapter.ViewHolder> {

    private Context context;
    private List<SelUserReportBySalerNumBean.DataBean.ListBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public CustomerreportAdapter(Context context, List<SelUserReportBySalerNumBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's own layout_width and layout_height
        // from XML are not applied, and RecyclerView gives the row default layout params instead.
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.customerreportadapter_item, null));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getMealName());
        holder.personname.setText(list.get(position).getUserName());
        // The timestamp goes to new Date(long) as milliseconds since the epoch and is printed as
        // year-month-day in the device's default time zone, so two times on the same local day
        // show the same text.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        String date=format.format(new Date(list.get(position).getLastUpdateTime()));
        holder.time.setText(date);
        holder.look_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A null or empty PDF path falls back to the image path with type "2", and any
                // non-empty PDF path is sent with type "3". Both branches use the same "appurl"
                // key, so the receiving activity can tell them apart only by "type".
                if (list.get(position).getPdfPath()==null||list.get(position).getPdfPath().isEmpty()){
                    Intent intent = new Intent(context, Report2Activity.class);
                    intent.putExtra("appurl",list.get(position).getImgPath());
                    intent.putExtra("type","2");
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, Report2Activity.class);
                    intent.putExtra("appurl",list.get(position).getPdfPath());
                    intent.putExtra("type","3");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and an empty list shows no rows.
        return list.size();
    }

    public interface ONclick {
        void onclick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView time;
        private TextView personname;
        private TextView look_text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            personname=itemView.findViewById(R.id.personname);
            time=itemView.findViewById(R.id.time);
            look_text=itemView.findViewById(R.id.look_text);
        }
    }
}
