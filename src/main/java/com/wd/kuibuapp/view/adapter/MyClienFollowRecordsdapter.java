/*
 * Binds follow-up reminder records to list rows. Each row shows the record's creation time and
 * reminder time, the client's name, a star count and the reminder content. A badge says whether
 * the reminder is still pending, found by comparing the reminder time with the clock at bind time.
 * The hosting screen passes the backing list to the constructor and registers two callbacks, one
 * for a tap on the whole row and one for a tap on the row's delete area. Both callbacks receive
 * the position the row had when it was bound.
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
import com.wd.kuibuapp.modle.bean.FindUserRemindListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyClienFollowRecordsdapter extends RecyclerView.Adapter<MyClienFollowRecordsdapter.ViewHolder> {

    private Context context;
    /**
     * Only the caller's reference is kept, so the caller's later edits appear on the next count or
     * bind, once the RecyclerView is notified.
     */
    private List<FindUserRemindListBean.DataBean.ListBean> list;
    /**
     * Must be set through setOnclick before any row is tapped, because the row listener calls it
     * without a null check.
     */
    private ONclick onclick;
    /**
     * Must be set through setOnclick2 before any delete area is tapped, for the same reason.
     */
    private ONclick2 onclick2;


    public void setOnclick2(ONclick2 onclick2) {
        this.onclick2 = onclick2;
    }

    public MyClienFollowRecordsdapter.ONclick2 getOnclick2() {
        return onclick2;
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyClienFollowRecordsdapter(Context context, List<FindUserRemindListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyClienFollowRecordsdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the layout_* attributes on the item layout's root are not
        // applied, and the RecyclerView gives the row its default layout params instead.
        View inflate = View.inflate(context, R.layout.myclientfollowrecord_item, null);
        return new MyClienFollowRecordsdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClienFollowRecordsdapter.ViewHolder holder, int position) {

        // Both timestamps are epoch milliseconds formatted in the device's default time zone, with
        // seconds dropped. For example, 90000 prints as 1970-01-01 00:01 under UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(list.get(position).getRemindTime());
        String timeDate = sdf.format(date);

        Date date2 = new Date(list.get(position).getCreateTime());
        String JilutimeDate = sdf.format(date2);
        holder.myclientfollow_type_time.setText(JilutimeDate);
        holder.myclientvisitrecords_time.setText(timeDate);
        holder.myclientfollow_type_name.setText(list.get(position).getUserName());
        // The star value is joined with the 星 (star) suffix, so 3 is shown as 3星.
        holder.myclientfollow_type_start.setText(list.get(position).getUserStar() + "星");
        holder.myclientvisitrecords_content.setText(list.get(position).getRemindContent());

        // A reminder time still in the future shows 未提醒 (not yet reminded) with one background. A
        // time at or before now shows 已提醒 (reminded) with the other. The badge is only set when
        // the row is bound, so it does not change on its own while the row stays on screen.
        if (list.get(position).getRemindTime() > System.currentTimeMillis()) {
            holder.myclientfollow_type.setText("未提醒");
            holder.myclientfollow_type.setBackgroundResource(R.drawable.client_weitiixng);
        } else {
            holder.myclientfollow_type.setText("已提醒");
            holder.myclientfollow_type.setBackgroundResource(R.drawable.client_tiixng);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound, so after items are
                // removed the list must be rebound for the index to match.
                onclick.onclick(position);
            }
        });


        holder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete callback gets the same bind-time position, so the caller removes by
                // that index from the list it gave this adapter.
                onclick2.onclick2(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView myclientfollow_type_time;
        private TextView myclientfollow_type;
        private TextView myclientfollow_type_name;
        private TextView myclientfollow_type_start;
        private TextView myclientvisitrecords_content;
        private TextView myclientvisitrecords_time;
        private LinearLayout item_del;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myclientfollow_type_time = itemView.findViewById(R.id.myclientfollow_type_time);
            myclientfollow_type = itemView.findViewById(R.id.myclientfollow_type);
            myclientfollow_type_name = itemView.findViewById(R.id.myclientfollow_type_name);
            myclientfollow_type_start = itemView.findViewById(R.id.myclientfollow_type_start);
            myclientvisitrecords_content = itemView.findViewById(R.id.myclientvisitrecords_content);
            myclientvisitrecords_time = itemView.findViewById(R.id.myclientvisitrecords_time);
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
