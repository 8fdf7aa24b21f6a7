/*
 * Fills a RecyclerView of product cards from a list of product entries, loading each picture with
 * Glide and writing title, sales and price text into the holder's views. onBindViewHolder picks
 * one of three looks from the product type string. Points goods and coin goods show a bare number
 * beside an icon. Every other type shows a ¥ price above a struck-through second price. Taps are
 * not handled here: the row position is passed to the ONclick callback stored by setOnclick.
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
import com.wd.kuibuapp.modle.bean.MyProductBean;
import app.ui.util.PriceFormatter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * One card per list entry; every card uses the same layout, and the price fields shown depend on
 * the entry's product type.
 */
public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.ViewHolder>  {

    /**
     * Used both to inflate the row layout and as the Glide context, so it must outlive the list it
     * backs.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, so items added to it later show up once the adapter
     * is notified.
     */
    private List<MyProductBean.PageInfoBean.ListBean> list;

    public MyProductAdapter(Context context, List<MyProductBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 创建viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, and viewType is ignored, so every row gets the
        // same layout.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.pickoftheweek_my_item, null));
        return viewHolder;
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The picture comes from the product's CMS record; into() on a recycled ImageView replaces
        // any Glide request still attached to it.
        Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
        //商品标题
        holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());
        //销量
        StringBuffer buffer_l = PriceFormatter.formatNum(list.get(position).getSales(), false);
        // The sales count goes through the same PriceFormatter.formatNum call used for large
        // prices, with false as the second argument, and then gets the 已售 prefix.
        holder.pickoftheweek_sl.setText("已售" + buffer_l);

        //设置商品点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; setOnclick must have been
                // called before the first tap, because the field is read without a check.
                onclick.onclick(position);

            }
        });

        //商品类型判断
        if (list.get(position).getProductType().equals("integral")) {
            //积分商品
            holder.pickoftheweek_huodongxinxi.setVisibility(View.INVISIBLE);
            // Each branch sets the visibility of all four of these views, because holders are
            // recycled and a row last bound as a different product type would otherwise keep its
            // old icon or second price.
            holder.image_back.setVisibility(View.INVISIBLE);
            holder.pickoftheweek_money2.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            // The points icon marks the unit, which is why the prices in this branch carry no
            // currency sign.
            holder.image.setImageResource(R.mipmap.ji);
            // An activity price, when there is one, takes precedence over the platform
            // preferential price.
            if (list.get(position).getActivictPrice() != null) {
                // Only values of 10000 or more go through PriceFormatter.formatNum; lower
                // values are shown as plain digits.
                if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 &&
                        list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    // For a price of 12000.00, stripTrailingZeros().toPlainString() gives "12000",
                    // which is parsed to a float and handed to formatNum; for 9999.50 the else
                    // branch shows "9999.5" as it stands.
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("" + price1);
                }else {
                    holder.pickoftheweek_money.setText("" + list.get(position).getActivictPrice().getPreferentialPrice().
                            stripTrailingZeros().toPlainString());
                }
            } else {
                // Used only when the entry has no activity price; the same 10000 threshold decides
                // between formatNum and plain digits.
                if (list.get(position).getPlatformPreferentialPrice().doubleValue() > 1 &&
                        list.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPlatformPreferentialPrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("" + price1);
                }else {
                    holder.pickoftheweek_money.setText("" + list.get(position).getPlatformPreferentialPrice().
                            stripTrailingZeros().toPlainString());
                }
            }
        } else if(list.get(position).getProductType().equals("coinsRecord")) {
            //币商品
            holder.pickoftheweek_huodongxinxi.setVisibility(View.INVISIBLE);
            // Same handling as the points branch; only the icon resource differs.
            holder.image_back.setVisibility(View.INVISIBLE);
            holder.pickoftheweek_money2.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.qian);
            if (list.get(position).getActivictPrice() != null) {
                if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 &&
                        list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("" + price1);
                }else {
                    holder.pickoftheweek_money.setText("" + list.get(position).getActivictPrice().getPreferentialPrice().
                            stripTrailingZeros().toPlainString());
                }
            } else {
                if (list.get(position).getPlatformPreferentialPrice().doubleValue() > 1 &&
                        list.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPlatformPreferentialPrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("" + price1);
                }else {
                    holder.pickoftheweek_money.setText("" + list.get(position).getPlatformPreferentialPrice().
                            stripTrailingZeros().toPlainString());
                }
            }
        } else {
            // Cash goods are the reverse of the two branches above: the second price view is shown
            // and the icon is removed from the layout.
            holder.pickoftheweek_huodongxinxi.setVisibility(View.INVISIBLE);
            holder.image_back.setVisibility(View.INVISIBLE);
            holder.pickoftheweek_money2.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            if (list.get(position).getActivictPrice() != null) {
                holder.pickoftheweek_huodongxinxi.setText(list.get(position).getActivictPrice().getDetail());
                // With an activity price, the struck-through second line shows its origin price
                // and the main line its preferential price, both with a ¥ prefix.
                if (list.get(position).getActivictPrice().getOriginPrice().doubleValue() > 1 &&
                        list.get(position).getActivictPrice().getOriginPrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getOriginPrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money2.setText("¥" + price1);
                }else {
                    holder.pickoftheweek_money2.setText("¥" + list.get(position).getActivictPrice().getOriginPrice().
                            stripTrailingZeros().toPlainString());
                }

                if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 &&
                        list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("¥" + price1);
                }else {
                    holder.pickoftheweek_money.setText("¥" + list.get(position).getActivictPrice().getPreferentialPrice().
                            stripTrailingZeros().toPlainString());
                }
            } else {
                // Without an activity price, the main line shows the platform preferential price
                // and the second line the base price.
                if (list.get(position).getPlatformPreferentialPrice().doubleValue() > 1 &&
                        list.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPlatformPreferentialPrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("¥" + price1);
                }else {
                    holder.pickoftheweek_money.setText("¥" + list.get(position).getPlatformPreferentialPrice().
                            stripTrailingZeros().toPlainString());
                }
                if (list.get(position).getBasePrice().doubleValue() > 1 &&
                        list.get(position).getBasePrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getBasePrice().
                            stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money2.setText("¥" + price1);
                }else {
                    holder.pickoftheweek_money2.setText("¥" + list.get(position).getBasePrice().
                            stripTrailingZeros().toPlainString());
                }
            }
            // setFlags replaces the paint's whole flag set with just strike-through and
            // anti-aliasing; it runs after both sub-branches, so the second price is crossed out
            // for every cash product.
            holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * 数据长度
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The count is read from the caller's list on each call, so it follows changes made to
        // that list.
        return list.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //图片
        private RoundedImageView pickoftheweek_image;
        //商品名称
        private TextView pickoftheweek_name;
        //价格
        private TextView pickoftheweek_money;
        //原价
        private TextView pickoftheweek_money2;
        //商品销量
        private TextView pickoftheweek_sl;
        //活动信息
        private TextView pickoftheweek_huodongxinxi;
        /**
         * Shows the points or coin icon; it is removed from the layout for cash goods.
         */
        private ImageView image;
        /**
         * Made invisible in every branch of onBindViewHolder.
         */
        private ImageView image_back;

        public ViewHolder(View itemView) {
            super(itemView);
            pickoftheweek_image = itemView.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = itemView.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money = itemView.findViewById(R.id.pickoftheweek_money);
            pickoftheweek_money2 = itemView.findViewById(R.id.pickoftheweek_money2);
            pickoftheweek_sl = itemView.findViewById(R.id.pickoftheweek_sl);
            pickoftheweek_huodongxinxi = itemView.findViewById(R.id.pickoftheweek_huodongxinxi);
            image = itemView.findViewById(R.id.image);
            image_back = itemView.findViewById(R.id.image_back);

        }
    }

    /**
     * Receives row taps; it stays null until setOnclick is called.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * The callback gets the position of the tapped row as it was when the row was bound.
     */
    public interface ONclick {
        public void onclick(int position);
    }
}
