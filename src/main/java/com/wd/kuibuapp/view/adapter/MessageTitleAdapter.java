/*
 * Binds message category rows: a name, a detail line, an icon chosen by the item's type and an
 * unread badge. Types 1, 2 and 3 each set their own icon and show the badge only when isIsDisplay
 * is true. Any other type sets neither the icon nor the badge, so a recycled row keeps whatever it
 * showed when it was last bound. Tapping a row passes its position to the listener registered with
 * setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;

import java.util.List;

public class MessageTitleAdapter extends RecyclerView.Adapter<MessageTitleAdapter.ViewHolder> {

    private Context context;

    private List<SelMsgQueuingTitleBean.DataBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MessageTitleAdapter(Context context, List<SelMsgQueuingTitleBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.messagetitle_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnclick has to run before the first tap.
                onclick.onclick(position);
            }
        });
        holder.message_title.setText(list.get(position).getName());

        holder.message_content.setText(list.get(position).getDetail());
        // The three branches differ only in the drawable they set: xitong for 1, dingdanmessage
        // for 2, fuwu for 3.
        if (list.get(position).getType() == 1) {
            holder.messagetitle_image.setImageResource(R.mipmap.xitong);
            if (list.get(position).isIsDisplay()) {
                // VISIBLE when the item is flagged and GONE otherwise, so a hidden badge also
                // gives up its space in the row.
                holder.weidu_text.setVisibility(View.VISIBLE);

            } else {
                holder.weidu_text.setVisibility(View.GONE);

            }
        } else if (list.get(position).getType() == 2) {
            holder.messagetitle_image.setImageResource(R.mipmap.dingdanmessage);
            if (list.get(position).isIsDisplay()) {
                holder.weidu_text.setVisibility(View.VISIBLE);

            } else {
                holder.weidu_text.setVisibility(View.GONE);

            }
        } else if (list.get(position).getType() == 3) {
            holder.messagetitle_image.setImageResource(R.mipmap.fuwu);
            if (list.get(position).isIsDisplay()) {
                holder.weidu_text.setVisibility(View.VISIBLE);

            } else {
                holder.weidu_text.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public int getItemCount() {
        // Every entry gets a row; unlike the message list there is no cap.
        return list.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView messagetitle_image;
        private ImageView  weidu_text;
        private TextView message_title;
        private TextView message_content;


        public ViewHolder(View itemView) {
            super(itemView);
            messagetitle_image = (ImageView) itemView.findViewById(R.id.messagetitle_image);
            weidu_text = (ImageView) itemView.findViewById(R.id.weidu_text);
            message_title = (TextView) itemView.findViewById(R.id.message_title);
            message_content = (TextView) itemView.findViewById(R.id.message_content);
        }
    }

    public interface ONclick {
        void onclick(int position);
    }
}
