/*
 * Binds recommended article cards: Glide loads the item's image URL into a rounded image, and two
 * text lines show the title and its description. Tapping a card passes its position to the
 * listener registered with setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MianRecommendedArticlesAdapter extends RecyclerView.Adapter<MianRecommendedArticlesAdapter.ViewHolder> {

    private Context context;

    private List<SelHomeResourcesBean.DataBean.HomeArticleBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MianRecommendedArticlesAdapter(Context context, List<SelHomeResourcesBean.DataBean.HomeArticleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.recommendedarticlesmain_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide.with(context) ties the image request to the lifecycle of this context.
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.recommendedartcles_image);
        holder.recommendedartcles_text_first.setText(list.get(position).getTitle());
        holder.recommendedartcles_text_second.setText(list.get(position).getTitleDescribe());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnclick must be called before any card is
                // tapped.
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card for each list entry, with no limit.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView recommendedartcles_image;
        private TextView recommendedartcles_text_first;
        private TextView recommendedartcles_text_second;


        /**
         * Looks up the three child views once per holder, so binding does not search the tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            recommendedartcles_image = (RoundedImageView) itemView.findViewById(R.id.recommendedartcles_image);
            recommendedartcles_text_first = (TextView) itemView.findViewById(R.id.recommendedartcles_text_first);
            recommendedartcles_text_second = (TextView) itemView.findViewById(R.id.recommendedartcles_text_second);
        }
    }

    public interface ONclick {
        void onclick(int position);
    }
}
