/*
 * Binds collected products into grid cells: a Glide cover, a title, a sales count formatted by
 * PriceFormatter, and a price area whose form depends on getProductType. "integral" and
 * "coinsRecord" products show a type icon with a bare number. Every other type shows a ¥ sale
 * price and a struck-through ¥ original price. Every price follows one rule: values of 10000 or
 * more become a float and go through PriceFormatter.formatNum, and smaller ones are printed from
 * the BigDecimal with trailing zeros removed. Taps report the bound position to
 * ProductItemListener.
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
import com.wd.kuibuapp.modle.bean.MyProductBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.PriceFormatter;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 * Grid of products from item_product_grid; how the price row looks depends on the product type.
 */
public class CollectedProductAdapter extends RecyclerView.Adapter<CollectedProductAdapter.ProductViewHolder> {
    
    public Context context;
    /**
     * Held by reference. getItemCount and every bind read it directly.
     */
    public List<MyProductBean.PageInfoBean.ListBean> products;
    /**
     * Public, and null until setListener runs. The row click handler reads it at tap time.
     */
    public ProductItemListener listener;

    public CollectedProductAdapter(Context context, List<MyProductBean.PageInfoBean.ListBean> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setListener(ProductItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so item_product_grid's root layout_ attributes do not reach
        // the grid.
        return new ProductViewHolder( View.inflate(context, R.layout.item_product_grid, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        // getProductCms must be non-null for every product, because its image and title are read
        // without a check.
        Glide.with(this.context).load(products.get(position).getProductCms().getProductDisplayImg()).into(ProductViewHolder.getCover(holder));
        ProductViewHolder.getTitle(holder).setText(products.get(position).getProductCms().getProductTitle());

        // Sales go through the same PriceFormatter call as large prices, with false as the second
        // argument. The result is appended after "已售".
        StringBuffer stringBuffer = PriceFormatter.formatNum((products.get(position).getSales()), false);
        ProductViewHolder.getSalesText(holder).setText("已售" + stringBuffer);

        // A new handler is set on each bind. It reads listener only when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before any tap; the position is the one captured at bind
                // time.
                listener.onItemClick(position);
            }
        });

        // "integral" and "coinsRecord" rows show a type icon instead of a currency sign and hide
        // the original price; every other type gets "¥" prices with a struck-through original
        // price.
        if (products.get(position).getProductType().equals("integral")) {
            // getProductType must be non-null, since equals is called on it, and the match is
            // exact and case-sensitive. Here detail text and badge become INVISIBLE and keep their
            // space, while the original price is GONE and takes none.
            ProductViewHolder.getDetailText(holder).setVisibility(View.INVISIBLE);
            ProductViewHolder.getBadge(holder).setVisibility(View.INVISIBLE);
            ProductViewHolder.getOriginPrice(holder).setVisibility(View.GONE);
            ProductViewHolder.getIcon(holder).setVisibility(View.VISIBLE);
            // The icon stands in for the ¥ sign, so the sale price below is set without a prefix.
            ProductViewHolder.getIcon(holder).setImageResource(R.mipmap.icon_integral);
            // An activity price, when present, takes precedence over the platform preferential
            // price.
            if (products.get(position).getActivictPrice() != null) {
                // Values of 10000 and up go through PriceFormatter after a float conversion;
                // anything of 10000 or more is also above 1, so only the 10000 bound decides.
                if (products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 && products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    // Example: 25000.00 strips to 2.5E+4. toPlainString gives "25000",
                    // Float.parseFloat gives 25000.0, and that float is passed to
                    // PriceFormatter.formatNum.
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getSalePrice(holder).setText("" + numStringBuffer2);
                }else {
                    // Below 10000 the decimal is printed as is, without trailing zeros: 12.50
                    // shows "12.5", and toPlainString keeps 100.00 as "100" rather than "1E+2".
                    ProductViewHolder.getSalePrice(holder).setText("" + products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
            }else {
                // With no activity price, the platform preferential price is used and must be
                // non-null. The same 10000 threshold applies.
                if (products.get(position).getPlatformPreferentialPrice().doubleValue() > 1 && products.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getSalePrice(holder).setText("" + numStringBuffer2);
                }else {
                    ProductViewHolder.getSalePrice(holder).setText("" + products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
            }
        }else if (products.get(position).getProductType().equals("coinsRecord")) {
            // Matches the integral branch step for step, apart from the coin icon.
            ProductViewHolder.getDetailText(holder).setVisibility(View.INVISIBLE);
            ProductViewHolder.getBadge(holder).setVisibility(View.INVISIBLE);
            ProductViewHolder.getOriginPrice(holder).setVisibility(View.GONE);
            ProductViewHolder.getIcon(holder).setVisibility(View.VISIBLE);
            ProductViewHolder.getIcon(holder).setImageResource(R.mipmap.coin_icon);
            if (products.get(position).getActivictPrice() != null) {
                if (products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 && products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getSalePrice(holder).setText("" + numStringBuffer2);
                }else {
                    ProductViewHolder.getSalePrice(holder).setText("" + products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
            }else {
                if (products.get(position).getPlatformPreferentialPrice().doubleValue() > 1 && products.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getSalePrice(holder).setText("" + numStringBuffer2);
                }else {
                    ProductViewHolder.getSalePrice(holder).setText("" + products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
            }
        }else {
            // Each branch sets the visibility of the detail text, badge, original price and icon,
            // because holders are recycled across product types.
            ProductViewHolder.getDetailText(holder).setVisibility(View.INVISIBLE);
            ProductViewHolder.getBadge(holder).setVisibility(View.INVISIBLE);
            // Only this branch makes the original price VISIBLE and hides the icon. This undoes
            // what the integral and coin branches left on a recycled holder.
            ProductViewHolder.getOriginPrice(holder).setVisibility(View.VISIBLE);
            ProductViewHolder.getIcon(holder).setVisibility(View.GONE);

            // With an activity price, both the original and the sale price come from it; otherwise
            // the sale price is the platform preferential price and the original is the base
            // price.
            if (products.get(position).getActivictPrice() != null) {
                // The activity detail text is set, but the view stays INVISIBLE from above, so it
                // takes space without showing.
                ProductViewHolder.getDetailText(holder).setText(products.get(position).getActivictPrice().getDetail());
                // Example: an origin price of 9999.90 fails the 10000 test and prints as
                // "¥9999.9". 12000 passes and is formatted by PriceFormatter after becoming a
                // float.
                if (products.get(position).getActivictPrice().getOriginPrice().doubleValue() > 1 && products.get(position).getActivictPrice().getOriginPrice().doubleValue() >= 10000) {
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getOriginPrice(holder).setText("¥" + numStringBuffer2);
                }else {
                    ProductViewHolder.getOriginPrice(holder).setText("¥" + products.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                }
                // The sale price comes from the activity's preferential price, with the same
                // threshold and a ¥ prefix.
                if (products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 && products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getSalePrice(holder).setText("¥" + numStringBuffer2);
                }else {
                    ProductViewHolder.getSalePrice(holder).setText("¥" + products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
            }else {
                // The detail text keeps whatever an earlier bind put there, but it stays invisible
                // in this path.
                if (products.get(position).getPlatformPreferentialPrice().doubleValue() > 1 && products.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getSalePrice(holder).setText("¥" + numStringBuffer2);
                }else {
                    ProductViewHolder.getSalePrice(holder).setText("¥" + products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                // getBasePrice must be non-null here. It supplies the original price only when
                // there is no activity price.
                if (products.get(position).getBasePrice().doubleValue() > 1 && products.get(position).getBasePrice().doubleValue() >= 10000) {
                    StringBuffer numStringBuffer2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getBasePrice().stripTrailingZeros().toPlainString()), false);
                    ProductViewHolder.getOriginPrice(holder).setText("¥" + numStringBuffer2);
                }else {
                    ProductViewHolder.getOriginPrice(holder).setText("¥" + products.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                }
            }
            // setFlags replaces the paint's flags, leaving only strike-through and anti-aliasing;
            // the flag stays on this view when the holder is reused for a type whose original
            // price is hidden.
            ProductViewHolder.getOriginPrice(holder).getPaint()
                    .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * position is the index into products as it stood when the row was bound.
     */
    public interface ProductItemListener {
        void onItemClick(int position);
    }

    /**
     * The fields are public and also exposed through static getters, and the adapter reads them
     * only through those getters.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder
    {
        public RoundedImageView cover; //封面
        public TextView titleText;  //标题
        public TextView salePrice;  //现价
        public TextView originPrice;  //原价
        public TextView salesText; //销量
        public TextView detailText; // 文字详情
        public ImageView badge; //角标
        public ImageView icon; //积分商品 coin

        /**
         * item_product_grid must contain these ids. cover must be a RoundedImageView, badge and
         * icon ImageViews, and the rest TextViews, or the assignments throw ClassCastException.
         */
        public ProductViewHolder(@NonNull  View view) {
            super(view);
            cover = view.findViewById(R.id.cover);
            titleText = view.findViewById(R.id.title_text);
            salePrice = view.findViewById(R.id.sale_price);
            originPrice = view.findViewById(R.id.origin_price);
            salesText = view.findViewById(R.id.sales_text);
            detailText = view.findViewById(R.id.detail_text);
            // The icon is looked up by an id from the captcha library's R class, so
            // item_product_grid must use that same id.
            icon = view.findViewById(com.wd.kuibuapp.R.id.image);
            badge = view.findViewById(R.id.badge);
        }

        /**
         * Each static getter takes the holder explicitly and returns the view that the constructor
         * found for it.
         */
        public static TextView getSalesText(ProductViewHolder holder) {
            return holder.salesText;
        }

        public static TextView getDetailText(ProductViewHolder holder) {
            return holder.detailText;
        }

        public static ImageView getBadge(ProductViewHolder holder) {
            return holder.badge;
        }

        public static TextView getOriginPrice(ProductViewHolder holder) {
            return holder.originPrice;
        }

        public static ImageView getIcon(ProductViewHolder holder) {
            return holder.icon;
        }

        public static TextView getSalePrice(ProductViewHolder holder) {
            return holder.salePrice;
        }

        public static RoundedImageView getCover(ProductViewHolder holder) {
            return holder.cover;
        }

        public static TextView getTitle(ProductViewHolder holder) {
            return holder.titleText;
        }
    }
}
