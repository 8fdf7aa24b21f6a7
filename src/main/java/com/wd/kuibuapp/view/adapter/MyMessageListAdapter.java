/*
 * Binds a list of message records to RecyclerView rows. Each row shows the title, the introduction
 * text, an unread marker, an icon chosen from the message type, and a creation time labelled
 * relative to the current day. Rows report taps and long presses by position through two
 * caller-supplied callback interfaces, which the hosting screen registers with setOnclick and
 * setOnclick2 before rows are touched. The adapter keeps the list reference it was given, so edits
 * to that list appear once the adapter is notified. The static isToday and isYesterday checks pick
 * the time format during binding.
 */
package com.wd.kuibuapp.view.adapter;

import android.annotation.SuppressLint;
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

/*
我的消息列表适配器
 */
public class MyMessageListAdapter extends RecyclerView.Adapter<MyMessageListAdapter.ViewHolder> {

    /**
     * Receives the row position on a tap; it must be set before any row is tapped, because the
     * click listener calls it directly.
     */
    private ONclick onclick;
    /**
     * Receives the row position on a long press; like onclick, it is called without a null check,
     * so it must be registered first.
     */
    private ONclick2 onclick2;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyMessageListAdapter.ONclick2 getOnclick2() {
        return onclick2;
    }

    public void setOnclick2(MyMessageListAdapter.ONclick2 onclick2) {
        this.onclick2 = onclick2;
    }

    private Context context;
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly.
     */
    private List<MessageListBean.PageInfoBean.ListBean> list;

    public MyMessageListAdapter(Context context, List<MessageListBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one row per holder; RecyclerView reuses holders, so every bind below must reset
        // each view it changes.
        View v =View.inflate(context, R.layout.mymessagelist_item,null);
        ViewHolder holder =new  ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Shows the unread marker only when status equals exactly "unread"; any other value,
        // including a different letter case, hides it, and the else branch is what clears the
        // marker on a recycled row.
        if(list.get(position).getStatus().equals("unread")){
            holder.weidu_text.setVisibility(View.VISIBLE);
        }else {
            holder.weidu_text.setVisibility(View.GONE);
        }
        holder.message_name.setText(list.get(position).getIntroduction());
        // Picks the icon by exact, case-sensitive string matches on the message type; NOTICE and
        // the last eight types all use the gonggao image.
        if(list.get(position).getMsgType().equals("NOTICE")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("SCORCE")){
            holder.message_image.setImageResource(R.mipmap.jifenadd);
        }else if(list.get(position).getMsgType().equals("ORDER")){
            holder.message_image.setImageResource(R.mipmap.dingdan);
        }else if(list.get(position).getMsgType().equals("USER")){
            holder.message_image.setImageResource(R.mipmap.useradd);
        }else if(list.get(position).getMsgType().equals("SERVICE")){
            // SERVICE messages pick their icon by service type: both EyeCheck variants share the
            // yandong image, and any other service type falls back to moren.
            if(list.get(position).getServiceType().equals("STUDYCARD")){
                holder.message_image.setImageResource(R.mipmap.shengxuka);
            }else if(list.get(position).getServiceType().equals("EyeCheck01")){
                holder.message_image.setImageResource(R.mipmap.yandong);
            }else if(list.get(position).getServiceType().equals("EyeCheck02")){
                holder.message_image.setImageResource(R.mipmap.yandong);
            }else {
                holder.message_image.setImageResource(R.mipmap.moren);
            }
        }else if(list.get(position).getMsgType().equals("WEEK")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("APOE")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("MONTH")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("WASH")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("COMMENT")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("LIKE")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("SLJCRM")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }else if(list.get(position).getMsgType().equals("SLJCQD")){
            holder.message_image.setImageResource(R.mipmap.gonggao);
        }
        // The captured position is the index at bind time; if the list changes without a rebind,
        // the callback receives the old index.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onclick2.onclick2(position);
                // Returning false leaves the long press unconsumed, so lifting the finger
                // afterwards can also fire the click listener set below.
                return false;
            }
        });
        // createTime is epoch milliseconds and is unboxed by isToday, isYesterday and new Date, so
        // each record needs a non-null value.
        Long currentMillis = list.get(position).getCreateTime();
        // Compares calendar days in the device time zone, not elapsed hours: a message from 23:50
        // last night gets the yesterday label at 00:10 today, only 20 minutes later.
        if (isToday(currentMillis)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            holder.message_time.setText("今天 " +sdf.format(new Date(currentMillis)));
        } else if (isYesterday(currentMillis)){
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            holder.message_time.setText("昨天 " + sdf.format(new Date(currentMillis)));
        } else {
            // Older messages, and any dated in the future, fall through to the full date and time
            // with no label.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            holder.message_time.setText(sdf.format(new Date(currentMillis)));
        }
        // This runs after the introduction was written to message_name at the top of the method,
        // so the title is what that view ends up showing, while the introduction goes to
        // message_content.
        holder.message_name.setText(list.get(position).getTitle());
        holder.message_content.setText(list.get(position).getIntroduction());




        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });
        // Hides the divider only on the last row, using INVISIBLE rather than GONE so the row
        // keeps its height. With 5 items, only position 4 hides it.
        if (position == list.size() - 1) {
            holder.line_text.setVisibility(View.INVISIBLE);
        } else {
            holder.line_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when d falls on the same year and day of year as now, both read in the default time
     * zone.
     */
    public static boolean isToday(Long d) {
        Calendar c = Calendar.getInstance();
        Calendar d2 = Calendar.getInstance();
        d2.setTimeInMillis(d);
        return d2.get(Calendar.YEAR) == c.get(Calendar.YEAR) && (c.get(Calendar.DAY_OF_YEAR) -d2.get(Calendar.DAY_OF_YEAR) == 0);
    }

    public static boolean isYesterday(Long d) {
        Calendar c = Calendar.getInstance();
        Calendar d2 = Calendar.getInstance();
        d2.setTimeInMillis(d);
        // Requires the same calendar year, so on January 1 a message from December 31 gives false
        // and is shown with its full date.
        return d2.get(Calendar.YEAR) == c.get(Calendar.YEAR) && (c.get(Calendar.DAY_OF_YEAR) - d2.get(Calendar.DAY_OF_YEAR) == 1);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once at creation, so binding a recycled row skips the findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView message_name,line_text;
        private ImageView message_image,weidu_text;
        private TextView message_content,message_time;
        public ViewHolder(@NonNull View view) {
            super(view);
            message_name = view.findViewById(R.id.message_name);
            message_image = view.findViewById(R.id.message_image);
            message_content = view.findViewById(R.id.message_content);
            line_text = view.findViewById(R.id.line_text);
            message_time = view.findViewById(R.id.message_time);
            weidu_text = view.findViewById(R.id.weidu_text);
        }

    }

    /**
     * Tap callback; the argument is the position captured when the row was bound.
     */
    public interface ONclick {
        public void onclick(int position);
    }
    /**
     * Long-press callback, following the same position rule as ONclick.
     */
    public interface ONclick2 {
        public void onclick2(int position);
    }

}
