/*
 * Shows at most two message rows, each with a title and a creation time whose wording depends on
 * how recent it is. onBindViewHolder reads the item's createTime and checks isToday first, then
 * isYesterday, to choose one of three formats. Both checks compare calendar fields of the current
 * time and the item time in the device's default time zone. Row taps pass their position to the
 * listener registered through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import app.client.main.ui.util.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private Context context;

    /**
     * Held as passed to the constructor, so a caller that changes this list must notify the
     * adapter for the rows to follow.
     */
    private List<MessageListBean.PageInfoBean.ListBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MessageListAdapter(Context context, List<MessageListBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.messagelist_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The title comes from the item's getTitle; the time text is chosen further down.
        holder.message_name.setText(list.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnclick must be called before
                // any row can be tapped.
                onclick.onclick(position);
            }
        });
        // Treated as epoch milliseconds by both setTimeInMillis and new Date; a null value throws
        // when it is unboxed inside isToday.
        Long createtime = list.get(position).getCreateTime();
        boolean today = isToday(createtime);
        /**
         * 判断当前时间是否在今天
         */
        if (today) {
            // Only entries from today take their text from DateFormatter.getTimeFormatText; older
            // entries are formatted here with SimpleDateFormat.
            String timeFormatText = new DateFormatter().getTimeFormatText(new Date(createtime));
            holder.message_time.setText(timeFormatText);

        } else {
            boolean yesterday = isYesterday(createtime);

            if (yesterday) {
                // Yesterday shows only hour and minute after the prefix, e.g. "昨天 09:05". A new
                // formatter is built on every bind.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                holder.message_time.setText("昨天 " + simpleDateFormat.format(new Date(createtime)));

            } else {
                // Anything that is neither today nor yesterday shows the full date with 24-hour
                // time.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                holder.message_time.setText(simpleDateFormat1.format(new Date(createtime)));

            }

        }
    }

    /**
     * 判断是否为昨天
     */
    public static boolean isYesterday(Long date) {
        Calendar c1 = Calendar.getInstance(); //当前日期
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // A different calendar year always returns false, so only the day-of-year within one year
        // is compared; e.g. now day 45 and item day 44 give d = 1 and true, while day 45 against
        // day 43 gives false.
        int y = c1.get(Calendar.YEAR) - c.get(Calendar.YEAR);
        if (y != 0)
            return false;
        else {
            int d = c1.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (d == 1) {
                return true;
            }
        }
        return false;

    }

    /**
     * 判断是否为今天
     */
    public static boolean isToday(Long date) {
        Calendar c1 = Calendar.getInstance(); //当前日期
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // Today means the same year and the same day-of-year; the hour and minute do not matter.
        int y = c1.get(Calendar.YEAR) - c.get(Calendar.YEAR);
        if (y != 0)
            return false;
        else {
            int d = c1.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (d == 0)
                return true;
        }
        return false;
    }


    @Override
    public int getItemCount() {
        // 最多显示两条
        if (list.size() > 2) {
            // e.g. five items still give two rows, and a list of one item gives one row.
            return 2;
        } else {
            return list.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView message_name;
        private TextView message_time;


        public ViewHolder(View itemView) {
            super(itemView);
            message_name = (TextView) itemView.findViewById(R.id.message_name);
            message_time = (TextView) itemView.findViewById(R.id.message_time);
        }
    }

    public interface ONclick {
        void onclick(int position);
    }
}
