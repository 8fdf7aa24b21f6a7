/*
 * Lists shared article topics with a Glide-loaded image, a title, an article count and a user
 * count. Row taps are reported by position to a listener set through setListener. Each bind sets
 * all four views and replaces the row's click listener, so a recycled row shows only the current
 * item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.bumptech.glide.Glide;

public class MyShareArticleAdapter extends RecyclerView.Adapter<MyShareArticleAdapter.ShareArticleViewHolder> {


    private Context context;
    private List<MyShareArticleBean.DataBean> items;
    /**
     * Null until setListener is called. Taps call it directly, so it must be set first.
     */
    private OnItemClickListener listener;

    public MyShareArticleAdapter(Context context, List<MyShareArticleBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    // 条目点击事件接口
    public interface OnItemClickListener {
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
    public ShareArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareArticleViewHolder(View.inflate(context, R.layout.my_share_article_item, null));
    }

    /**
     * The two counts are turned into strings with + "" before setText, because
     * TextView.setText(int) would read a bare int as a string resource id.
     */
    @Override
    public void onBindViewHolder(@NonNull ShareArticleViewHolder holder, final int position) {

        // 图片加载
        Glide.with(context).load(items.get(position).getImageUrl()).into(holder.imageView);
        // 标题
        holder.titleText.setText(items.get(position).getTitle());
        // 文章数
        holder.articleNumText.setText(items.get(position).getArticleNum() + "");
        // 用户数
        holder.userNumText.setText(items.get(position).getUserNum() + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound.
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Finds the image and the three text views once per holder.
     */
    public class ShareArticleViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView imageView;
        private TextView titleText, articleNumText, userNumText;

        public ShareArticleViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.share_image_background);
            titleText = itemView.findViewById(R.id.share_title_text);
            articleNumText = itemView.findViewById(R.id.article_num);
            userNumText = itemView.findViewById(R.id.user_num);
        }
    }
}
