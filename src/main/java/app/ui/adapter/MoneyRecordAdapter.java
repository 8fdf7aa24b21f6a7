/*
 * Renders a history of balance changes, one row per record, with its description, formatted
 * creation time, source and amount. Records whose type is "add" show the amount with a plus sign
 * in one colour, and every other type shows a minus sign in another colour. Direction therefore
 * comes from the type alone, not from the sign of the count.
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
import com.wd.kuibuapp.modle.bean.MoneyMessageBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class MoneyRecordAdapter extends RecyclerView.Adapter<MoneyRecordAdapter.MoneyRecordViewHolder> {
    private List<MoneyMessageBean.PageInfoBean.ListBean> records;
    private Context context;
    public MoneyRecordAdapter(Context context, List<MoneyMessageBean.PageInfoBean.ListBean> records) {
        this.context = context;
        this.records = records;
    }
    @Override
    public void onBindViewHolder(@NonNull MoneyRecordViewHolder holder, int position) {
        holder.info.setText(records.get(position).getUpdateInfo());
        // getCreateTime is passed to the Date(long) constructor, so it is read as milliseconds
        // since the epoch.
        Date date = new Date(records.get(position).getCreateTime());
        // The pattern gives year/month/day, then hours and minutes on a 24-hour clock, in the
        // device's default time zone; a new formatter is built on each bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String time = sdf.format(date);
        holder.date.setText(time);
        // The match is exact and case-sensitive, so any other value, such as "ADD", falls to the
        // subtraction branch.
        if (records.get(position).getType().equals("add")) {
            holder.source.setText(records.get(position).getSource()); //收入
            holder.source.setTextColor(Color.parseColor("#ff0775ff"));
            // Full-width plus and minus signs are prepended to the raw count rather than formatted
            // as a signed number.
            holder.count.setText("＋"+records.get(position).getRecordCount());
            holder.count.setTextColor(Color.parseColor("#ff0775ff"));
        }else {
            holder.source.setTextColor(Color.parseColor("#fffd4646"));
            holder.source.setText(records.get(position).getSource());
            holder.count.setText("－"+records.get(position).getRecordCount());
            holder.count.setTextColor(Color.parseColor("#fffd4646"));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public MoneyRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_money_record, null);
        return new MoneyRecordViewHolder(inflate);
    }

    public class MoneyRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView source;
        private TextView info;
        private TextView date;
        private TextView count;
        public MoneyRecordViewHolder(View itemView) {
            super(itemView);
            source = itemView.findViewById(R.id.source);
            info = itemView.findViewById(R.id.info);
            date = itemView.findViewById(R.id.date);
            count = itemView.findViewById(R.id.count);
        }
    }
}
