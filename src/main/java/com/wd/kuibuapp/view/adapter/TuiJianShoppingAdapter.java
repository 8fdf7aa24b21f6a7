/*
 * Shows recommended products as pickoftheweek_item rows with an image, title, current price,
 * struck-through base price and sales count. The current price comes from the activity price when
 * the item has one, and from the platform preferential price otherwise. A tapped row's position
 * goes to the ONclick callback set through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import java.util.List;

/**
 * 推荐商品列表适配器
 */

public class TuiJianShoppingAdapter extends RecyclerView.Adapter<TuiJianShoppingAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.RecommendedProductBean> list;
    private ONclick onclick;

    /**
     * Must be set before rows are tapped, because each row listener calls this callback directly.
     */
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public TuiJianShoppingAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.RecommendedProductBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.pickoftheweek_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //spu图片
        Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
        //spu名字
        holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());
        //spu 现价
        if (list.get(position).getActivictPrice() != null) {
            // An item with an activity price object shows that object's preferential price.
            // Trailing zeros are stripped, so 59.90 shows as ¥59.9 and 100.00 as ¥100.
            holder.pickoftheweek_money.setText("¥" + list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
        } else {
            // With no activity price object, the platform preferential price is shown instead,
            // trimmed in the same way.
            holder.pickoftheweek_money.setText("¥" + list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
        }
        //spu 原价价格
        holder.pickoftheweek_money2.setText("¥" + list.get(position).getBasePrice().stripTrailingZeros().toPlainString());
        //添加删除线
        holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //已售多少件
        holder.pickoftheweek_sl.setText("已售:" + list.get(position).getSales());
        // The base price is drawn with setFlags, which replaces every paint flag with
        // strike-through plus anti-alias. Rebinding a row therefore gives the same look each time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                onclick.onclick(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        // One row per recommended product in the list given at construction.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //一周精选图片
        private ImageView pickoftheweek_image;
        //一周精选名字
        private TextView pickoftheweek_name;
        //一周精选现价
        private TextView pickoftheweek_money;
        //一周精选原价
        private TextView pickoftheweek_money2;
        //一周精选已售数量
        private TextView pickoftheweek_sl;
        //一周精选活动信息
        private TextView pickoftheweek_huodongxinxi;

        /**
         * Looks up each child view once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            pickoftheweek_image = (ImageView) itemView.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = (TextView) itemView.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money = (TextView) itemView.findViewById(R.id.pickoftheweek_money);
            pickoftheweek_money2 = (TextView) itemView.findViewById(R.id.pickoftheweek_money2);
            pickoftheweek_sl = (TextView) itemView.findViewById(R.id.pickoftheweek_sl);
            pickoftheweek_huodongxinxi = (TextView) itemView.findViewById(R.id.pickoftheweek_huodongxinxi);


        }
    }

    //点击方法
    public interface ONclick {
        /**
         * Receives the adapter position of the tapped product.
         */
        public void onclick(int position);
    }


}
