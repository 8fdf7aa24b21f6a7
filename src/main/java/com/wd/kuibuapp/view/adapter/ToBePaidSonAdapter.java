/*
 * Binds each ordered item of one order into a whole_son_item row showing image, name, spec text,
 * quantity, a non-refundable mark and price. The ordertype given at construction drives two
 * branches in onBindViewHolder. The value "bed" spreads the spec over several lines, one per entry
 * of the item's spu order info list. The values "conversion" and "score" replace the ¥ sign with
 * an icon. The adapter reads the list it was given directly, so changes to that list show only
 * after the owner notifies the adapter.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 订单列表里面嵌套的商品适配器  商品按规格显示
 */
public class ToBePaidSonAdapter extends RecyclerView.Adapter<ToBePaidSonAdapter.ViewHolder> {
    private Context context;
    private List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list;
    private String ordertype;//商品类型  bed是床  conversion和score显示对应图标   其他或为null则是价格正常显示

    public ToBePaidSonAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list, String ordertype) {
        this.context = context;
        this.list = list;
        this.ordertype = ordertype;
    }

    /**
     * Leaves ordertype null, so every row takes the plain branch: the spec on one line and a ¥
     * price.
     */
    public ToBePaidSonAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list) {
        this.context = context;
        this.list = list;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout's root layout_ attributes have no
        // parent to resolve against and RecyclerView supplies its own default layout params.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.whole_son_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //商品的图片
        Glide.with(context).load(list.get(position).getSkuImg()).into(holder.wholeson_image);
        //商品的名称
        holder.wholeson_name.setText(list.get(position).getProductName());
        // The constant comes first in each equals call, so a null ordertype simply fails every
        // type test instead of throwing.
        if ("bed".equals(ordertype)) {
            /**
             * 如果商品是床
             * 规格下面逐行显示每一项的软硬度
             */
            String fitting = "";
            // With two entries whose sort names are L and R and whose spu names are soft and firm,
            // the loop builds "软硬度(L):soft\n软硬度(R):firm". Only the last entry gets no trailing
            // newline. An empty list leaves fitting empty, so the view shows the sku name followed
            // by a newline.
            for (int i = 0; i < list.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == list.get(position).getSpuOrderInfoList().size() - 1) {
                    fitting += "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    fitting += "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "\n" + fitting);
        } else {
            /**
             * 如果不是床   规格显示在一行
             */
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "，" + list.get(position).getSpuName());
        }

        //要购买的商品的数量
        holder.num_text.setText("x" + list.get(position).getSaleCount());
        // Only a non-null flag changes the two non-refundable views. "yes" hides them and any
        // other value shows them.
        if (list.get(position).getIsRefundable() != null) {
            if (list.get(position).getIsRefundable().equals("yes")) {
                holder.buketuihuan_text.setVisibility(View.GONE);
                holder.buketuihuan_image.setVisibility(View.GONE);
            } else {
                holder.buketuihuan_text.setVisibility(View.VISIBLE);
                holder.buketuihuan_image.setVisibility(View.VISIBLE);
            }
        }


        // For conversion and score orders the price is shown bare next to an icon. For anything
        // else the icon is hidden and ¥ is prefixed. stripTrailingZeros then toPlainString turns
        // 199.00 into 199, 12.50 into 12.5, and 100.00 into 100 rather than 1E+2.
        if ("conversion".equals(ordertype)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.qian);
            holder.wholeson_money.setText("" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else if ("score".equals(ordertype)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.ji);

            holder.wholeson_money.setText("" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else {
            holder.image.setVisibility(View.GONE);
            //价格
            holder.wholeson_money.setText("¥" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }
    }


    @Override
    public int getItemCount() {
        // One row per ordered item in the list given at construction.
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //商品图片
        private RoundedImageView wholeson_image;
        //商品名称
        private TextView wholeson_name;
        //商品颜色
        private TextView wholeson_colorandsize;
        //要购买的商品的数量
        private TextView num_text;
        //价格
        private TextView wholeson_money;
        //对应的符号
        private ImageView image;
        //不可退换
        private TextView buketuihuan_text;
        //不可退换
        private ImageView buketuihuan_image;

        public ViewHolder(View itemView) {
            super(itemView);
            wholeson_image = (RoundedImageView) itemView.findViewById(R.id.wholeson_image);
            wholeson_name = (TextView) itemView.findViewById(R.id.wholeson_name);
            wholeson_colorandsize = (TextView) itemView.findViewById(R.id.wholeson_colorandsize);
            num_text = (TextView) itemView.findViewById(R.id.num_text);
            wholeson_money = (TextView) itemView.findViewById(R.id.wholeson_money);
            image = (ImageView) itemView.findViewById(R.id.image);
            buketuihuan_text = (TextView) itemView.findViewById(R.id.buketuihuan_text);
            buketuihuan_image = (ImageView) itemView.findViewById(R.id.buketuihuan_image);
        }
    }
}
