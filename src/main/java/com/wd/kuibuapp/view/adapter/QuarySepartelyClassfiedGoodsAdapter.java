/*
 * Binds product cards for a category listing: image, title, sales count and a price area whose
 * content depends on which price fields the bean carries. A price range from lowestPrice to
 * highestPrice is used whenever both ends are present. Otherwise a single current price sits over
 * a struck-through older price, taken from the activity price object when there is one and from
 * the platform and base prices when there is not. Amounts of 10000 or more go through
 * PriceFormatter.formatNum, and smaller ones are shown as the plain decimal string. Item taps pass
 * the row position to the ONclick listener.
 */
package com.wd.kuibuapp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;
import app.ui.util.ClickUtils;
import app.ui.util.PriceFormatter;

import java.util.List;

public class QuarySepartelyClassfiedGoodsAdapter extends RecyclerView.Adapter<QuarySepartelyClassfiedGoodsAdapter.ViewHolder> {
    private Context context;
    private List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> list;

    public QuarySepartelyClassfiedGoodsAdapter(Context context, List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.pickoftheweek_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
        holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());
        // The activity text is cleared first because holders are reused; only the activity-price
        // branch below writes it again, so other items never show a stale line.
        holder.pickoftheweek_huodongxinxi.setText("");
        // Two checks give four cases: activity price present or not, and both range ends present
        // or not. When both ends are present, the range is shown the same way in either case and
        // the old-price view is hidden.
        if (list.get(position).getActivictPrice() == null) {
            if (list.get(position).getLowestPrice() != null && list.get(position).getHighestPrice() != null) {
                holder.pickoftheweek_money2.setVisibility(View.GONE);
                // Only values of 10000 or more reach formatNum, since any such value is also above
                // 1; lowest 8800 and highest 12000 give ¥8800~¥ followed by the formatted 12000.
                if (list.get(position).getLowestPrice().doubleValue() > 1 && list.get(position).getLowestPrice().doubleValue() >= 10000) {
                    // formatNum takes a float, so the BigDecimal is turned into a plain string and
                    // parsed first; every formatNum call in this adapter passes false as the
                    // second argument.
                    StringBuffer lowprice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()), false);
                    if (list.get(position).getHighestPrice().doubleValue() > 1 && list.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer highprice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.pickoftheweek_money.setText("¥" + lowprice + "~" + "¥" + highprice);
                    } else {
                        holder.pickoftheweek_money.setText("¥" + lowprice + "~" + "¥" + list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                } else {
                    if (list.get(position).getHighestPrice().doubleValue() > 1 && list.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer highprice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.pickoftheweek_money.setText("¥" + list.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + highprice);
                    } else {
                        holder.pickoftheweek_money.setText("¥" + list.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            } else {
                // With no range and no activity, the card shows platformPreferentialPrice as the
                // current price and basePrice as the old price; both must be non-null here because
                // they are read without a check.
                holder.pickoftheweek_money2.setVisibility(View.VISIBLE);
                if (list.get(position).getPlatformPreferentialPrice().doubleValue() > 1 && list.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer platformPreferentialPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("¥" + platformPreferentialPrice);
                } else {
                    holder.pickoftheweek_money.setText("¥" + list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }

                if (list.get(position).getBasePrice().doubleValue() > 1 && list.get(position).getBasePrice().doubleValue() >= 10000) {
                    StringBuffer basePrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getBasePrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money2.setText("¥" + basePrice);
                } else {
                    holder.pickoftheweek_money2.setText("¥" + list.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                }

                // setFlags replaces the paint's existing flags, so anti-aliasing is set again
                // alongside the strike-through.
                holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        } else {
            // With an activity present, the range check still comes first, so an item that has
            // both an activity and a full range shows the range and leaves the activity text
            // empty.
            if (list.get(position).getLowestPrice() != null && list.get(position).getHighestPrice() != null) {
                holder.pickoftheweek_money2.setVisibility(View.GONE);
                if (list.get(position).getLowestPrice().doubleValue() > 1 && list.get(position).getLowestPrice().doubleValue() >= 10000) {
                    StringBuffer lowprice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()), false);
                    if (list.get(position).getHighestPrice().doubleValue() > 1 && list.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer highprice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.pickoftheweek_money.setText("¥" + lowprice + "~" + "¥" + highprice);
                    } else {
                        holder.pickoftheweek_money.setText("¥" + lowprice + "~" + "¥" + list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                } else {
                    if (list.get(position).getHighestPrice().doubleValue() > 1 && list.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer highprice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.pickoftheweek_money.setText("¥" + list.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + highprice);
                    } else {
                        holder.pickoftheweek_money.setText("¥" + list.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            } else {
                holder.pickoftheweek_money2.setVisibility(View.VISIBLE);
                // In this case the old price is the activity's originPrice and the current price
                // is its preferentialPrice, and the activity detail text fills the label cleared
                // above.
                if (list.get(position).getActivictPrice().getOriginPrice().doubleValue() > 1 && list.get(position).getActivictPrice().getOriginPrice().doubleValue() >= 10000) {
                    StringBuffer originPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money2.setText(originPrice);
                } else {
                    holder.pickoftheweek_money2.setText("¥" + list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                }

                holder.pickoftheweek_huodongxinxi.setText(list.get(position).getActivictPrice().getDetail());
                if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 && list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer preferentialPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("¥" + preferentialPrice);
                } else {
                    holder.pickoftheweek_money.setText("¥" + list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }

        }
        // The sales count goes through the same formatter as prices, with no threshold, and is
        // shown after 已售.
        StringBuffer sales = PriceFormatter.formatNum(list.get(position).getSales(), false);
        holder.pickoftheweek_sl.setText("已售" + sales);
        // The listener keeps the position from this bind and reads onclick only on tap, so
        // setOnclick must be called before the list can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });

        // Giving the activity label its own listener makes it clickable, so taps on it are handled
        // here and do not reach the item listener above; this listener only runs the
        // ClickUtils.isFastClick check.
        holder.pickoftheweek_huodongxinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView pickoftheweek_image;
        private TextView pickoftheweek_name;
        private TextView pickoftheweek_money;
        private TextView pickoftheweek_money2;
        private TextView pickoftheweek_huodongxinxi;
        private TextView pickoftheweek_sl;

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

    /**
     * The single listener for all cards; it stays null until setOnclick is called.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick {
        void onclick(int position);
    }
}
