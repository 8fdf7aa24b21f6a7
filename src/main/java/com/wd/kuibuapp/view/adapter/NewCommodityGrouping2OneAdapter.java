/*
 * Fills a RecyclerView where each row is one sort group: a header title and header image, then up
 * to three product slots taken from that group's product list. onBindViewHolder picks how many
 * slots to show from the product count, loads images through Glide, and wires every tappable view
 * in the row to the single ONclick callback registered with setOnclick. All taps in a row report
 * the row's adapter position, not which product was tapped, so the receiver has to look the group
 * up in the same list. setOnclick must be called before the user taps, because the listeners call
 * onclick without a null check.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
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
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.util.ViewUtils;

import java.util.List;

/**
 * @FileName :NewCommodityGrouping2OneAdapter.java
 * @Description 推荐商品二级分组二
 */
public class NewCommodityGrouping2OneAdapter extends RecyclerView.Adapter<NewCommodityGrouping2OneAdapter.ViewHolder>{

    /**
     * Used both to inflate item layouts and as the Glide context for every image load.
     */
    private Context context;
    /**
     * Backing data, one element per row; getItemCount and onBindViewHolder read it directly, so a
     * caller that changes it must notify the adapter.
     */
    private List<NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX.

            SortListBean> list;


    public NewCommodityGrouping2OneAdapter(Context context, List<NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX.SortListBean> list)
    {
        this.context=context;
        this.list=list;

    }

