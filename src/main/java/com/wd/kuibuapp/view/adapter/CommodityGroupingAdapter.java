/*
 * Fills a RecyclerView on the home page with product groups, one row per group, each showing a
 * clickable title and two products with an image and a price. onBindViewHolder reads the group's
 * sort data and product list, loads both images with Glide and picks one price per product. It
 * then wires three click listeners: the two images open ProductDetailsActivity for their own
 * product, and the title posts an event on the default EventBus. The adapter keeps the caller's
 * list by reference and only reads it.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.HomeMessageShoppingBean;
import com.wd.kuibuapp.modle.bean.HomePageProductGroupingBean;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import app.ui.util.ClickUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品分组数据
 */
public class CommodityGroupingAdapter extends RecyclerView.Adapter<CommodityGroupingAdapter.ViewHolder> {

    private Context context;
    /**
     * Groups to show, one per row. getItemCount returns its size, so an empty list shows no rows.
     */
    private List<HomePageProductGroupingBean.DataBean.ListBean.SortListBeanX.SortListBean> list;

    public CommodityGroupingAdapter(Context context, List<HomePageProductGroupingBean.DataBean.ListBean.SortListBeanX.SortListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.commoditygrouping_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row title comes from the group's sort CMS data.
        holder.commoditygrouping_text.setText(list.get(position).getSortCms().getSortTitle());
        // Only indexes 0 and 1 of this list are read, so every group needs at least two products.
        // A third or later product is never shown, and fewer than two throws while binding.
        final List<HomePageProductGroupingBean.DataBean.ListBean.SortListBeanX.SortListBean.ProductListBean> productList = list.get(position).getProductList();
        Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping_image);
        Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping_image2);
        //判断商品名称后面的价格
        if (productList.get(0).getActivictPrice() != null) {
            holder.jiage1_text.setText("¥" + productList.get(0).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
        } else {
            holder.jiage1_text.setText("¥" + productList.get(0).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
        }
        // Same price choice for the second product, shown in jiage3_text.
        if (productList.get(1).getActivictPrice() != null) {
            holder.jiage3_text.setText("¥" + productList.get(1).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
        } else {
            holder.jiage3_text.setText("¥" + productList.get(1).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
        }
        //第一个商品跳转
        holder.commoditygrouping_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isFastClick() returns true are dropped before any
                // Intent is built.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The first product's id travels as the "productId" extra.
                intent.putExtra("productId", productList.get(0).getId());
                context.startActivity(intent);
            }
        });
        //第二个商品跳转
        holder.commoditygrouping_image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The second product's id goes into the same "productId" key.
                intent.putExtra("productId", productList.get(1).getId());
                context.startActivity(intent);
            }
        });

        //活动标题的点击监听
        holder.commoditygrouping_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title shows getSortCms().getSortTitle(), but the event carries
                // getSortName(), a different field. position is the value captured when the row
                // was bound.
                EventBus.getDefault().post(new HomeMessageShoppingBean(list.get(position).getSortName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's two images and three text views once per inflated row, so binding doesn't
     * call findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView commoditygrouping_text;
        private ImageView commoditygrouping_image;
        private ImageView commoditygrouping_image2;
        private TextView jiage1_text;
        private TextView jiage3_text;

        public ViewHolder(View itemView) {
            super(itemView);
            commoditygrouping_text = (TextView) itemView.findViewById(R.id.commoditygrouping_text);
            commoditygrouping_image = (ImageView) itemView.findViewById(R.id.commoditygrouping_image);
            commoditygrouping_image2 = (ImageView) itemView.findViewById(R.id.commoditygrouping_image2);
            jiage1_text = (TextView) itemView.findViewById(R.id.jiage1_text);
            jiage3_text = (TextView) itemView.findViewById(R.id.jiage3_text);
        }
    }

}
