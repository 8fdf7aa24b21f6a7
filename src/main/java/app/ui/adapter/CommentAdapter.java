/*
 * Shows a list of comments, one item_comment row per bean, with the commenter's avatar loaded by
 * Glide, the name, the posting date and the text. The avatar, name and text come from the bean's
 * nested comment object, while the date comes from the list bean's own createTime.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    private Context context;
    private List<FindLikeCommentBean.DataBean.ListBean> items;

    public CommentAdapter(Context context, List<FindLikeCommentBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(View.inflate(context, R.layout.item_comment, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Glide.with(context).load(items.get(position).getComment().getUserImage()).into(holder.avatarView);
        holder.nameView.setText(items.get(position).getComment().getUserName());
        // A new formatter is built on each bind, and it uses the device's default time zone and
        // locale, so the same timestamp can show a different day on devices in different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Date(long) reads createTime as milliseconds since the epoch; for example, 0 becomes
        // 1970-01-01 when the zone is UTC.
        String time = format.format(new Date(items.get(position).getCreateTime()));
        holder.dateView.setText(time);

        holder.contentView.setText(items.get(position).getComment().getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView avatarView;
        private TextView nameView;
        private TextView dateView;
        private TextView contentView;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.commentAvatarView);
            nameView = itemView.findViewById(R.id.commentNameView);
            dateView = itemView.findViewById(R.id.dateView);
            contentView = itemView.findViewById(R.id.contentView);

            LinearLayout linearLayout = itemView.findViewById(R.id.commentLayout);
        }
    }
}
