/*
 * Binds a list of article search results to rows. Each row gets its cover loaded by Glide, plus
 * its title, description and two divider views. The adapter keeps the caller's list itself, so
 * getItemCount and every bind read its current contents. The click handler reads the listener
 * field at tap time. The static getters on the adapter and holder only return their fields.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindArticleByNameBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 * Binds article search results into rows inflated from article_on_item. Taps are reported by
 * position through ArticleItemListener.
 */
public class ArticleSearchResultAdapter extends RecyclerView.Adapter<ArticleSearchResultAdapter.ArticleViewHolder> {

    /**
     * This is the caller's own list reference. Changes made to it elsewhere show up only after the
     * usual RecyclerView notify call.
     */
    public List<FindArticleByNameBean.DataBean> articles;
    public Context context;
    public ArticleItemListener listener;


    public ArticleSearchResultAdapter(Context context, List<FindArticleByNameBean.DataBean> articles) {
        this.context = context;
        this.articles = articles;
    }

    /**
     * Static accessor for the listener field. It returns null until setListener has run.
     */
    public static ArticleItemListener getListener(ArticleSearchResultAdapter adapter) {
        return adapter.listener;
    }

    // 创建ViewHolder
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Relies on ids tv_one to tv_five in article_on_item. tv_three must be a RoundedImageView
         * and the rest TextViews, or the generic findViewById assignment throws
         * ClassCastException.
         */
        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            topDivider=itemView.findViewById(R.id.tv_one);
            bottomDivider=itemView.findViewById(R.id.tv_two);
            coverImage = itemView.findViewById(R.id.tv_three);
            titleText = itemView.findViewById(R.id.tv_four);
            descriptionText = itemView.findViewById(R.id.tv_five);
        }

        public static TextView getTopDivider(ArticleViewHolder articleViewHolder) {
            return articleViewHolder.topDivider;
        }

        public static TextView getBottomDivider(ArticleViewHolder articleViewHolder) {
            return articleViewHolder.bottomDivider;
        }

        public static RoundedImageView getCoverImage(ArticleViewHolder articleViewHolder) {
            return articleViewHolder.coverImage;
        }

        public static TextView getTitleText(ArticleViewHolder articleViewHolder) {
            return articleViewHolder.titleText;
        }

        public static TextView getDescriptionText(ArticleViewHolder articleViewHolder) {
            return articleViewHolder.descriptionText;
        }

        // 视图组件
        public TextView  topDivider;
        public TextView bottomDivider;
        public RoundedImageView coverImage;
        public TextView titleText;
        public TextView descriptionText;

    }

    @NonNull
    @Override
    public ArticleSearchResultAdapter.ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means RecyclerView supplies default layout params instead
        // of the row root's layout_ attributes.
        return new ArticleSearchResultAdapter.ArticleViewHolder(View.inflate(context, R.layout.article_on_item, null));

    }

    // 具体数据
    @Override
    public void onBindViewHolder(@NonNull ArticleSearchResultAdapter.ArticleViewHolder holder, int position) {
        // The static getter is called through the instance. The top divider is reset to visible on
        // every bind, so recycled rows always show it.
        holder.getTopDivider(holder).setVisibility(View.VISIBLE);
        // Every row shows its top divider, but only the last row shows the bottom one, so the list
        // is closed off once. Example: with 3 articles, only position 2 draws it.
        if (position == articles.size()-1) {
            holder.getBottomDivider(holder).setVisibility(View.VISIBLE);
        } else {
            holder.getBottomDivider(holder).setVisibility(View.GONE);
        }

        // 加载文章封面图
        Glide.with(context)
                .load(articles.get(position).getImageUrl())
                .into(holder.getCoverImage(holder));

        // Title and description come from the same list element as the cover, so all three
        // describe one article.
        holder.getTitleText(holder).setText(articles.get(position).getTitle());
        holder.getDescriptionText(holder).setText(articles.get(position).getTitleDescribe());

        // 点击事件覆盖 传递位置信息
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. listener is not null-checked, so
                // setListener must run before rows can be tapped.
                listener.onItemClick(position);
            }
        });


    }


    // 返回文章数据长度
    @Override
    public int getItemCount() {
        // articles must be non-null; its size is the row count.
        return articles.size();
    }



    // 传递参数
    public void setListener(ArticleItemListener listener) {
        // Rows that are already bound pick up a replaced listener too, because their click
        // handlers read this field when tapped, not when bound.
        this.listener = listener;
    }

    // 点击事件
    public interface ArticleItemListener {
        /**
         * The int is an index into articles as it stood when the row was bound.
         */
        void onItemClick(int position);
    }

}
