/*
 * Binds recommendation groups to rows of commoditygrouping2one_item, each showing a group's title,
 * header image and up to three products, filled by the same size check as in
 * CommodityGrouping2Adapter. Only the three detail icons and the more link get listeners here: an
 * icon opens ProductDetailsActivity with its product's id as "productId", and the more link posts
 * the group's sort name on the default EventBus. The slot containers are looked up, but only the
 * second and third have their visibility set, and none is made clickable.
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

public class CommodityGrouping2OneAdapter extends RecyclerView.Adapter<CommodityGrouping2OneAdapter.ViewHolder>{
    private Context  context;
    /**
     * Groups to display, one row each, held by reference; getItemCount reads its size directly.
     */
    private List<SelHomeResourcesBean.DataBean.RecomIndexBean> list;

    public CommodityGrouping2OneAdapter(Context context,List<SelHomeResourcesBean.DataBean.RecomIndexBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the item's root layout_* attributes are dropped and RecyclerView
        // supplies default layout params.
        View view = View.inflate(context, R.layout.commoditygrouping2one_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bound group's products; their count picks how many of the three slots are filled,
        // e.g. 4 products fill all three, 2 fill the first two.
        List<SelHomeResourcesBean.DataBean.RecomIndexBean.ProductListBean> productList = list.get(position).getProductList();
        holder.name_text.setText(list.get(position).getSortCms().getSortTitle());
        Glide.with(context).load(list.get(position).getSortCms().getSortHeadImg()).into(holder.background_linearlayout);
        // Both the second and third containers get a visibility in every branch, so a recycled
        // holder never keeps the state of a group it showed before.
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
            // INVISIBLE keeps the third container's space in the layout while hiding it; its views
            // keep whatever an earlier bind set.
            holder.three_rlatuvelayout.setVisibility(View.INVISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image2);
            holder.shopping_textname2.setText(productList.get(1).getProductCms().getProductTitle());
            holder.shopping_title2.setText(productList.get(1).getProductCms().getProductSubtitle());


        }else{
            // Fewer than two products: only the first slot is filled and the other two containers
            // are hidden.
            holder.three_rlatuvelayout.setVisibility(View.INVISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.INVISIBLE);
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image);
            holder.shopping_textname.setText(productList.get(0).getProductCms().getProductTitle());
            holder.shopping_title.setText(productList.get(0).getProductCms().getProductSubtitle());
        }


        // Each icon and the more link pass 50 to expandTouchArea before their listener is
        // attached.
        ViewUtils.expandTouchArea(holder.xiangqing_image, 50);
        holder.xiangqing_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps flagged by ClickUtils as a fast double click are ignored, so one tap opens
                // one detail screen.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(0).getId());
                context.startActivity(intent);
            }
        });

        // The second icon opens the product at index 1; it is the only way to open that product
        // from this row.
        ViewUtils.expandTouchArea(holder.xiangqing_image2, 50);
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
        // The third icon opens the product at index 2, the last slot the size check can fill.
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
        // The more link starts no screen itself; it posts a HomeMessageShopping2Bean with the
        // group's sort name, using the position captured at bind time, and leaves the reaction to
        // EventBus subscribers.
        holder.genduo_linealayot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               EventBus.getDefault().post(new HomeMessageShopping2Bean(list.get(position).getSortName()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per group, with nothing added before or after.
        return list.size();
    }

    /**
     * Holds the views found once per inflated row; the outer adapter reads these private fields
     * directly, which Java allows for a nested class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView background_linearlayout;
        private TextView name_text;
        /**
         * Product images for slots one, two and three, in order.
         */
        private RoundedImageView commoditygrouping2_image,commoditygrouping2_image2,commoditygrouping3_image3;
        /**
         * Slot containers; first_rlatuvelayout is looked up but given neither a visibility change
         * nor a listener in this adapter.
         */
        private RelativeLayout  first_rlatuvelayout,two_rlatuvelayout,three_rlatuvelayout;
        private TextView shopping_textname,shopping_title,shopping_textname2,shopping_title2,shopping_textname3,shopping_title3;
        /**
         * Detail icons, the clickable targets that open each slot's product.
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
