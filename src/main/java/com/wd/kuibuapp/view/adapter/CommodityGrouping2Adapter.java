/*
 * Binds a list of recommendation groups to RecyclerView rows, each row showing one group's title,
 * a header image and up to three of its products. onCreateViewHolder inflates
 * commoditygrouping2_item and the ViewHolder looks up every child view once. onBindViewHolder then
 * fills those views for one group and attaches click listeners. Tapping a product container or its
 * detail icon opens ProductDetailsActivity with that product's id under the "productId" extra,
 * while tapping the more link posts the group's sort name on the default EventBus. The group list
 * is held by reference and getItemCount reads its size on each call.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.HomeMessageShopping2Bean;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.util.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommodityGrouping2Adapter extends RecyclerView.Adapter<CommodityGrouping2Adapter.ViewHolder> {
    private Context  context;
    /**
     * The groups to show, one row per element, kept by reference; a caller that changes this list
     * must notify the adapter for the rows to follow.
     */
    private List<SelHomeResourcesBean.DataBean.RecomIndexBean> list;


    public CommodityGrouping2Adapter(Context context,List<SelHomeResourcesBean.DataBean.RecomIndexBean>list) {
        this.context = context;
        this.list=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means layout_* attributes on the item's root element are not
        // applied, so RecyclerView gives the row its own default layout params.
        View view = View.inflate(context, R.layout.commoditygrouping2_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Products of the bound group; the size check below fills 3, 2 or 1 slots, so a group with
        // 5 products still shows only the first three.
        List<SelHomeResourcesBean.DataBean.RecomIndexBean.ProductListBean> productList = list.get(position).getProductList();
        holder.name_text.setText(list.get(position).getSortCms().getSortTitle());
        Glide.with(context).load(list.get(position).getSortCms().getSortHeadImg()).into(holder.background_linearlayout);
        // Each branch sets the visibility of both the second and third containers, because holders
        // are recycled and a row that showed three products may next be bound to a group with
        // fewer.
        if(productList.size()>=3){
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image);
            holder.shopping_textname.setText(productList.get(0).getProductCms().getProductTitle());
            holder.shopping_title.setText(productList.get(0).getProductCms().getProductSubtitle());
            holder.three_rlatuvelayout.setVisibility(View.VISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image2);
            holder.shopping_textname2.setText(productList.get(1).getProductCms().getProductTitle());
            holder.shopping_title2.setText(productList.get(1).getProductCms().getProductSubtitle());
            Glide.with(context).load(productList.get(2).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping3_image3);
            holder.shopping_textname3.setText(productList.get(2).getProductCms().getProductTitle());
            holder.shopping_title3.setText(productList.get(2).getProductCms().getProductSubtitle());

        }else if(productList.size()==2){
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image);
            holder.shopping_textname.setText(productList.get(0).getProductCms().getProductTitle());
            holder.shopping_title.setText(productList.get(0).getProductCms().getProductSubtitle());
            // INVISIBLE hides the third container but keeps its space in the layout; its views are
            // not refilled in this branch.
            holder.three_rlatuvelayout.setVisibility(View.INVISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image2);
            holder.shopping_textname2.setText(productList.get(1).getProductCms().getProductTitle());
            holder.shopping_title2.setText(productList.get(1).getProductCms().getProductSubtitle());


        }else{
            // Any size under 2 ends up here, so only the first slot is filled and both other
            // containers are hidden.
            holder.three_rlatuvelayout.setVisibility(View.INVISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.INVISIBLE);
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image);
            holder.shopping_textname.setText(productList.get(0).getProductCms().getProductTitle());
            holder.shopping_title.setText(productList.get(0).getProductCms().getProductSubtitle());
        }

        // expandTouchArea is called with 50 for the first detail icon before its listener is set;
        // the same call precedes the other two icons and the more link further down.
        ViewUtils.expandTouchArea(holder.xiangqing_image, 50);
        // The whole first container opens the product at index 0; the listener is replaced on each
        // bind and captures that bind's productList, so it always refers to the group last bound
        // to this holder.
        holder.first_rlatuvelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils reports as a fast double click is dropped, so a quick
                // second tap does not start a second detail screen.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(0).getId());
                context.startActivity(intent);
            }
        });
        // The second and third containers open the products at index 1 and 2; Android delivers no
        // touches to INVISIBLE views, so these only fire for containers the size check made
        // visible.
        holder.two_rlatuvelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(1).getId());
                context.startActivity(intent);
            }
        });
        holder.three_rlatuvelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(2).getId());
                context.startActivity(intent);
            }
        });
        // The first detail icon leads to the same product, index 0, as the container around it.
        holder. xiangqing_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(0).getId());
                context.startActivity(intent);
            }
        });



        ViewUtils.expandTouchArea(holder.xiangqing_image2, 50);
        // Icons two and three match the slots filled above, opening the products at index 1 and 2.
        holder.xiangqing_image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(1).getId());
                context.startActivity(intent);
            }
        });
        ViewUtils.expandTouchArea(holder.xiangqing_image3, 50);
        holder.xiangqing_image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(2).getId());
                context.startActivity(intent);
            }
        });

        ViewUtils.expandTouchArea(holder.genduo_linealayot, 50);
        holder.genduo_linealayot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No screen is started here: the row's sort name is wrapped in a
                // HomeMessageShopping2Bean and posted, and any subscriber on the default EventBus
                // decides what happens. The position used is the one captured when this row was
                // bound.
                EventBus.getDefault().post(new HomeMessageShopping2Bean(list.get(position).getSortName()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per group, with no extra header or footer rows.
        return list.size();
    }

    /**
     * Caches the row's child views so binding does no lookups; being a nested class, its private
     * fields are read directly by onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView background_linearlayout;
        private TextView name_text;
        /**
         * Images for product slots one to three, in that order.
         */
        private RoundedImageView commoditygrouping2_image,commoditygrouping2_image2,commoditygrouping3_image3;
        /**
         * Containers for product slots one to three; the second and third have their visibility
         * switched by the product count.
         */
        private RelativeLayout first_rlatuvelayout,two_rlatuvelayout,three_rlatuvelayout;
        private TextView shopping_textname,shopping_title,shopping_textname2,shopping_title2,shopping_textname3,shopping_title3;
        /**
         * Detail icons for slots one to three, each opening the product of its own slot.
         */
        private ImageView xiangqing_image,xiangqing_image2,xiangqing_image3;
        private LinearLayout genduo_linealayot;
        public ViewHolder(View view) {
            super(view);
            name_text = view.findViewById(R.id.name_text);
            first_rlatuvelayout = view.findViewById(R.id.first_rlatuvelayout);
            two_rlatuvelayout = view.findViewById(R.id.two_rlatuvelayout);
            three_rlatuvelayout = view.findViewById(R.id.three_rlatuvelayout);
            shopping_textname2 = view.findViewById(R.id.shopping_textname2);
            shopping_title2 = view.findViewById(R.id.shopping_title2);
            xiangqing_image2 = view.findViewById(R.id.xiangqing_image2);
            commoditygrouping3_image3 = view.findViewById(R.id.commoditygrouping3_image3);
            shopping_textname3 = view.findViewById(R.id.shopping_textname3);
            shopping_title3 = view.findViewById(R.id.shopping_title3);
            xiangqing_image3 = view.findViewById(R.id.xiangqing_image3);
            background_linearlayout = view.findViewById(R.id.background_linearlayout);
            name_text = view.findViewById(R.id.name_text);
            name_text = view.findViewById(R.id.name_text);
            name_text = view.findViewById(R.id.name_text);
            shopping_textname = view.findViewById(R.id.shopping_textname);
            shopping_title = view.findViewById(R.id.shopping_title);
            name_text = view.findViewById(R.id.name_text);
            xiangqing_image = view.findViewById(R.id.xiangqing_image);
            commoditygrouping2_image = view.findViewById(R.id.commoditygrouping2_image);
            commoditygrouping2_image2 = view.findViewById(R.id.commoditygrouping2_image2);
            genduo_linealayot = view.findViewById(R.id.genduo_linealayot);
        }
    }
}
