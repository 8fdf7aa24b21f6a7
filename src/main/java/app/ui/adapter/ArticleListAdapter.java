/*
 * Feeds a RecyclerView with article rows, turning each bean in the caller's list into one
 * item_zixun_fenlei row. Each row shows a cover image, title, description, view, like and comment
 * counts, and the author. onCreateViewHolder inflates the row, and ArticleViewHolder looks up its
 * views once. onBindViewHolder then fills those views for a position and wires the row tap to the
 * ArticleClickListener registered through setClickListener. The listener receives only an index,
 * so the caller maps it back into the same list it passed in.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ArticleViewHolder> {

    private Context context;
    /**
     * Holds the caller's own list reference, and getItemCount reads its size on every call, so
     * edits to that list show up once the caller notifies the adapter.
     */
    private List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> items;
    private ArticleClickListener clickListener;

    public ArticleListAdapter(Context context, List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }


    public void setClickListener(ArticleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleViewHolder(View.inflate(context, R.layout.item_zixun_fenlei, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, final int position) {
        RequestManager requestManager = Glide.with(context);
        // Default options are set on the manager before the load, so this cover is scaled with
        // fitCenter to fit inside the view while keeping its aspect ratio.
        requestManager.setDefaultRequestOptions(new RequestOptions().fitCenter());
        RequestBuilder requestBuilder = requestManager.load(items.get(position).getImageUrl());
        requestBuilder.into(holder.coverView);
        holder.titleView.setText(items.get(position).getTitle());
        holder.titleDescView.setText(items.get(position).getTitleDescribe());
        // Each count is joined to a fixed label by string concatenation, so a count of 12 shows as
        // 12 followed directly by the label, with no space.
        holder.clickCountView.setText(items.get(position).getClickQuantity() + "浏览");
        holder.likeCountView.setText(items.get(position).getLikeCount() + "点赞");
        holder.commentCountView.setText(items.get(position).getCommentNum() + "评论");
        holder.authorView.setText(items.get(position).getAuthorName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; the handler calls the
                // listener directly, so setClickListener must run before rows can be tapped.
                clickListener.onItemClick(position);
            }
        });


        // The last item has no divider below it
        if (items.size() - 1 == position) {
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            // The visible branch is needed because holders are recycled, and a holder that last
            // showed the final row would otherwise keep its divider hidden; with 5 items, only
            // position 4 hides it.
            holder.dividerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView titleDescView;
        private RoundedImageView coverView;
        private TextView clickCountView;
        private TextView likeCountView;
        private TextView commentCountView;
        private TextView authorView;
        private ImageView dividerView;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titltView);
            titleDescView = itemView.findViewById(R.id.titleDescView);
            coverView = itemView.findViewById(R.id.coverView);
            clickCountView = itemView.findViewById(R.id.clickCountView);
            likeCountView = itemView.findViewById(R.id.likeCountView);
            commentCountView = itemView.findViewById(R.id.commentCountView);
            authorView = itemView.findViewById(R.id.authorView);
            dividerView = itemView.findViewById(R.id.dividerView);
        }
    }

    public interface ArticleClickListener {
        void onItemClick(int position);
    }

}
