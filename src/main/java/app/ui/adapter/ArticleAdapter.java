/*
 * Binds a list of article entries to RecyclerView rows, each showing an image loaded through
 * Glide, a title and a short description. The adapter keeps the list it was given, and both
 * getItemCount and each bind read that same list. onCreateViewHolder inflates a row and
 * ArticleViewHolder looks up its three views once; onBindViewHolder then fills them for each
 * position. Taps are passed out as positions through OnItemClickListener, which must be set with
 * setListener before any row is tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    public Context context;
    public List<NewSelHomeResourcesBean.DataBean.ColumnsBean.ArticleDtosBean> articles;
    public OnItemClickListener listener;

    public ArticleAdapter(Context context, List<NewSelHomeResourcesBean.DataBean.ColumnsBean.ArticleDtosBean> articles) {
        this.context = context;
        this.articles = articles;
    }


    @Override
    public int getItemCount() {
        return articles.size();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ArticleAdapter.ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so its root gets no layout parameters from the
        // RecyclerView when it is created.
        return new ArticleAdapter.ArticleViewHolder(View.inflate(context, R.layout.item_article, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleAdapter.ArticleViewHolder holder, int position) {
        Glide.with(context)
                .load(articles.get(position).getImageUrl())
                .into(holder.image);

        holder.title.setText(articles.get(position).getTitle());
        holder.description.setText(articles.get(position).getTitleDescribe());

        // The click handler keeps the position from this bind. If the list changes without a
        // rebind, the index it reports follows the old order.
        final int index = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call has no null check, so a tap before setListener throws a
                // NullPointerException.
                listener.onItemClick(index);
            }
        });
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public TextView description;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.article_rimv_image);
            title = itemView.findViewById(R.id.article_tv_title);
            description = itemView.findViewById(R.id.article_tv_description);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
