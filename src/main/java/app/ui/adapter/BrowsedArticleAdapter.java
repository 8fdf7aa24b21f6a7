/*
 * Shows article cards from item_article, each with a Glide-loaded cover, a title, a description, a
 * badge and a footer, all filled by position from the caller's list. That list is held as is and
 * decides both the item count and every bind. Taps are forwarded by position to the
 * ArticleClickListener set through setClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binds article cards. Only the last card also shows a footer.
 */
public class BrowsedArticleAdapter extends RecyclerView.Adapter<BrowsedArticleAdapter.ArticleViewHolder> {

    private Context context;
    private ArticleClickListener clickListener;
    /**
     * Held by reference from the constructor. An empty list yields no rows, and a null list fails
     * in getItemCount.
     */
    private List<FndWatchArticleBean.DataBean.ListBean> articles;

    public BrowsedArticleAdapter(Context context, List<FndWatchArticleBean.DataBean.ListBean> articles) {
        this.context = context;
        this.articles = articles;

    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public void setClickListener(ArticleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root's layout_* attributes in item_article are not
        // applied.
        return new ArticleViewHolder(View.inflate(context, R.layout.item_article, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {

        // Glide.with(context) returns the RequestManager for this context. Setting fitCenter as
        // its default before load makes the cover scale to fit inside the image view.
        RequestManager requestManager = Glide.with(context);
        requestManager.setDefaultRequestOptions(new RequestOptions().fitCenter());

        requestManager.load(articles.get(position).getImageUrl()).into(holder.getImage());
        // Title and description are read from the same list element as the image.
        holder.getTitleText().setText(articles.get(position).getTitle());
        holder.getDescText().setText(articles.get(position).getTitleDescribe());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. clickListener must be set before the
                // first tap, because it is called without a null check.
                clickListener.onItemClick(position);

            }
        });

        // Set visible on every bind. Nothing in this adapter hides the badge.
        holder.getBadgeText().setVisibility(View.VISIBLE);

        // Both branches set visibility because holders are recycled, and a footer left VISIBLE
        // would otherwise reappear mid-list. With three articles, only position 2 shows it.
        if (position == articles.size() - 1) {
            holder.getFooterText().setVisibility(View.VISIBLE);
        } else {
            holder.getFooterText().setVisibility(View.GONE);
        }
    }

    public interface ArticleClickListener {
        void onItemClick(int position);
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView image;
        private TextView descText, titleText,footerText,badgeText;

        /**
         * item_article must contain title_text, desc_text, image, badge_text and footer_text.
         * image must be a RoundedImageView and the rest TextViews for these assignments to
         * succeed.
         */
        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
            descText = itemView.findViewById(R.id.desc_text);
            image = itemView.findViewById(R.id.image);
             badgeText = itemView.findViewById(R.id.badge_text);
            footerText = itemView.findViewById(R.id.footer_text);
        }

        public RoundedImageView getImage() {
            return image;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getDescText() {
            return descText;
        }

        public TextView getBadgeText() {
            return badgeText;
        }

        public TextView getFooterText() {
            return footerText;
        }
    }
}
