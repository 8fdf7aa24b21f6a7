/*
 * Binds a list of recommended articles to RecyclerView rows, each showing the article's image,
 * title and title description. A tap anywhere on a row calls the ONclick set through setOnclick
 * with that row's adapter position, so setOnclick must be called before the first tap.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @FileName :NewMianRecommendedArticlesAdapter.java
 * @Description 推荐文章主页Fragment适配器
 */
public class NewMianRecommendedArticlesAdapter extends RecyclerView.Adapter<NewMianRecommendedArticlesAdapter.ViewHolder> {

    public void setOnclick(NewMianRecommendedArticlesAdapter.ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Null until setOnclick runs; the row listener calls it without a check.
     */
    private NewMianRecommendedArticlesAdapter.ONclick onclick;
    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder; each element becomes one row.
     */
    private List<NewSelHomeResourcesBean.DataBean.ColumnsBean.ArticleDtosBean> list;

    public NewMianRecommendedArticlesAdapter(Context context, List<NewSelHomeResourcesBean.DataBean.ColumnsBean.ArticleDtosBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public NewMianRecommendedArticlesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewMianRecommendedArticlesAdapter.ViewHolder(View.inflate(context, R.layout.recommendedarticlesmain_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull NewMianRecommendedArticlesAdapter.ViewHolder holder, int position) {

        // The article image is loaded through Glide into a RoundedImageView, using the context
        // given to the constructor.
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.recommendedartcles_image);
        holder.recommendedartcles_text_first.setText(list.get(position).getTitle());
        holder.recommendedartcles_text_second.setText(list.get(position).getTitleDescribe());
        // The listener captures the position passed to this bind, so it reports the index in list
        // that the row was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Callback for row taps; the int indexes list.
     */
    public interface ONclick
    {
        void onclick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView recommendedartcles_image;
        private TextView recommendedartcles_text_first;
        private TextView recommendedartcles_text_second;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
          recommendedartcles_image=itemView.findViewById(R.id.recommendedartcles_image);
          recommendedartcles_text_first=itemView.findViewById(R.id.recommendedartcles_text_first);
          recommendedartcles_text_second=itemView.findViewById(R.id.recommendedartcles_text_second);
        }
    }
}