    /**
     * Registers the one callback shared by every row; it has to be set before the first tap, since
     * the click listeners call it without checking for null.
     */
    public void setOnclick(NewCommodityGrouping2OneAdapter.ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Receiver of every tap in every row; null until setOnclick is called.
     */
    private NewCommodityGrouping2OneAdapter.ONclick onclick;

    @NonNull
    @Override
    public NewCommodityGrouping2OneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from commoditygrouping2one_item with no parent view group.
        return new NewCommodityGrouping2OneAdapter.ViewHolder(View.inflate(context, R.layout.commoditygrouping2one_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull NewCommodityGrouping2OneAdapter.ViewHolder holder, int position) {

        // Products of this sort group; every branch below reads index 0, so each group is expected
        // to hold at least one product.
        List<NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX.SortListBean.ProductListBean> productList = list.get(position).getProductList();
        // Header title and header image come from the group's sortCms, not from any product.
        holder.name_text.setText(list.get(position).getSortCms().getSortTitle());//标题
        Glide.with(context).load(list.get(position).getSortCms().getSortHeadImg()).into(holder.background_linearlayout);//标题背景图片
        // Each branch sets the visibility of both the second and third slot, because a recycled
        // holder keeps whatever visibility an earlier row left on it. Example: a group of 5
        // products shows products 0, 1 and 2 and ignores the rest; a group of 2 hides only the
        // third slot.
        if (productList.size() >= 3)//至少三个商品时显示前三个
        {

            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image);//第一张背景图片
            holder.shopping_textname.setText(productList.get(0).getProductCms().getProductTitle());
            holder.shopping_title.setText(productList.get(0).getProductCms().getProductSubtitle());//标题文字
            holder.three_rlatuvelayout.setVisibility(View.VISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.VISIBLE);

            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image2);//第二张背景图片
            holder.shopping_textname2.setText(productList.get(1).getProductCms().getProductTitle());
            holder.shopping_title2.setText(productList.get(1).getProductCms().getProductSubtitle());//标题文字
            Glide.with(context).load(productList.get(2).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping3_image3);//第三张背景图片
            holder.shopping_textname3.setText(productList.get(2).getProductCms().getProductTitle());
            holder.shopping_title3.setText(productList.get(2).getProductCms().getProductSubtitle());//标题文字

        }
        else if (productList.size() == 2)
        {
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image);//第一张背景图片
            holder.shopping_textname.setText(productList.get(0).getProductCms().getProductTitle());
            holder.shopping_title.setText(productList.get(0).getProductCms().getProductSubtitle());//标题文字
            // INVISIBLE hides the third slot but keeps the space it takes in the layout.
            holder.three_rlatuvelayout.setVisibility(View.INVISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(productList.get(1).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image2);//第二张背景图片
            holder.shopping_textname2.setText(productList.get(1).getProductCms().getProductTitle());
            holder.shopping_title2.setText(productList.get(1).getProductCms().getProductSubtitle());//标题文字

        }
        else {
            // Reached for any size below 2, so this branch relies on the group holding exactly one
            // product; slots two and three are hidden but keep their space.
            holder.three_rlatuvelayout.setVisibility(View.INVISIBLE);
            holder.two_rlatuvelayout.setVisibility(View.INVISIBLE);
            Glide.with(context).load(productList.get(0).getProductCms().getProductDisplayImg()).into(holder.commoditygrouping2_image);//第一张背景图片
            holder.shopping_textname.setText(productList.get(0).getProductCms().getProductTitle());
            holder.shopping_title.setText(productList.get(0).getProductCms().getProductSubtitle());//标题文字
        }

        // ViewUtils.expandTouchArea, given 50, enlarges the tap area of the small detail icon beyond its
        // drawn bounds.
        ViewUtils.expandTouchArea(holder.xiangqing_image,50);
        // Each detail icon forwards the row position, not a product index; tapping the second
        // product's icon in row 4 still calls onclick(4).
        holder.xiangqing_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap for which ClickUtils.isFastClick() returns true is dropped and the
                // callback is not run.
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    onclick.onclick(position);
                }

            }
        });

        ViewUtils.expandTouchArea(holder.xiangqing_image2,50);
        holder.xiangqing_image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    onclick.onclick(position);
                }

            }
        });
        ViewUtils.expandTouchArea(holder.xiangqing_image3,50);
        holder.xiangqing_image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    onclick.onclick(position);
                }

            }
        });
        ViewUtils.expandTouchArea(holder.genduo_linealayot,50);
        // Set to GONE on every bind, so it takes no space in the row; its listener, unlike the
        // others, has no isFastClick check.
        holder.genduo_linealayot.setVisibility(View.GONE);
        holder.genduo_linealayot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });
        // The slot containers are tappable as well as their detail icons, and report the same row
        // position.
        holder.first_rlatuvelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    onclick.onclick(position);
                }
            }
        });
        holder.two_rlatuvelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    onclick.onclick(position);
                }
            }
        });


        holder.three_rlatuvelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                } else {
                    onclick.onclick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per sort group in list.
        return list.size();
    }


    /**
     * Callback for any tap inside a row; the int is the adapter position of that row in list.
     */
    public interface ONclick
    {
        void onclick(int position);
    }


    /**
     * Holds the views of one row, looked up once when the holder is created so that binding only
     * sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView name_text;

        /**
         * Containers of the first, second and third product slots; the second and third are
         * switched between VISIBLE and INVISIBLE by the product count.
         */
        private RelativeLayout first_rlatuvelayout,two_rlatuvelayout,three_rlatuvelayout;

        /**
         * First product slot: image, title, subtitle and detail icon; the second and third slots
         * repeat the same four views with the suffixes 2 and 3.
         */
        private RoundedImageView commoditygrouping2_image;
        private TextView shopping_textname;
        private TextView shopping_title;
        private ImageView xiangqing_image;

        private RoundedImageView commoditygrouping2_image2;
        private TextView shopping_textname2;
        private TextView shopping_title2;
        private ImageView xiangqing_image2;

        private RoundedImageView commoditygrouping3_image3;
        private TextView shopping_textname3;
        private TextView shopping_title3;
        private ImageView xiangqing_image3;
        /**
         * Target of the group's header image, loaded from getSortHeadImg in onBindViewHolder.
         */
        private ImageView background_linearlayout;
        /**
         * Hidden on every bind in onBindViewHolder.
         */
        private LinearLayout genduo_linealayot;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_text=itemView.findViewById(R.id.name_text);
            first_rlatuvelayout=itemView.findViewById(R.id.first_rlatuvelayout);
            two_rlatuvelayout=itemView.findViewById(R.id.two_rlatuvelayout);
            three_rlatuvelayout=itemView.findViewById(R.id.three_rlatuvelayout);

            shopping_textname2=itemView.findViewById(R.id.shopping_textname2);
            shopping_title2=itemView.findViewById(R.id.shopping_title2);
            xiangqing_image2=itemView.findViewById(R.id.xiangqing_image2);

            commoditygrouping3_image3=itemView.findViewById(R.id.commoditygrouping3_image3);
            shopping_textname3=itemView.findViewById(R.id.shopping_textname3);
            shopping_title3=itemView.findViewById(R.id.shopping_title3);
            xiangqing_image3=itemView.findViewById(R.id.xiangqing_image3);

            background_linearlayout=itemView.findViewById(R.id.background_linearlayout);
            name_text=itemView.findViewById(R.id.name_text);
            name_text=itemView.findViewById(R.id.name_text);
            name_text=itemView.findViewById(R.id.name_text);
            shopping_textname=itemView.findViewById(R.id.shopping_textname);
            shopping_title=itemView.findViewById(R.id.shopping_title);
            name_text=itemView.findViewById(R.id.name_text);
            xiangqing_image=itemView.findViewById(R.id.xiangqing_image);
            commoditygrouping2_image=itemView.findViewById(R.id.commoditygrouping2_image);
            commoditygrouping2_image2=itemView.findViewById(R.id.commoditygrouping2_image2);
            genduo_linealayot=itemView.findViewById(R.id.genduo_linealayot);
        }
    }
}
