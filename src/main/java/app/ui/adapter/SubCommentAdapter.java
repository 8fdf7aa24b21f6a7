/*
 * Renders replies under a comment: the author (with the replied-to user when present), the text,
 * the date, an avatar, a like count and a link to more replies. Like taps are handled
 * optimistically. The listener is told first, then the adapter flips the entry's like flag and
 * count in the shared list and rebinds all rows. Reply taps and "see all replies" taps are only
 * forwarded by position. The reply and like listeners must be set before the user taps, because
 * their handlers call them without a null check.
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
import com.wd.kuibuapp.modle.bean.FindSonCommentBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import app.ui.util.ViewUtils;
import com.bumptech.glide.Glide;

public class SubCommentAdapter extends RecyclerView.Adapter<SubCommentAdapter.SubCommentViewHolder> {

    private Context context;
    private SubCommentReplyListener replyListener;
    private SubCommentMoreListener moreListener;
    private SubCommentLikeListener likeListener;
    private List<FindSonCommentBean.DataBean.ListBean> comments;

    public SubCommentAdapter(Context context, List<FindSonCommentBean.DataBean.ListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {

        return comments.size();
    }

    public void setReplyListener(SubCommentReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    @NonNull
    @Override
    public SubCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubCommentViewHolder(View.inflate(context, R.layout.item_sub_comment, null));
    }

    public void setLikeListener(SubCommentLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubCommentViewHolder holder, final int position) {
        // A null reply name marks a direct reply. Otherwise the line shows the author, a ▶ arrow
        // and the replied-to user.
        if (comments.get(position).getReplyName() == null) {
        holder.getNameText().setText(comments.get(position).getUserName());
        } else {
        holder.getNameText().setText(comments.get(position).getUserName()+"▶"+comments.get(position).getReplyName());
        }
        holder.getContentText().setText(comments.get(position).getContent());

        // java.sql.Date extends java.util.Date, so the epoch-millisecond comment time formats
        // normally here. The pattern gives year-month-day joined by hyphens.
        Date date = new Date(comments.get(position).getCommentTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        holder.getTimeText().setText(time);

        Glide.with(context).load(comments.get(position).getUserImage()).into(holder.getAvatar());

        // Prefixing "" turns the count into a String, so setText shows the number rather than
        // treating an int as a resource id.
        holder.getLikeCountText().setText(""+comments.get(position).getLikeNum());


        // A count of zero or less hides the link, and GONE also removes its space. VISIBLE is set
        // again in the other branch because a recycled holder may have been hidden.
        if (comments.get(position).getSonCommentNum()>0){
            holder.getReplyCountText().setVisibility(View.VISIBLE);
            holder.getReplyCountText().setText("查看全部"+ comments.get(position).getSonCommentNum()+"条回复");
        }else {
            holder.getReplyCountText().setVisibility(View.GONE);
        }


        // Both branches set the icon, so a recycled holder does not keep the previous row's like
        // state.
        if (comments.get(position).isLike()){
            holder.getLikeIcon().setImageResource(R.mipmap.redlikeicon);

        }else {
            holder.getLikeIcon().setImageResource(R.mipmap.likeicon);

        }
        // This runs on every bind, including rebinds of recycled holders.
        ViewUtils.expandTouchArea(holder.getLikeLayout(), 150);
        ViewUtils.expandTouchArea(holder.getReplyLayout(), 150);

        holder.getLikeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the local state changes, so it sees isLike() as it was
                // before the tap. Example: a liked entry with 5 likes fires the listener, switches
                // to the plain icon, clears the flag and drops the count to 4.
                likeListener.onLikeClick(position);
                if (comments.get(position).isLike()){
                    holder.getLikeIcon().setImageResource(R.mipmap.likeicon);
                    comments.get(position).setLike(false);
                    comments.get(position).setLikeNum(comments.get(position).getLikeNum()-1);
                }else {
                    holder.getLikeIcon().setImageResource(R.mipmap.redlikeicon);
                    comments.get(position).setLike(true);
                    comments.get(position).setLikeNum(comments.get(position).getLikeNum()+1);
                }
                // A full rebind is needed because the like count text is only written in
                // onBindViewHolder; the icon was already swapped directly above.
                notifyDataSetChanged();
            }
        });

        holder.getReplyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is forwarded; the adapter does not change any state for a
                // reply tap.
                replyListener.onReplyClick(position);
            }
        });

        holder.getReplyCountText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // moreListener may be unset, in which case the tap does nothing.
                if (moreListener != null) {
                    moreListener.onMoreClick(position);
                }
            }
        });

    }

    public interface SubCommentReplyListener{
        void onReplyClick(int position);
    }

    public interface SubCommentLikeListener{
        void onLikeClick(int position);
    }
    public interface SubCommentMoreListener{
        void onMoreClick(int position);
    }


   /**
    * Caches the row's views once per inflation, so binding does not repeat findViewById lookups.
    */
   public class SubCommentViewHolder extends RecyclerView.ViewHolder{

       private RoundedImageView avatar;
       private TextView nameText,contentText,timeText,likeCountText,replyCountText;
       private ImageView likeIcon;
       private LinearLayout replyLayout,likeLayout;

       public SubCommentViewHolder(@NonNull View itemView) {
           super(itemView);
           avatar = itemView.findViewById(R.id.avatar);
           nameText =itemView.findViewById(R.id.name_text);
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
