/*
 * Renders SelUserFrozenBean records as rows showing order info, a formatted creation time, a
 * source label and a signed count. onBindViewHolder chooses the sign and color of the source and
 * count views from the record's type string, which is "add", "minus" or "thaw". The adapter has no
 * click handling and only reads the records list it was given.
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
import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class FrozenRecordAdapter extends RecyclerView.Adapter<FrozenRecordAdapter.FrozenRecordViewHolder> {
    public Context context;
    public List<SelUserFrozenBean.DataBean.ListBean> records;

    public FrozenRecordAdapter(Context context, List<SelUserFrozenBean.DataBean.ListBean> records) {
        this.context = context;
        this.records = records;
    }


    @NonNull
    @Override
    public FrozenRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout params are not applied and
        // RecyclerView gives the row its layout manager's defaults.
        FrozenRecordViewHolder viewHolder = new FrozenRecordViewHolder(View.inflate(context, R.layout.item_frozen_record, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FrozenRecordViewHolder holder, int position) {

            FrozenRecordViewHolder.getOrderInfoView(holder).setText(records.get(position).getOrderInfo());
            // getCreateTime goes to the java.sql.Date(long) constructor, so it is read as
            // milliseconds since the epoch.
            Date date = new Date(records.get(position).getCreateTime());
            // A new formatter is built on each bind and uses the device's default time zone and
            // locale. A time of 0 ms shows as 1970/01/01 08:00 on a device set to UTC+8.
            SimpleDateFormat simp = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String result = simp.format(date);
            FrozenRecordViewHolder.getDateView(holder).setText(result);
            // The type must be non-null because equals is called on it. With a type that matches
            // none of the three branches, the source and count views keep the text and colors of
            // whatever record the recycled holder showed before.
            if (records.get(position).getType().equals("add")) {
                FrozenRecordViewHolder.getSourceView(holder).setText(records.get(position).getSource());
                FrozenRecordViewHolder.getSourceView(holder).setTextColor(Color.parseColor("#ff0775ff"));
                // The fullwidth plus sign is prefixed to the raw count, so a count of 5 shows as
                // ＋5.
                FrozenRecordViewHolder.getCountView(holder).setText("＋" + records.get(position).getRecordCount());
                FrozenRecordViewHolder.getCountView(holder).setTextColor(Color.parseColor("#ff0775ff"));
            } else if (records.get(position).getType().equals("minus")) {
                FrozenRecordViewHolder.getSourceView(holder).setTextColor(Color.parseColor("#fffd4646"));
                FrozenRecordViewHolder.getSourceView(holder).setText(records.get(position).getSource());
                FrozenRecordViewHolder.getCountView(holder).setText("－" + records.get(position).getRecordCount());
                FrozenRecordViewHolder.getCountView(holder).setTextColor(Color.parseColor("#fffd4646"));

            } else if (records.get(position).getType().equals("thaw")) {
                // Only the thaw branch uses a six-digit color, which Color.parseColor reads as
                // fully opaque. The other branches give the alpha byte explicitly as ff.
                FrozenRecordViewHolder.getSourceView(holder).setTextColor(Color.parseColor("#7FCB9F"));
                FrozenRecordViewHolder.getSourceView(holder).setText(records.get(position).getSource());
                // Thaw rows carry the same fullwidth minus prefix as minus rows and differ from
                // them only in color.
                FrozenRecordViewHolder.getCountView(holder).setText("－" + records.get(position).getRecordCount());
                FrozenRecordViewHolder.getCountView(holder).setTextColor(Color.parseColor("#7FCB9F"));

            }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class FrozenRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView sourceView;
        public TextView orderInfoView;
        public TextView dateView;
        public TextView countView;

        public FrozenRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            sourceView = itemView.findViewById(R.id.source);
            orderInfoView = itemView.findViewById(R.id.order_info);
            dateView = itemView.findViewById(R.id.order_date);
            countView = itemView.findViewById(R.id.count_change);
        }

        public static TextView getOrderInfoView(FrozenRecordViewHolder holder) {
            return holder.orderInfoView;
        }

        public static TextView getDateView(FrozenRecordViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getSourceView(FrozenRecordViewHolder holder) {
            return holder.sourceView;
        }

        public static TextView getCountView(FrozenRecordViewHolder holder) {
            return holder.countView;
        }
    }
}
