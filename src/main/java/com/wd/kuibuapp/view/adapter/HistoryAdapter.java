/*
 * Shows a list of past activities as hitoryitem rows, each with an image, a name and a date range
 * built from the start and end times. Tapping a row passes its bound position to the ONclick
 * listener set through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context context;
    private List<SelHistoryActivityBean.DataBean.ListBean> list;

    public HistoryAdapter(Context context, List<SelHistoryActivityBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.hitoryitem, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getActivityImg()).into(holder.history_image);//图片
        holder.history_name.setText(list.get(position).getActivityName());//名字

        //格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        //获取Date对象
        Date date1 = new Date(list.get(position).getStartTime());
        // SimpleDateFormat uses the device's default time zone, so the day shown for a time near
        // midnight depends on where the device is.
        Date date2 = new Date(list.get(position).getEndTime());
        //通过sdf对date对象进行格式化
        String format = sdf.format(date1);
        String format2 = sdf.format(date2);

        // The pattern ends with a space, so each date carries a trailing space: the text is the
        // label, the start date and a space, "-", then the end date and a space.
        holder.history_time.setText("活动时间："+format+"-"+format2);//时间

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter position captured when the row was bound.
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView history_name;
        private TextView history_time;
        private ImageView history_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            history_name = ((TextView) itemView.findViewById(R.id.history_name));
            history_time = ((TextView) itemView.findViewById(R.id.history_time));
            history_image = ((ImageView) itemView.findViewById(R.id.history_image));

        }
    }


    private ONclick onclick;

    public interface ONclick {
        void onclick(int p);
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }
}
