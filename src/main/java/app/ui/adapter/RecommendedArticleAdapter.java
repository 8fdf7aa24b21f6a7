/*
 * Lists a product's recommended articles. Each row loads the article image through Glide with
 * fitCenter and shows the title and the description. Row taps are passed to the listener by the
 * position captured at bind time.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class RecommendedArticleAdapter extends RecyclerView.Adapter<RecommendedArticleAdapter.ArticleViewHolder> {
    private  Context context;
    //需要展示的数据
    private List<ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean> articles;

    public RecommendedArticleAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleViewHolder(View.inflate(context, R.layout.recommended_article_item, null));
    }

    /**
     * Invoked from each row tap and must be set before rows are tapped.
     */
    private ArticleClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        // Glide reuses one RequestManager for the same context lifecycle, so
        // setDefaultRequestOptions changes the defaults for later loads through that manager as
        // well, not only for this image.
        RequestManager with = Glide.with(context);
        with.setDefaultRequestOptions(new RequestOptions().fitCenter());
        with.load(articles.get(position).getImageUrl()).into(holder.image);
        holder.title.setText(articles.get(position).getTitle());
        holder.description.setText(articles.get(position).getTitleDescribe());
        // A new listener is made on each bind with that bind's position, so the list must be
        // rebound after items move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });

    }
    public void setItemClickListener(ArticleClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface ArticleClickListener {
        void onItemClick(int position);
    }

    //定义一个内部类,列表中的每一个item布局,使用的是圆角的control
    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's image, title and description views, looked up once at creation.
         */
        private RoundedImageView image;
        private TextView title;
        private TextView description;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageChangeSkill);
            title = itemView.findViewById(R.id.title6);
            description = itemView.findViewById(R.id.description);
        }
    }

}
