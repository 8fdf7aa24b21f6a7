/*
 * Shows top-level comments as RecyclerView rows with avatar, name, text, date, like count and an
 * optional link to see all replies. onCreateViewHolder inflates item_comment, and
 * CommentViewHolder looks up its child views once. onBindViewHolder fills those views from the
 * bean at that position and wires three tap handlers. Each tap is forwarded by position to the
 * reply, more or like listener, so all three must be set through their setters before the first
 * tap. The like tap also flips the bean's like state and count in the shared list, then rebinds
 * every row.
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
import com.wd.kuibuapp.modle.bean.FindCommentBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import app.ui.util.ViewUtils;
import com.bumptech.glide.Glide;

/**
 * Binds top-level comments. The list is held by reference, and like taps change its items in
 * place.
 */
public class TopLevelCommentAdapter extends RecyclerView.Adapter<TopLevelCommentAdapter.CommentViewHolder> {

    /**
     * Used both to inflate rows and as the scope Glide ties each avatar request to.
     */
    private Context context;
    private CommentReplyListener replyListener;
    private CommentMoreListener moreListener;
    private CommentLikeListener likeListener;
    /**
     * Must not be null, since getItemCount reads its size directly. Items are indexed by the
     * adapter position passed to onBindViewHolder.
     */
    private List<FindCommentBean.DataBean.ListBean> comments;

    /**
     * The list is not copied, so changes the caller makes later appear after a notify call.
     */
    public TopLevelCommentAdapter(Context context, List<FindCommentBean.DataBean.ListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {

        // Follows the list's current size, so items the caller adds show only after a notify call.
        return comments.size();
    }

    public void setReplyListener(CommentReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_width and layout_height in item_comment
        // are not applied.
        return new CommentViewHolder(View.inflate(context, R.layout.item_comment, null));
    }

    public void setMoreListener(CommentMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setLikeListener(CommentLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, final int position) {

        // Every view is set on each bind, because a recycled holder still shows the previous row's
        // values until overwritten.
        holder.getNameText().setText(comments.get(position).getUserName());
        holder.getContentText().setText(comments.get(position).getContent());

        // getCommentTime() is read as epoch milliseconds and shown as a day in the device's
        // default time zone. The time of day is dropped.
        Date date = new Date(comments.get(position).getCommentTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        holder.getTimeText().setText(time);
        // Glide loads the image asynchronously into the avatar, so the picture can appear after
        // the rest of the row is filled.
        Glide.with(context).load(comments.get(position).getUserImage()).into(holder.getAvatar());
        // The "" prefix makes this set text. A bare int would be taken as a string resource id.
        holder.getLikeCountText().setText("" + comments.get(position).getLikeNum());

        // A count of zero or less hides the link. GONE also frees its space, so a recycled row
        // never keeps an old count.
        if (comments.get(position).getSonCommentNum() > 0) {
            holder.getReplyCountText().setVisibility(View.VISIBLE);
            holder.getReplyCountText().setText("查看全部" + comments.get(position).getSonCommentNum() + "条回复  ▶");
        } else {
            holder.getReplyCountText().setVisibility(View.GONE);
        }

        // Both branches set the icon, so a recycled row never keeps the heart of the comment it
        // showed before.
        if (comments.get(position).isLike()) {
            holder.getLikeIcon().setImageResource(R.mipmap.redlikeicon);

        } else {
            holder.getLikeIcon().setImageResource(R.mipmap.likeicon);

        }
        // Runs on every bind, so a recycled holder repeats this call on the same two layouts.
        ViewUtils.expandTouchArea(holder.getLikeLayout(), 150);
        ViewUtils.expandTouchArea(holder.getReplyLayout(), 150);

        // Each handler captures the position from this bind and replaces the handler from the
        // holder's last bind. Because notifyDataSetChanged rebinds every row, a tap always reports
        // the row's latest position.
        holder.getLikeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the local flip, so at that moment the bean still holds
                // the state from before the tap. likeListener must be set by then, because it is
                // called without a null check.
                likeListener.onLikeClick(position);
                if (comments.get(position).isLike()) {
                    holder.getLikeIcon().setImageResource(R.mipmap.likeicon);
                    comments.get(position).setLike(false);
                    // For example, a liked comment with 5 likes becomes unliked with 4, and an
                    // unliked one with 5 becomes liked with 6.
                    comments.get(position).setLikeNum(comments.get(position).getLikeNum() - 1);
                } else {
                    holder.getLikeIcon().setImageResource(R.mipmap.redlikeicon);
                    comments.get(position).setLike(true);
                    comments.get(position).setLikeNum(comments.get(position).getLikeNum() + 1);
                }
                // Rebinds every row so the count text picks up the new likeNum. The icon was
                // already set above.
                notifyDataSetChanged();
            }
        });

        // Tapping the reply area passes only the position. Any reply screen or input is left to
        // the listener.
        holder.getReplyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replyListener and moreListener must also be set before the first tap. Neither is
                // checked for null.
                replyListener.onReplyClick(position);
            }
        });

        // The link is GONE when a comment has no replies, and a GONE view takes no taps. The more
        // listener is therefore reached only for comments with at least one reply.
        holder.getReplyCountText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position indexes the same list the caller passed in, so the listener can
                // read that comment's bean directly.
                moreListener.onMoreClick(position);
            }
        });

    }

    /**
     * Called with the bind-time position of the tapped row. The adapter does nothing else on a
     * reply tap.
     */
    public interface CommentReplyListener {
        void onReplyClick(int position);
    }

    public interface CommentMoreListener {
        void onMoreClick(int position);
    }

    /**
     * Called on a like tap before the adapter changes the bean, so a read of isLike here still
     * returns the state shown before the tap.
     */
    public interface CommentLikeListener {
        void onLikeClick(int position);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Child views are
     * found once when the row is created, so binding does no view lookups.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView avatar;
        private TextView nameText, contentText, timeText, likeCountText, replyCountText;
        private ImageView likeIcon;
        private LinearLayout replyLayout, likeLayout;

        /**
         * Expects item_comment to contain every looked-up id. A missing id leaves its field null,
         * and the next bind that uses it fails.
         */
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nameText = itemView.findViewById(R.id.name_text);
            contentText = itemView.findViewById(R.id.description);
            timeText = itemView.findViewById(R.id.time_text);
            likeIcon = itemView.findViewById(R.id.like_icon);
            likeCountText = itemView.findViewById(R.id.like_count);
            ImageView replyIcon = itemView.findViewById(R.id.reply_icon);
            replyCountText = itemView.findViewById(R.id.reply_count_text);
            replyLayout = itemView.findViewById(R.id.reply_layout);
            likeLayout = itemView.findViewById(R.id.like_layout);

        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getContentText() {
            return contentText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public RoundedImageView getAvatar() {
            return avatar;
        }

        public TextView getLikeCountText() {
            return likeCountText;
        }

        public TextView getReplyCountText() {
            return replyCountText;
        }

        public ImageView getLikeIcon() {
            return likeIcon;
        }

        public LinearLayout getLikeLayout() {
            return likeLayout;
        }

        public LinearLayout getReplyLayout() {
            return replyLayout;
        }
    }
}
