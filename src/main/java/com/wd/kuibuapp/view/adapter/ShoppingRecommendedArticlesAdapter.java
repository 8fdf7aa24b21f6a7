/*
 * Shows recommended articles as rows, each with an image loaded by Glide and two text lines taken
 * from a RecommendedartclesBean; rows have no click handling.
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
import com.wd.kuibuapp.modle.bean.RecommendedartclesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShoppingRecommendedArticlesAdapter extends RecyclerView.Adapter<ShoppingRecommendedArticlesAdapter.ViewHolder> {
    private Context context;
    private List<RecommendedartclesBean> list;
    /**
     * Stores the caller's list by reference.
     */
    public ShoppingRecommendedArticlesAdapter(Context context,List<RecommendedartclesBean> list){
        this.context=context;
        this.list=list;
    }
    @NonNull
    @Override
    public ShoppingRecommendedArticlesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.recommendedarticles_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingRecommendedArticlesAdapter.ViewHolder holder, int position) {
        // The image is reloaded on every bind, so a recycled row shows the new item's picture once
        // Glide finishes loading.
        Glide.with(context).load(list.get(position).getImage()).into(holder.recommendedartcles_image);
        holder.recommendedartcles_text_first.setText(list.get(position).getNeirong());
        holder.recommendedartcles_text_second.setText(list.get(position).getNeirong2());

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three whatever the list holds, so the list needs at least
        // three entries or list.get throws IndexOutOfBoundsException while binding.
        return 3;
    }

    /**
     * Holds the three views, found once at creation.
     */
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
