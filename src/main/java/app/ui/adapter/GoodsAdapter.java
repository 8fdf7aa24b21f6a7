/*
 * Binds a list of product beans to grid or list rows, loading each product's image with Glide and
 * choosing one of four price layouts from which price fields the bean carries. onBindViewHolder
 * reads every value again from products.get(position), so the list passed to the constructor is
 * the only data source and getItemCount must agree with it. Row clicks go to the
 * OnItemClickListener set through setListener, which must be set before any row can be tapped.
 * Large prices and all sales counts are passed through PriceFormatter.formatNum, and smaller
 * prices are shown as BigDecimal plain strings.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;

import java.util.List;

import app.ui.util.ClickUtils;
import app.ui.util.PriceFormatter;
import com.bumptech.glide.Glide;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    public Context context;
    /**
     * The adapter keeps the caller's list object rather than a copy, so edits the caller makes to
     * it show up only after a notify call. Every element must have a non-null product CMS object,
     * because each bind reads its image and title.
     */
    public List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> products;

    public GoodsAdapter(Context context, List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's own layout_* attributes are not
        // applied, so the RecyclerView's layout manager supplies default layout params for each
        // row.
        View itemView = View.inflate(context, R.layout.goods_item_view, null);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // Glide ties each load to the holder's ImageView, so a recycled holder gets a new request
        // for the product now at this position.
        Glide.with(context).load(products.get(position).getProductCms().getProductDisplayImg())
                .into(holder.productImage);

        // The title also comes from getProductCms(), so a null CMS object throws here, the same as
        // for the image.
        holder.title.setText(products.get(position).getProductCms().getProductTitle());

        // 根据活动价格情况设置价格显示
        holder.detailText.setText("");
        // Price layout decision: with an activity price and both range bounds, only the range is
        // shown. With an activity price but a missing bound, the struck-through origin price, the
        // preferential price and the activity detail are shown. Without an activity price, the
        // range is shown if both bounds exist, and otherwise the platform preferential price is
        // shown over the struck-through base price. detailText is cleared first so that a recycled
        // row never keeps an older product's detail.
        if (products.get(position).getActivictPrice() != null) {
            // In the range case originalPrice is hidden and detailText stays empty, so nothing
            // from the activity object is shown even though it exists.
            if (products.get(position).getLowestPrice() != null && products.get(position).getHighestPrice() != null) {
                // 活动价格时不显示原价
                holder.originalPrice.setVisibility(View.GONE);
                // 格式化价格区间显示
                if (products.get(position).getLowestPrice().doubleValue() > 1 && products.get(position).getLowestPrice().doubleValue() >= 10000) {
                    // A bound takes the formatNum path only when it is at least 10000. For
                    // example, 12500.00 becomes "12500", is parsed to float, and is formatted,
                    // while 9999.50 is shown directly as "9999.5" by
                    // stripTrailingZeros().toPlainString().
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getLowestPrice().stripTrailingZeros().toPlainString()), false);
                    if (products.get(position).getHighestPrice().doubleValue() > 1 && products.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer price2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.priceRange.setText("¥" + price1 + "~" + "¥" + price2);
                    } else {
                        // Each bound is tested on its own, so a range can mix styles, for example
                        // a formatted low bound of 15000 next to a plain high bound, whenever only
                        // one of them crosses 10000.
                        holder.priceRange.setText("¥" + price1 + "~" + "¥" + products.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                } else {
                    if (products.get(position).getHighestPrice().doubleValue() > 1 && products.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer price2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.priceRange.setText("¥" + products.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + price2);
                    } else {
                        holder.priceRange.setText("¥" + products.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + products.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            } else {
                // 显示活动相关信息
                holder.originalPrice.setVisibility(View.VISIBLE);
                // 处理原价格式化显示
                if (products.get(position).getActivictPrice().getOriginPrice().doubleValue() > 1 && products.get(position).getActivictPrice().getOriginPrice().doubleValue() >= 10000) {
                    // Here getActivictPrice() is non-null, but its origin and preferential prices
                    // must also be non-null, because doubleValue is called on each without a
                    // check.
                    StringBuffer price3 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString()), false);
                    holder.originalPrice.setText("¥" + price3);
                } else {
                    holder.originalPrice.setText("¥" + products.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                }

                // 显示活动详情
                holder.detailText.setText(products.get(position).getActivictPrice().getDetail());
                // 处理优惠价格格式化显示
                if (products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 && products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    // The preferential price takes the priceRange slot, so in this layout that
                    // view holds one value and no range.
                    StringBuffer price4 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    holder.priceRange.setText("¥" + price4);
                } else {
                    // After both prices are set, originalPrice gets the strike-through paint flag,
                    // and it stays visible because this branch set it to VISIBLE above.
                    holder.priceRange.setText("¥" + products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                // 设置原价带删除线
                holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        } else {
            // This branch repeats the range formatting of the activity case unchanged, so both
            // places must be edited together if the threshold or the separator changes.
            if (products.get(position).getLowestPrice() != null && products.get(position).getHighestPrice() != null) {
                // 非活动价格时处理格式化显示
                holder.originalPrice.setVisibility(View.GONE);
                if (products.get(position).getLowestPrice().doubleValue() > 1 && products.get(position).getLowestPrice().doubleValue() >= 10000) {
                    StringBuffer price1 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getLowestPrice().stripTrailingZeros().toPlainString()), false);
                    if (products.get(position).getHighestPrice().doubleValue() > 1 && products.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer price2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.priceRange.setText("¥" + price1 + "~" + "¥" + price2);
                    } else {
                        holder.priceRange.setText("¥" + price1 + "~" + "¥" + products.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                } else {
                    if (products.get(position).getHighestPrice().doubleValue() > 1 && products.get(position).getHighestPrice().doubleValue() >= 10000) {
                        StringBuffer price2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.priceRange.setText("¥" + products.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + price2);
                    } else {
                        holder.priceRange.setText("¥" + products.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "¥" + products.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            } else {
                // Fallback with no range: getPlatformPreferentialPrice() and getBasePrice() must
                // both be non-null here, since each is read through doubleValue without a check.
                holder.originalPrice.setVisibility(View.VISIBLE);
                if (products.get(position).getPlatformPreferentialPrice().doubleValue() > 1 && products.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer price3 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    holder.priceRange.setText("¥" + price3);
                } else {
                    holder.priceRange.setText("¥" + products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                if (products.get(position).getBasePrice().doubleValue() > 1 && products.get(position).getBasePrice().doubleValue() >= 10000) {
                    StringBuffer price4 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getBasePrice().stripTrailingZeros().toPlainString()), false);
                    holder.originalPrice.setText("¥" + price4);
                } else {
                    holder.originalPrice.setText("¥" + products.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                }
                // setFlags replaces the paint's entire flag set, leaving only strike-through and
                // anti-aliasing. The flag stays on that TextView's paint for later binds of the
                // same holder, and those only hide the view in the range cases.
                holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        }

        // 使用工具类格式化销量显示
        StringBuffer sales = PriceFormatter.formatNum(products.get(position).getSales(), false);
        // Sales go through PriceFormatter.formatNum at any size, unlike prices, which use it
        // only from 10000 up.
        holder.salesText.setText("已售" + sales);

        // 设置整个Item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the position captured when the row was bound. The listener
                // field is called without a null check, so setListener must run before the user
                // can tap a row.
                listener.onItemClick(position);
            }
        });

        // 设置活动详情的点击事件
        holder.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the detail text only pass through the ClickUtils.isFastClick() guard,
                // and no further action follows it.
                if (ClickUtils.isFastClick()) {
                    return;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that onBindViewHolder indexes, which keeps every
        // bound position in range.
        return products.size();
    }

    /**
     * Caches the six row views found by id, so binding never searches the view tree again.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView title;
        public TextView priceRange;
        public TextView originalPrice;
        public TextView salesText;
        public TextView detailText;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.goods_image);
            title = itemView.findViewById(R.id.goods_name);
            priceRange = itemView.findViewById(R.id.proce);
            originalPrice = itemView.findViewById(R.id.before_price);
            salesText = itemView.findViewById(R.id.sold);
            detailText = itemView.findViewById(R.id.detail);
        }
    }

    // 点击监听器接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Shared by every row's click handler and may be replaced at any time. Rows read the current
     * value when they are tapped.
     */
    public OnItemClickListener listener;

    /**
     * Rows bound before this call still use the new listener, because each click reads the field
     * when it fires.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
