/*
 * Binds the user's own articles to RecyclerView rows with a rounded image, a title, a description
 * and a hint line. It follows the same flow as ArticleAdapter but adds the hint view.
 * onBindViewHolder hides the hint on the first row and shows it on every other row. Taps are
 * reported by position through OnItemClickListener, which setListener must set before a row is
 * tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyArticeBean;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyArticleAdapter extends RecyclerView.Adapter<MyArticleAdapter.MyArticleViewHolder> {
    public Context context;
    public List<MyArticeBean.PageInfoBean.ListBean> articles;
    public OnItemClickListener listener;

    public MyArticleAdapter(Context context, List<MyArticeBean.PageInfoBean.ListBean> articles) {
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
    public MyArticleAdapter.MyArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyArticleAdapter.MyArticleViewHolder(View.inflate(context, R.layout.item_my_article, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyArticleAdapter.MyArticleViewHolder holder, int position) {
        // Both branches are needed because holders are recycled. Without the else branch, a view
        // bound at position 0 and reused for position 3 would keep its hint hidden. For example,
        // positions 0, 1 and 2 get GONE, VISIBLE and VISIBLE.
        if (position == 0) {
            holder.hint.setVisibility(View.GONE);
        } else {
            holder.hint.setVisibility(View.VISIBLE);
        }

        Glide.with(context)
                .load(articles.get(position).getImageUrl())
                .into(holder.image);

        holder.title.setText(articles.get(position).getTitle());
        holder.description.setText(articles.get(position).getTitleDescribe());

        // index copies the non-final parameter so the anonymous class can capture it. It holds the
        // position as of this bind.
        final int index = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setListener must run before any tap.
                listener.onItemClick(index);
            }
        });
    }

    public class MyArticleViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public TextView description;
        public TextView hint;

        public MyArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.article_rimv_image);
            title = itemView.findViewById(R.id.article_tv_title);
            description = itemView.findViewById(R.id.article_tv_description);
            // article_tv_hint is the only id here that ArticleAdapter's holder does not also look
            // up.
            hint = itemView.findViewById(R.id.article_tv_hint);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
