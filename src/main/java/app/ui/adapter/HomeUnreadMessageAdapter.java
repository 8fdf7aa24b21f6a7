/*
 * Shows at most two messages as title-and-time rows and reports row taps by position. Each bind
 * picks a time format from the message's createTime through isToday and isYesterday. Both compare
 * year and day of year with the current clock in the default time zone.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MessageListBean;

import app.client.main.ui.util.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows message titles and times in item_message_bottom rows, with at most two rows whatever the
 * list size.
 */
public class HomeUnreadMessageAdapter extends RecyclerView.Adapter<HomeUnreadMessageAdapter.MessageViewHolder> {

    public Context context;
    /**
     * Held by reference. Only indexes 0 and 1 are ever bound, since getItemCount caps the row
     * count.
     */
    public List<MessageListBean.PageInfoBean.ListBean> messages;
    /**
     * Public and also set by setListener. It is null until one of them assigns it, and the row
     * handler reads it at tap time.
     */
    public MessageItemListener listener;

    public HomeUnreadMessageAdapter(Context context, List<MessageListBean.PageInfoBean.ListBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        //最多显示2条
        if (messages.size() > 2) {
            // E.g. five messages give 2, one message gives 1, and an empty list gives 0.
            return 2;
        }else {
            return messages.size();
        }
    }

    public void  setListener(MessageItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(View.inflate(context, R.layout.item_message_bottom, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {
        // Reaches the title view through the holder's static getter, which returns the same view
        // as the public field.
        MessageViewHolder.getTitle(holder).setText(messages.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the one captured at bind time; a listener must be set before any row
                // is clicked.
                listener.onItemClick(position);
            }
        });

        // createTime is epoch milliseconds held as a boxed Long. A null value throws when isToday
        // unboxes it for setTimeInMillis.
        Long times = messages.get(position).getCreateTime();
        // Three formats: today uses DateFormatter, yesterday shows "昨天 HH:mm", and any other day,
        // including later days, shows the full "yyyy-MM-dd HH:mm".
        if (isToday(times)) {
            //今天
            DateFormatter formatt = new DateFormatter();
            // A new DateFormatter is made on each bind. The text it gives for today's times comes
            // from that class.
            String formatTime = formatt.getTimeFormatText(new Date(times));
            MessageViewHolder.getTime(holder).setText(formatTime);
        } else{
            if (isYesterday(times)) {
                //昨天
                SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
                // E.g. a message from the previous day at 08:05 shows the prefix followed by
                // 08:05.
                MessageViewHolder.getTime(holder).setText("昨天 " + sdr.format(new Date(times)));
            }else {
                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String teim = sdr.format(new Date(times));
                MessageViewHolder.getTime(holder).setText(teim);
            }
        }
    }

    /**
     * True when the time falls on the calendar day before today in the default time zone, judged
     * by year and day of year, e.g. day 120 now and day 119 in the same year.
     */
    public static boolean isYesterday(Long beginTime) {
        // date holds the current moment and today is set to the given time, so the day subtraction
        // below is now minus the message day.
        Calendar date = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(beginTime);
        //首先判断 年是否相同
        if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            //接着判断 日期是否相差一天
            if (date.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 1) {
                // Reached only when the year matches and the day of year is one less than now,
                // e.g. 119 against 120. A time in any other calendar year returns false.
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * True when the year and day of year both match the current moment, so a time later today
     * still counts.
     */
    public static boolean isToday(Long beginTime) {
        Calendar date = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(beginTime);
        //首先判断 年是否相同
        if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            //接着判断 日期是否相同
            if (date.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0) {
                // Reached only when both year and day of year match. A later day this year gives a
                // negative difference and returns false.
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Gets the bound position of the tapped row, which is always 0 or 1.
     */
    public interface MessageItemListener {
        void onItemClick(int position);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleText; //标题
        public TextView timeText; //时间
        
        public MessageViewHolder(@NonNull View view) {
            super(view);
            titleText = view.findViewById(R.id.message_title_text);
            timeText = view.findViewById(R.id.message_time_text);
        }

        /**
         * These static getters take the holder as an argument and return its public view fields.
         */
        public static TextView getTitle(MessageViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getTime(MessageViewHolder holder) {
            return holder.timeText;
        }
    }
}
