/*
 * Binds article comments to RecyclerView rows, each showing the author's avatar, name, text, post
 * date, like count and like icon, plus a replies link that appears only when the comment has
 * replies. The adapter keeps the list reference it is given, and both binding and the like handler
 * read and change those beans by row position. Three host callbacks, registered through the
 * setters, each receive the row position for one tappable area: the like area, the comment area
 * and the replies link. A like tap first reports to the host, then flips the bean's like flag and
 * count locally and rebinds every row.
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
import com.wd.kuibuapp.modle.bean.FindCommentBean;
import app.ui.util.ViewUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 *  Description : 文章评论
 */
public class WenZhangEvaluuateAdapter extends RecyclerView.Adapter<WenZhangEvaluuateAdapter.ViewHolder> {

    /**
     * Shared with the caller by reference; the like handler changes beans in this list directly.
     */
    private List<FindCommentBean.DataBean.ListBean> list;
    private Context context;

    /**
     * Called first when the like area is tapped; set it before that area can be tapped, because
     * onClick calls it directly.
     */
    private ONclick onclick;
    public interface ONclick {
        void onclick(int position);
    }
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Gets the row position when the comment area is tapped; set it before that tap.
     */
    private ONclick2 oNclick2;
    public interface ONclick2 {
        void onclick(int position);
    }
    public void setoNclick2(ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    /**
     * Gets the row position when the replies link is tapped; set it before that tap.
     */
    private ONclick3 oNclick3;
    public interface ONclick3{
        void onclick(int position);
    }
    public void setoNclick3(ONclick3 oNclick3) {
        this.oNclick3 = oNclick3;
    }

    public WenZhangEvaluuateAdapter(Context context, List<FindCommentBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public WenZhangEvaluuateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the root layout attributes of evaluatecontent_item are not resolved
        // against the RecyclerView parent.
        return new WenZhangEvaluuateAdapter.ViewHolder(View.inflate(context, R.layout.evaluatecontent_item, null));
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {

        holder.tv_user_name.setText(list.get(position).getUserName());
        holder.tv_content.setText(list.get(position).getContent());
        // The comment time is read as epoch milliseconds and formatted in the device's default
        // time zone, so 0 shows as 1970-01-01 in UTC but as 1969-12-31 west of it.
        Date date = new Date(list.get(position).getCommentTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateNowStr = simpleDateFormat.format(date);
        holder.tv_time.setText(dateNowStr);
        Glide.with(context).load(list.get(position).getUserImage()).into(holder.iv_header);
        // Prefixing "" turns the number into text, because an int passed straight to setText is
        // taken as a string resource id.
        holder.artivicle_praise_count.setText("" + list.get(position).getLikeNum());
        // Rows are recycled, so both branches are needed; without GONE, a reused row would keep
        // the previous comment's link. For example, 3 replies give "查看全部3条回复  ▶".
        if (list.get(position).getSonCommentNum() > 0) {
            holder.second_conten.setVisibility(View.VISIBLE);
            holder.second_conten.setText("查看全部" + list.get(position).getSonCommentNum() + "条回复  ▶");
        } else {
            holder.second_conten.setVisibility(View.GONE);
        }
        // The icon is set on every bind for the same recycling reason.
        if (list.get(position).isLike()) {
            holder.artivicle_praise_image.setImageResource(R.mipmap.activicle_praicle_yes);
        }else {
            holder.artivicle_praise_image.setImageResource(R.mipmap.acticicle_praise);
        }
        ViewUtils.expandTouchArea(holder.artivicle_praise_image_linearlayout, 150);
        ViewUtils.expandTouchArea(holder.artivicle_content_linearlayout, 150);

        //点赞
        holder.artivicle_praise_image_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is called before the local flip, so anything that reads this bean
                // during the callback sees its state from before the tap.
                onclick.onclick(position);
                // A liked comment with likeNum 5 becomes unliked with 4; an unliked one with 5
                // becomes liked with 6.
                if (list.get(position).isLike()) {
                    holder.artivicle_praise_image.setImageResource(R.mipmap.acticicle_praise);
                    list.get(position).setLike(false);
                    list.get(position).setLikeNum(list.get(position).getLikeNum()-1);
                }else {
                    holder.artivicle_praise_image.setImageResource(R.mipmap.activicle_praicle_yes);
                    list.get(position).setLike(true);
                    list.get(position).setLikeNum(list.get(position).getLikeNum()+1);
                }
                // The count text is refreshed only by this full rebind, because the handler
                // changes the bean but does not set the text itself.
                notifyDataSetChanged();
            }
        });

        //评论
        holder.artivicle_content_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclick2.onclick(position);
            }
        });

        //查看全部回复
        holder.second_conten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclick3.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated item so that each bind can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView iv_header;
        private TextView tv_user_name, tv_content, tv_time;
        private TextView second_conten;
        private ImageView artivicle_praise_image, artivicle_content;
        private TextView artivicle_praise_count;
        private LinearLayout artivicle_praise_image_linearlayout, artivicle_content_linearlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            artivicle_praise_image = itemView.findViewById(R.id.artivicle_praise_image);
            artivicle_praise_count = itemView.findViewById(R.id.artivicle_praise_count);
            artivicle_content = itemView.findViewById(R.id.artivicle_content);
            second_conten = itemView.findViewById(R.id.second_conten);

            artivicle_content_linearlayout = itemView.findViewById(R.id.artivicle_content_linearlayout);
            artivicle_praise_image_linearlayout = itemView.findViewById(R.id.artivicle_praise_image_linearlayout);
        }
    }
}
