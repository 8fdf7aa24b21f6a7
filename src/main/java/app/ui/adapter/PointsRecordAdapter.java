/*
 * Adapter that shows a list of points records in a RecyclerView, one row per record. The caller's
 * list is kept by reference, so the item count and rows follow whatever that list holds when the
 * RecyclerView asks. Each row shows the order info, a formatted time, the source, and a signed
 * count. Additions are coloured blue; all other types are coloured red.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PointsRecordBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class PointsRecordAdapter extends RecyclerView.Adapter<PointsRecordAdapter.PointsRecordViewHolder> {

    private Context context;
    private List<PointsRecordBean.DataBean.PageInfoBean.ListBean> records;

    public PointsRecordAdapter(Context context, List<PointsRecordBean.DataBean.PageInfoBean.ListBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public PointsRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the RecyclerView does not apply the root element's
        // layout parameters from the row layout.
        View view = View.inflate(context, R.layout.activity_points_record_item, null);
        PointsRecordViewHolder viewHolder = new PointsRecordViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PointsRecordViewHolder holder, int position) {
        holder.orderInfo.setText(records.get(position).getOrderInfo());
        // nowTime is used directly as epoch milliseconds, unlike the seconds-based times in
        // MyServiceCardAdapter.
        Date date = new Date(records.get(position).getNowTime());
        // A new formatter is built on every bind and uses the device's default time zone and
        // locale.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String time1 = sdf1.format(date);

        holder.time.setText(time1);

        // Only the exact string "add" counts as an addition; every other type value goes to the
        // deduction branch.
        if (records.get(position).getType().equals("add")) {
            //加
            holder.source.setText(records.get(position).getSource());
            holder.source.setTextColor(Color.parseColor("#ff0775ff"));
            // A full-width plus sign is prepended to the stored count, so a count of 10 shows as
            // "＋10".
            holder.recordCount.setText("＋" + records.get(position).getRecordCount());
            holder.recordCount.setTextColor(Color.parseColor("#ff0775ff"));
        } else {
            //减
            holder.source.setTextColor(Color.parseColor("#fffd4646"));
            holder.source.setText(records.get(position).getSource());
            // The count is shown as stored with a full-width minus prepended, so 10 shows as
            // "－10".
            holder.recordCount.setText("－" + records.get(position).getRecordCount());
            holder.recordCount.setTextColor(Color.parseColor("#fffd4646"));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the four row TextViews once, so binding a reused row skips repeated findViewById
     * calls.
     */
    public class PointsRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView source;
        private TextView orderInfo;
        private TextView time;
        private TextView recordCount;

        public PointsRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            source = (TextView) itemView.findViewById(R.id.source);
            orderInfo = (TextView) itemView.findViewById(R.id.order_info);
            time = (TextView) itemView.findViewById(R.id.time);
            recordCount = (TextView) itemView.findViewById(R.id.record_count);
        }
    }
}
