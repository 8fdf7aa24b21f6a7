/*
 * Shows home articles as rows with an image loaded by Glide, a title and a description, and
 * reports taps to a listener by row position. The listener is supplied afterwards through
 * setListener and is the only state besides the item list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.bumptech.glide.Glide;

public class HomeArticleAdapter extends RecyclerView.Adapter<HomeArticleAdapter.ArticleViewHolder> {

    private Context context;
    private List<SelHomeResourcesBean.DataBean.HomeArticleBean> items;
    /**
     * Null until setListener runs. The click handler calls it with no check, so it must be set
     * before a row can be tapped.
     */
    private OnItemClickListener listener;

    public HomeArticleAdapter(Context context, List<SelHomeResourcesBean.DataBean.HomeArticleBean> items) {
        this.context = context;
        this.items = items;
    }

    // 条目点击事件接口
    public interface OnItemClickListener {
        /**
         * Receives the position the tapped row was last bound with.
         */
        void onItemClick(int position);
    }

    // 设置条目点击事件监听器
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent view.
        return new ArticleViewHolder(View.inflate(context, R.layout.home_article_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final ArticleViewHolder holder, final int position) {

        // 图片加载
        Glide.with(context).load(items.get(position).getImageUrl()).into(holder.imageView);
        // 标题
        holder.titleText.setText(items.get(position).getTitle());
        // 描述
        holder.descText.setText(items.get(position).getTitleDescribe());

        // Each bind replaces the row's listener, so a recycled row reports the position of the
        // item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Looks up the three views once per holder, so binding only sets content.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView imageView;
        private TextView titleText, descText;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_background);
            titleText = itemView.findViewById(R.id.title_text);
            descText = itemView.findViewById(R.id.desc_text);
        }
    }
}
