/*
 * Binds a list of message beans to rows showing an unread dot, a type icon, a title, a summary, a
 * relative creation time and a divider that the last row hides. The icon comes from msgType, and
 * for SERVICE messages from serviceType as well. The time label comes from the static isToday and
 * isYesterday checks, which compare calendar days against the current clock. Taps and long presses
 * on a row send its position to two listeners, which must be set through their setters before the
 * user can touch a row.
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
import com.wd.kuibuapp.modle.bean.MessageListBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Message list adapter with separate click and long-click callbacks, both keyed by the adapter
 * position bound here.
 */
public class OrderServiceMessageAdapter extends RecyclerView.Adapter<OrderServiceMessageAdapter.MessageViewHolder> {
    /**
     * The list is kept by reference and must be non-null. Every bean needs a non-null status,
     * msgType and createTime for bind to succeed.
     */
    private List<MessageListBean.PageInfoBean.ListBean> messages;
    private Context context;
    private MessageLongClickListener longClickListener;
    /**
     * Both listeners are read when the gesture happens, so setting them after rows are bound still
     * works. Until a setter runs, they are null.
     */
    private MessageClickListener clickListener;
    public OrderServiceMessageAdapter(Context context, List<MessageListBean.PageInfoBean.ListBean> messages) {
        this.context = context;
        this.messages = messages;
    }
    @Override
    public int getItemCount() {
        return messages.size();
    }
    public void setClickListener(MessageClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_message. Inflating with no parent drops the root's layout_*
        // attributes.
        View inflate = View.inflate(context, R.layout.item_message, null);
        return new MessageViewHolder(inflate);
    }
    public void setLongClickListener(MessageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageViewHolder holder, final int position) {
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        // The status must be non-null, or this comparison throws.
        if (messages.get(position).getStatus().equals("unread")){
            holder.unreadDot.setVisibility(View.VISIBLE);
        }else {
            holder.unreadDot.setVisibility(View.GONE);
        }

        holder.title.setText(messages.get(position).getIntroduction());
        // The icon is picked by exact, case-sensitive msgType matches. SERVICE is further split by
        // serviceType.
        if (messages.get(position).getMsgType().equals("NOTICE")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("SCORCE")) {
            holder.icon.setImageResource(R.mipmap.points_icon);
        }else if (messages.get(position).getMsgType().equals("ORDER")) {
            holder.icon.setImageResource(R.mipmap.order_icon);
        }else if (messages.get(position).getMsgType().equals("USER")) {
            holder.icon.setImageResource(R.mipmap.user_icon);
        }else if (messages.get(position).getMsgType().equals("SERVICE")) {

            // EyeCheck01 and EyeCheck02 share one icon, and every other non-STUDYCARD service type
            // uses message_tijian_icon.
            if (messages.get(position).getServiceType().equals("STUDYCARD")) {
                holder.icon.setImageResource(R.mipmap.book_icon);
            }else if (messages.get(position).getServiceType().equals("EyeCheck01")){
                holder.icon.setImageResource(R.mipmap.message_keshen_icon);
            }else if (messages.get(position).getServiceType().equals("EyeCheck02")){
                holder.icon.setImageResource(R.mipmap.message_keshen_icon);
            }else {
                holder.icon.setImageResource(R.mipmap.message_tijian_icon);
            }
        }else if (messages.get(position).getMsgType().equals("WEEK")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("APOE")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("MONTH")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("WASH")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("COMMENT")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("LIKE")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("SLJCRM")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("SLJCQD")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }else if (messages.get(position).getMsgType().equals("MEAL")) {
            holder.icon.setImageResource(R.mipmap.send2_icon);
        }


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is the one captured at this bind. The long-press listener must be
                // set before the first long press.
                longClickListener.onItemLongClick(position);
                // Returning true consumes the event, so releasing the press does not also click.
                return true;
            }
        });
        // The boxed Long is unboxed when it is passed to setTimeInMillis in the day checks, so a
        // null createTime throws there.
        Long time = messages.get(position).getCreateTime();
        // createTime is epoch milliseconds in the device's default time zone. Today shows as "今天
        // HH:mm", yesterday as "昨天 HH:mm", and anything else as "yyyy-MM-dd HH:mm".
        if (isToday(time)) {
            // Each branch builds its own formatter in the default time zone, the same zone the day
            // checks use. A time labelled 今天 therefore prints hours from that same day.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            holder.time.setText("今天 "+ sdf.format(new Date(time)));
        }else if (isYesterday(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            holder.time.setText("昨天 "+ sdf.format(new Date(time)));
        }else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            holder.time.setText(sdf.format(new Date(time)));
        }
        holder.title.setText(messages.get(position).getTitle());
        holder.summary.setText(messages.get(position).getIntroduction());
        // A short tap is the gesture the long-click handler above does not consume. It reports the
        // same bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });
        // The last row hides its divider with INVISIBLE, which keeps the space so the row height
        // matches the others. Other rows must reset it to VISIBLE after recycling.
        if (position == messages.size()-1 ) {
            holder.divider.setVisibility(View.INVISIBLE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }
    /**
     * True when the timestamp has the same calendar year and day-of-year as now, in the default
     * time zone.
     */
    public static boolean isToday(Long timeStamp) {
        // Both calendars use the default time zone, and only the year and day-of-year are
        // compared. A timestamp at 00:05 and one at 23:55 on the same date both count as today.
        // For example, today at day 100 and a timestamp at day 100 of the same year gives a
        // difference of 0 and returns true.
        Calendar today = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeStamp);
        return time.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR) == 0;
    }
    /**
     * True when the year matches and the timestamp's day-of-year is exactly one less than today's,
     * e.g. day 99 against today's day 100.
     */
    public static boolean isYesterday(Long timeStamp) {
        // A future timestamp gives a negative difference, and one from two or more days back gives
        // 2 or more. Both return false, and the bind falls through to the full yyyy-MM-dd HH:mm
        // format.
        Calendar today = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeStamp);

        return time.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR) == 1;
    }
    /**
     * Views are looked up once per holder. The fields are private, but the adapter can read them
     * because the holder is its inner class.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView icon;
        private TextView summary;
        private TextView divider;
        private TextView time;
        private ImageView unreadDot;
        public MessageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            summary = itemView.findViewById(R.id.summary);
            divider = itemView.findViewById(R.id.divider);
            time = itemView.findViewById(R.id.time);
            unreadDot = itemView.findViewById(R.id.unread_dot);
        }
    }
    /**
     * Click and long-press are separate interfaces set through separate setters. Each receives the
     * position captured at bind.
     */
    public interface MessageLongClickListener {
        void onItemLongClick(int position);
    }
    public interface MessageClickListener {
        void onItemClick(int position);
    }
}
