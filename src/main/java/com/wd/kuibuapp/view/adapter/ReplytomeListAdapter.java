/*
 * Shows comments that reply to the user as RecyclerView rows, each with avatar, name, date, reply
 * text, the user's own comment being replied to, a like count and a like icon. There are two
 * listeners: ONclick receives taps on the like area and ONclick2 receives taps on the content
 * area. Both must be set before rows are tapped, since they are called without null checks. A like
 * tap also flips the entry's like flag and count in the shared list and rebinds every row, so the
 * screen reflects the change at once.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import app.ui.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReplytomeListAdapter extends RecyclerView.Adapter<ReplytomeListAdapter.ViewHolder> {

    private Context context;
    private List<FndReplyCommentBean.DataBean.ListBean> list;

    public interface ONclick{
        void onclick(int position);
    }
    private ONclick onclick;
    public void setOnclick(ONclick onclick){
        this.onclick = onclick;
    }


    public ONclick2 getOnclick2() {
        return onclick2;
    }

    public interface ONclick2{
        void onclick2(int position);
    }
    private ONclick2 onclick2;
    public void setOnclick2(ONclick2 onclick2){
        this.onclick2 = onclick2;
    }
    /**
     * The list is kept by reference, so like toggles below change the caller's entries directly.
     */
    public ReplytomeListAdapter(Context context, List<FndReplyCommentBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.replytomelist_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Glide.with(context).load(list.get(position).getUserImage()).into(holder.replytome_image);
        holder.replytome_name.setText(list.get(position).getUserName());
        // commentTime is read as milliseconds since the epoch and shown as a date only in the
        // default time zone; the time of day is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        holder.replytome_time.setText(sdf.format(new Date(list.get(position).getCommentTime())));
        holder.replytome_cotent.setText(list.get(position).getContent());
        // Each entry must have a non-null commentUser, because its content is read here.
        holder.replytome_mycountent.setText(list.get(position).getCommentUser().getContent());

        // isLike decides which icon is shown, so a recycled holder always gets the icon for its
        // current entry.
        holder.artivicle_praise_count.setText(list.get(position).getLikeNum() + "");
        if (list.get(position).isLike()) {
            holder.artivicle_praise_image.setImageResource(R.mipmap.activicle_praicle_yes);
        } else {
            holder.artivicle_praise_image.setImageResource(R.mipmap.acticicle_praise);
        }
        ViewUtils.expandTouchArea(holder.artivicle_praise_image_linearlayout, 150);
        ViewUtils.expandTouchArea(holder.artivicle_content_linearlayout, 150);
        //点赞
        holder.artivicle_praise_image_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the local toggle, so if it reads the entry it sees the
                // old isLike and likeNum.
                onclick.onclick(position);
                //利用ture和false来判断是否点击过赞
                if (list.get(position).isLike()) {
                    //取消赞
                    holder.artivicle_praise_image.setImageResource(R.mipmap.acticicle_praise);
                    list.get(position).setLike(false);
                    list.get(position).setLikeNum(list.get(position).getLikeNum() - 1);
                } else {
                    holder.artivicle_praise_image.setImageResource(R.mipmap.activicle_praicle_yes);
                    list.get(position).setLike(true);
                    list.get(position).setLikeNum(list.get(position).getLikeNum() + 1);
                }
                // Rebinds all rows so the count text shows the new likeNum, which the click
                // handler does not set itself.
                notifyDataSetChanged();

            }
        });

        holder.artivicle_content_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content area only forwards the position and changes no state.
                onclick2.onclick2(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so callers must notify after adding or removing
        // entries.
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated item, and onBindViewHolder reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView replytome_image;
        private TextView replytome_name;
        private TextView replytome_time;
        private TextView replytome_cotent;
        private TextView replytome_mycountent;
        private LinearLayout replytome_mycountent_linearlayout;
        private ImageView artivicle_praise_image;
        private TextView artivicle_praise_count;
        private LinearLayout artivicle_praise_image_linearlayout;
        private ImageView artivicle_content;
        private LinearLayout artivicle_content_linearlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            replytome_image = itemView.findViewById(R.id.replytome_image);
            replytome_name = itemView.findViewById(R.id.replytome_name);
            replytome_time = itemView.findViewById(R.id.replytome_time);
            replytome_cotent = itemView.findViewById(R.id.replytome_cotent);
            replytome_mycountent = itemView.findViewById(R.id.replytome_mycountent);
            replytome_mycountent_linearlayout = itemView.findViewById(R.id.replytome_mycountent_linearlayout);

            artivicle_praise_image = itemView.findViewById(R.id.artivicle_praise_image);
            artivicle_praise_count = itemView.findViewById(R.id.artivicle_praise_count);
            artivicle_praise_image_linearlayout = itemView.findViewById(R.id.artivicle_praise_image_linearlayout);
            artivicle_content = itemView.findViewById(R.id.artivicle_content);
            artivicle_content_linearlayout = itemView.findViewById(R.id.artivicle_content_linearlayout);


        }
    }
}
