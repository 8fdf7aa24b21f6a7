/*
 * Shows a list of past activity records in a RecyclerView, one row per list entry, each with an
 * image loaded through Glide, the activity name and a start-to-end date range. Row taps are
 * passed, as the bound position, to a single OnActivityClickListener that the host registers with
 * setListener. The list is held by reference and read on every bind and count.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.Glide;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ActivityViewHolder> {

    public Context context;
    /**
     * The constructor stores the caller's list rather than a copy, so changes the caller makes to
     * it appear only after the adapter is notified.
     */
    public List<SelHistoryActivityBean.DataBean.ListBean> activities;
    /**
     * Must be set through setListener before any row is tapped, since the click handler calls it
     * directly.
     */
    public OnActivityClickListener listener;

    public interface OnActivityClickListener {
        void onItemClick(int position);
    }

    public ActivityListAdapter(Context context, List<SelHistoryActivityBean.DataBean.ListBean> activities) {
        this.context = context;
        this.activities = activities;
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityViewHolder(View.inflate(context, R.layout.item_activity, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        // 设置活动图片
        Glide.with(context)
                .load(activities.get(position).getActivityImg())
                .into(holder.activityImage);

        // 设置活动名称
        holder.activityName.setText(activities.get(position).getActivityName());

        // 设置时间
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd ");
        // Both ends use the same "yyyy-MM-dd " pattern, whose trailing space lands just before the
        // joining hyphen, so the row reads label, start date, space, hyphen, end date.
        String time = sdf1.format(new Date(activities.get(position).getStartTime()));
        String time1 = sdf1.format(new Date(activities.get(position).getEndTime()));
        holder.timeText.setText("活动时间：" + time+"-"+time1);

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not one looked up at tap
                // time.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    /**
     * Looks up the three views once per inflated row so that binds only set their content.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        public TextView activityName;
        public TextView timeText;
        public ImageView activityImage;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            activityName = itemView.findViewById(R.id.tv_mingcheng);
            timeText = itemView.findViewById(R.id.tv_date);
            activityImage = itemView.findViewById(R.id.iv_tupian);
        }
    }

    public void setListener(OnActivityClickListener listener) {
        this.listener = listener;
    }
}
