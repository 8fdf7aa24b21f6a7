/*
 * Renders replies to a comment as item_reply_comment rows. Each row shows the replier's avatar,
 * name, date and reply text, the quoted text of the comment being answered, and a like count with
 * its icon. Two caller-set listeners receive taps. For a like, the like listener is told first,
 * and then the adapter flips the like flag and count in its own list and redraws. For a reply, the
 * reply listener only gets the position. Both listeners are called without null checks, so they
 * must be set before rows can be tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui.util.ViewUtils;
import com.bumptech.glide.Glide;

public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.ReplyViewHolder> {

    private Context context;
    private List<FndReplyCommentBean.DataBean.ListBean> dataList;

    public ReplyCommentAdapter(Context context, List<FndReplyCommentBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyViewHolder(View.inflate(context, R.layout.item_reply_comment, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, final int position) {
        Glide.with(context).load(dataList.get(position).getUserImage()).into(holder.avatar);
        holder.userName.setText(dataList.get(position).getUserName());
        // Shows the date as year-month-day only, in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        holder.commentTime.setText(formatter.format(new Date(dataList.get(position).getCommentTime())));
        holder.content.setText(dataList.get(position).getContent());
        // Each item must carry a non-null commented-on user object, because its content is read
        // without a check.
        holder.commentUserContent.setText(dataList.get(position).getCommentUser().getContent());
        // Concatenating with an empty string passes a String. Passing the int directly would call
        // TextView.setText(int), which looks up a string resource with that id.
        holder.likeCount.setText(""+dataList.get(position).getLikeNum());
        if (dataList.get(position).isLike()) {
            holder.likeIcon.setImageResource(R.mipmap.liked);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.like_small);
        }

        // Enlarges the tap targets of both buttons by 150 through ViewUtils, so they can be hit
        // outside their drawn bounds.
        ViewUtils.expandTouchArea(holder.likeButton, 150);
        ViewUtils.expandTouchArea(holder.replyButton, 150);

        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener sees the state before the toggle below. For example, an item with
                // isLike true and likeNum 4 is reported while still liked, and only then becomes
                // not liked with a count of 3.
                likeListener.onLikeClick(position);
                // Toggle the like state locally so the list updates right away
                if (dataList.get(position).isLike()) {
                    holder.likeIcon.setImageResource(R.mipmap.like_small);
                    dataList.get(position).setLike(false);
                    dataList.get(position).setLikeNum(dataList.get(position).getLikeNum() - 1);
                } else {
                    holder.likeIcon.setImageResource(R.mipmap.liked);
                    dataList.get(position).setLike(true);
                    dataList.get(position).setLikeNum(dataList.get(position).getLikeNum() + 1);
                }
                // Rebinds every row so the changed count text is shown. The icon was already set
                // directly on this holder.
                notifyDataSetChanged();
            }
        });

        holder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Each setter replaces any earlier listener, since there is one slot for each kind.
     */
    private ReplyLikeListener likeListener;

    public void setLikeListener(ReplyLikeListener listener) {
        likeListener = listener;
    }

    public interface ReplyLikeListener {
        void onLikeClick(int position);
    }

    private ReplyItemClickListener itemClickListener;

    public void setItemClickListener(ReplyItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ReplyItemClickListener {
        void onItemClick(int position);
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView avatar;
        private TextView userName;
        private TextView commentTime;
        private TextView content;
        private TextView commentUserContent;
        private LinearLayout likeButton;
        private ImageView likeIcon;
        private TextView likeCount;
        private LinearLayout replyButton;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.comment_avatar);
            userName = itemView.findViewById(R.id.comment_user_name);
            commentTime = itemView.findViewById(R.id.comment_time);
            content = itemView.findViewById(R.id.comment_content);
            commentUserContent = itemView.findViewById(R.id.comment_user_content);
            LinearLayout layout = itemView.findViewById(R.id.layout_comment_user);
            likeIcon = itemView.findViewById(R.id.like_icon_view);
            likeCount = itemView.findViewById(R.id.like_count);
            likeButton = itemView.findViewById(R.id.like_button);
            ImageView replyIcon = itemView.findViewById(R.id.reply_icon_view);
            replyButton = itemView.findViewById(R.id.reply_button);
        }
    }
}
