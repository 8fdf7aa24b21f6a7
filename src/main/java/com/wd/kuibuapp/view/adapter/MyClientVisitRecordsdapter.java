/*
 * Binds visit records to rows. Each row shows the creation time, client name, visit time, visit
 * type and content, with both times formatted to the minute. The hosting screen supplies the list
 * in the constructor and registers two callbacks, one for a tap on the whole row and one for a tap
 * on the delete area. Each callback receives the row's position from bind time. The list is kept
 * by reference and read directly by getItemCount and onBindViewHolder, so callers change it and
 * then notify the adapter.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindVisitRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyClientVisitRecordsdapter extends RecyclerView.Adapter<MyClientVisitRecordsdapter.ViewHolder> {

    private Context context;
    private List<FindVisitRecordListBean.DataBean.ListBean> list;
    /**
     * Must be set before a row is tapped; the row listener calls it with no null check.
     */
    private ONclick onclick;
    /**
     * Must be set before a delete area is tapped, under the same rule.
     */
    private ONclick2 onclick2;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyClientVisitRecordsdapter.ONclick2 getOnclick2() {
        return onclick2;
    }

    public void setOnclick2(ONclick2 onclick2) {
        this.onclick2 = onclick2;
    }

    public MyClientVisitRecordsdapter(Context context, List<FindVisitRecordListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyClientVisitRecordsdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the item root's layout_* attributes, and the
        // RecyclerView applies its default layout params.
        View inflate = View.inflate(context, R.layout.myclientvisitrecord_item, null);
        return new MyClientVisitRecordsdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClientVisitRecordsdapter.ViewHolder holder, int position) {

        // One formatter serves both timestamps on this bind. The times are epoch milliseconds in
        // the device's default time zone, and seconds are truncated. For example, 90000 ms prints
        // as 1970-01-01 00:01 under UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date date = new Date(list.get(position).getCreateTime());
        String CreateTime = sdf.format(date);
        holder.myclientvisitrecords_time.setText(CreateTime);

        holder.myclientvisitrecords_name.setText(list.get(position).getUserName());
        // The visit time goes through the same pattern, so the creation time and the visit time
        // line up in format.
        Date date2 = new Date(list.get(position).getVisitTime());
        String VisitTime = sdf.format(date2);
        holder.myclientvisitrecords_visittime.setText(VisitTime);
        holder.myclientvisitrecords_visittype.setText(list.get(position).getVisitType());
        holder.myclientvisitrecords_content.setText(list.get(position).getContent());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the position captured at bind time, so the caller must rebind after
                // removing items to keep indexes aligned.
                onclick.onclick(position);
            }
        });

        holder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete callback receives the same bind-time position, which the caller uses
                // to find the record in its own list.
                onclick2.onclick2(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView myclientvisitrecords_time;
        private TextView myclientvisitrecords_name;
        private TextView myclientvisitrecords_visittime;
        private TextView myclientvisitrecords_visittype;
        private TextView myclientvisitrecords_content;
        private LinearLayout item_del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myclientvisitrecords_time = itemView.findViewById(R.id.myclientvisitrecords_time);
            myclientvisitrecords_name = itemView.findViewById(R.id.myclientvisitrecords_name);
            myclientvisitrecords_visittime = itemView.findViewById(R.id.myclientvisitrecords_visittime);
            myclientvisitrecords_visittype = itemView.findViewById(R.id.myclientvisitrecords_visittype);
            myclientvisitrecords_content = itemView.findViewById(R.id.myclientvisitrecords_content);
            item_del = itemView.findViewById(R.id.item_del);
        }
    }

    public interface ONclick {
        void onclick(int i);
    }

    public interface ONclick2 {
        void onclick2(int i);
    }
}
