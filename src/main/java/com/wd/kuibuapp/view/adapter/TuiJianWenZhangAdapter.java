/*
 * Shows recommended articles as recommendedarticlesmain_item rows with a fitted image, a title and
 * a subtitle. A tapped row's position goes to the ONclick callback set through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 推荐文章列表适配器
 */

public class TuiJianWenZhangAdapter extends RecyclerView.Adapter<TuiJianWenZhangAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean> list;
    private ONclick onclick;

    /**
     * Must be set before rows are tapped, because each row listener calls this callback directly.
     */
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public TuiJianWenZhangAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.recommendedarticlesmain_item, null));
        return viewHolder;
    }

    /**
     * The fitCenter options are set on Glide's request manager for this context. They become the
     * defaults for later loads through that manager, not only for this image.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //推荐文章图片
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(list.get(position).getImageUrl()).into(holder.recommendedartcles_image);

        //推荐文章标题
        holder.recommendedartcles_text_first.setText(list.get(position).getTitle());
        //推荐文章副标题
        holder.recommendedartcles_text_second.setText(list.get(position).getTitleDescribe());
        // The listener is replaced on each bind and sends the position from that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per recommended article in the list given at construction.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //推荐文章图片
        private RoundedImageView recommendedartcles_image;
        //推荐文章标题
        private TextView recommendedartcles_text_first;
        //推荐文章副标题
        private TextView recommendedartcles_text_second;

        /**
         * Looks up the image and both text views once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            recommendedartcles_image = (RoundedImageView) itemView.findViewById(R.id.recommendedartcles_image);
            recommendedartcles_text_first = (TextView) itemView.findViewById(R.id.recommendedartcles_text_first);
            recommendedartcles_text_second = (TextView) itemView.findViewById(R.id.recommendedartcles_text_second);
        }
    }

    //点击方法
    public interface ONclick {
        /**
         * Receives the adapter position of the tapped article.
         */
        public void onclick(int position);
    }


}
