/*
 * Renders fuzzy-search product results as cards in a RecyclerView. onCreateViewHolder inflates
 * product_card_item5 and ProductViewHolder caches its views. onBindViewHolder then picks one of
 * four price layouts from two tests: whether the item carries an activity price, and whether both
 * its lowest and highest prices are set. Every price in every layout follows one rule. Values of
 * 10000 or more go through Float.parseFloat and PriceFormatter.formatNum, and the rest print as
 * stripped BigDecimal text after a ¥ sign. The sales count, the activity detail line and a click
 * callback to ProductItemClickListener are set on every bind.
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

import app.ui.util.PriceFormatter;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Binds each fuzzy-query result item to a product_card_item5 card: image, name, a price or price
 * range, an optional activity line and a sales count.
 */
public class FuzzyQueryProductAdapter extends RecyclerView.Adapter<FuzzyQueryProductAdapter.ProductViewHolder> {
    /**
     * Used for inflation and as the Glide request context.
     */
    private Context context;
    /**
     * Each entry is one card; position indexes straight into this list on both bind and click.
     */
    private  List<FuzzyQueryCommdityBean.DataBean.PageInfoBean.ListBean> items;
    /**
     * The list is stored by reference, not copied, so later changes to it appear only after this
     * adapter is notified.
     */
    public FuzzyQueryProductAdapter(Context context, List<FuzzyQueryCommdityBean.DataBean.PageInfoBean.ListBean> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no cards.
        return items.size();
    }
    /**
     * The int is the position the tapped card was bound with.
     */
    public interface ProductItemClickListener{
        void onItemClick(int position);
    }

    public void setListener(ProductItemClickListener listener){
        // This must be set before any card is tapped, because the click handler calls it without
        // checking.
        this.listener = listener;
    }

    /**
     * Null until setListener is called.
     */
    private ProductItemClickListener listener;

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The card is inflated without a parent, so layout_ attributes on the XML root are not
        // applied here.
        View view = View.inflate(context, R.layout.product_card_item5, null);
        // Every card uses one layout, so the viewType argument i is ignored.
        FuzzyQueryProductAdapter.ProductViewHolder productViewHolder = new FuzzyQueryProductAdapter.ProductViewHolder(view);
        return productViewHolder;
    }

    /**
     * position is final so the click listener at the end can capture it.
     */
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder productViewHolder, final int position) {
        // Every item must have non-null product CMS data, because its display image is read
        // without a check.
        Glide.with(context).load(items.get(position).getProductCms().getProductDisplayImg()).into(productViewHolder.image);
        productViewHolder.name.setText(items.get(position).getProductName());

        // Prices of 10000 and above go through the formatter, smaller ones are shown as plain numbers
        if(items.get(position).getActivictPrice() != null){
            // The activity detail text is written in this branch; items without an activity
            // price get it cleared.
            productViewHolder.activityDetail.setText(items.get(position).getActivictPrice().getDetail());
            // When both lowest and highest price exist, a range is shown and the original price is
            // hidden. If either one is null, a single discounted price is shown with the
            // struck-through original.
            if(items.get(position).getLowestPrice() != null && items.get(position).getHighestPrice() != null){
                // Visibility is set on every path because holders are recycled and may still carry
                // the state of another item.
                productViewHolder.originalPrice.setVisibility(View.GONE);
                // The > 1 test never changes how the lowest price prints. Below 10000 both of its
                // branches give plain text, so only the >= 1E4 test matters for this end, and > 1
                // just picks which block tests the highest price. For example, 0.50 prints as
                // "0.5" and 500.00 as "500", while 10000.00 goes to the formatter.
                if(items.get(position).getLowestPrice().doubleValue() > 1){
                    // Compared as a double, so 9999.99 stays plain while exactly 10000.00 is
                    // formatted.
                    if(items.get(position).getLowestPrice().doubleValue() >= 1E4){
                        // The value goes through float before the formatter; a float holds only
                        // about seven significant digits. For example, 25800.00 becomes "25800"
                        // and then 25800f.
                        float lowestPrice = Float.parseFloat(items.get(position).getLowestPrice().stripTrailingZeros().toPlainString());
                        // This formatted low end is reused by all three highest-price cases below.
                        StringBuffer stringBuffer = PriceFormatter.formatNum(lowestPrice, false);
                        // The highest price is classified on its own, so each end of the range can
                        // end up in a different style.
                        if(items.get(position).getHighestPrice().doubleValue() > 1){
                            if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                                // Same float conversion as the low end: 20000.00 becomes "20000"
                                // and then 20000f.
                                float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                                // formatNum returns a StringBuffer, and the concatenation below
                                // uses its toString text.
                                StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                                // The range text has the form ¥low~¥high. For example, 12000 and
                                // 15000 both go through the formatter, while 59.90 and 199.00
                                // print as "¥59.9~¥199".
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + stringBuffer2);
                            }
                            else{
                                // Reached when the highest price is above 1 but below 10000, so
                                // only the low end is formatted.
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            }
                        }
                        else{
                            // A highest price at or below 1 prints as plain text, the same as any
                            // value under 10000.
                            productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                    else{
                        // The lowest price is above 1 and below 10000 here, so it prints as plain
                        // text in all three cases below.
                        if(items.get(position).getHighestPrice().doubleValue() > 1){
                            if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                                float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                                StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                                // Example: a lowest price of 5000.00 and a highest of 20000.00
                                // give "¥5000~¥" followed by the formatter's text for 20000f.
                                productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + stringBuffer2);
                            }
                            else{
                                productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            }
                        }
                        else{
                            // Both ends are plain. stripTrailingZeros with toPlainString turns
                            // 100.00 into "100" rather than the "1E+2" that toString would give.
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                }
                else{
                    // A lowest price at or below 1 prints as plain text. Only the highest price
                    // can still reach the formatter.
                    if(items.get(position).getHighestPrice().doubleValue() > 1){
                        if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                            float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                            // Example: 0.50 and 12000.00 give "¥0.5~¥" followed by the formatter's
                            // text for 12000f.
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + stringBuffer2);
                        }
                        else{
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                    else{
                        // Both ends are at or below 1, so 0.50 and 0.80 print as "¥0.5~¥0.8".
                        productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }

            }
            else{
                // The original price only shows in the single-price layout, where it sits beside
                // the discounted price.
                productViewHolder.originalPrice.setVisibility(View.VISIBLE);
                // In this branch the activity's preferential price must be non-null, because
                // doubleValue is called on it.
                if(items.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1){
                    // The preferential price fills priceRange, the same view the range text uses,
                    // under the same 10000 rule.
                    if(items.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>=1E4){
                        float preferentialPrice = Float.parseFloat(items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer3 = PriceFormatter.formatNum(preferentialPrice, false);
                        // Example: 12800.00 is parsed as 12800f, and the formatter's text follows
                        // the ¥ sign.
                        productViewHolder.priceRange.setText("\u00a5" + stringBuffer3);
                    }
                    else{
                        productViewHolder.priceRange.setText("\u00a5"+items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                    }
                }
                else{
                    // Values at or below 1, including zero and negatives, print plainly, e.g. 0.90
                    // as "¥0.9".
                    productViewHolder.priceRange.setText("\u00a5"+items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                // The activity's origin price must also be non-null here; it fills the
                // struck-through field.
                if(items.get(position).getActivictPrice().getOriginPrice().doubleValue() > 1){
                    // The origin price is classified independently of the preferential price, so
                    // one can be formatted while the other is plain.
                    if(items.get(position).getActivictPrice().getOriginPrice().doubleValue()>=1E4){
                        // Example: an origin price of 19999.00 is parsed as 19999f and formatted,
                        // while 99.00 would print as "¥99".
                        float oldPrice = Float.parseFloat(items.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer4 = PriceFormatter.formatNum(oldPrice, false);
                        productViewHolder.originalPrice.setText("\u00a5" + stringBuffer4);
                    }
                    else{
                        productViewHolder.originalPrice.setText("\u00a5"+items.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                    }

                }
                else{
                    // At or below 1 the origin price prints plainly, e.g. 0.50 as "¥0.5".
                    productViewHolder.originalPrice.setText("\u00a5"+items.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                }

                // setFlags replaces the paint's whole flag set, so only strike-through and
                // anti-aliasing remain on.
                productViewHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            }
        }
        else{
            // Cleared so a recycled holder does not keep the detail text of an earlier item that
            // had an activity price.
            productViewHolder.activityDetail.setText("");
            // Without an activity price the range rules are the same; only the single-price
            // fallback reads different fields.
            if(items.get(position).getLowestPrice() != null && items.get(position).getHighestPrice() != null){
                // Hidden for the range layout. A strike-through flag left on its paint by an
                // earlier bind stays set but does not show while the view is GONE.
                productViewHolder.originalPrice.setVisibility(View.GONE);
                // From here the price rules repeat the activity branch line for line, so a change
                // to the thresholds or format needs the same edit in both copies.
                if(items.get(position).getLowestPrice().doubleValue() > 1){
                    if(items.get(position).getLowestPrice().doubleValue() >= 1E4){
                        // 10000.00 is stripped to 1E+4, written out as "10000" by toPlainString
                        // and parsed as 10000f.
                        float lowestPrice = Float.parseFloat(items.get(position).getLowestPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer = PriceFormatter.formatNum(lowestPrice, false);
                        if(items.get(position).getHighestPrice().doubleValue() > 1){
                            if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                                float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                                StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                                // Both ends are formatted, e.g. 12000.00 and 30000.00 pass through
                                // formatNum as 12000f and 30000f.
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + stringBuffer2);
                            }
                            else{
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            }
                        }
                        else{
                            // A highest price at or below 1 after a lowest of 10000 or more still
                            // prints plainly after the formatted low end.
                            productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                    else{
                        if(items.get(position).getHighestPrice().doubleValue() > 1){
                            if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                                float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                                StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                                productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + stringBuffer2);
                            }
                            else{
                                productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            }
                        }
                        else{
                            // A lowest price above 1 with a highest at or below 1 still prints as
                            // low~high; the two ends are never reordered.
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                }
                else{
                    if(items.get(position).getHighestPrice().doubleValue() > 1){
                        if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                            float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                            // Example: 0.10 and 50000.00 give "¥0.1~¥" followed by the formatter's
                            // text for 50000f.
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + stringBuffer2);
                        }
                        else{
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                    else{
                        // Both ends are plain, e.g. 0.50 and 1.00 give "¥0.5~¥1".
                        productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            }
            else{
                // The platform preferential price and the base price take the place of the
                // activity prices. Both must be non-null.
                productViewHolder.originalPrice.setVisibility(View.VISIBLE);
                // Same 10000 rule as the activity preferential price; 0.99 takes the plain path
                // and shows as "¥0.99".
                if(items.get(position).getPlatformPreferentialPrice().doubleValue() > 1){
                    if(items.get(position).getPlatformPreferentialPrice().doubleValue()>=1E4){
                        float preferentialPrice = Float.parseFloat(items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer3 = PriceFormatter.formatNum(preferentialPrice, false);
                        // Example: 15000.00 becomes "15000", then 15000f, and shows as ¥ followed
                        // by the formatter's text.
                        productViewHolder.priceRange.setText("\u00a5" + stringBuffer3);
                    }
                    else{
                        productViewHolder.priceRange.setText("\u00a5"+items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                    }
                }
                else{
                    productViewHolder.priceRange.setText("\u00a5"+items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                // The base price fills the struck-through field under the same rule: 10000.00 goes
                // to the formatter, while 9999.00 prints as "¥9999".
                if(items.get(position).getBasePrice().doubleValue() > 1) {
                    if (items.get(position).getBasePrice().doubleValue() >= 1E4) {
                        // Example: a base price of 26000.00 becomes "26000" and then 26000f.
                        float oldPrice = Float.parseFloat(items.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer4 = PriceFormatter.formatNum(oldPrice, false);
                        productViewHolder.originalPrice.setText("\u00a5" + stringBuffer4);
                    } else {
                        // Between 1 and 10000 the base price prints plainly, e.g. 1299.50 as
                        // "¥1299.5".
                        productViewHolder.originalPrice.setText("\u00a5" + items.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                    }
                }
                else{
                    productViewHolder.originalPrice.setText("\u00a5" + items.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                }
                // The flag set is written again here because this path does not pass through the
                // activity branch.
                productViewHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            }
        }

        // The sales count always goes through the formatter, with no 10000 threshold, unlike the
        // prices.
        int sales = items.get(position).getSales();
        StringBuffer stringBuffer = PriceFormatter.formatNum(sales, false);
        // The formatted count follows the 已售 prefix in one string.
        productViewHolder.sales.setText("已售" + stringBuffer);

        // The click reports the position this holder was bound with, not a position read at click
        // time.
        productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position indexes items as it stood at bind time, so the list must be notified of
                // changes for a tap to report the matching product.
                listener.onItemClick(position);
            }
        });

    }

    /**
     * Holds the card's views, looked up once per inflated card.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        private TextView name;
        /**
         * Holds either the ¥low~¥high range or the single discounted price, depending on the
         * layout chosen in bind.
         */
        private TextView priceRange;
        /**
         * Shown with strike-through only in the single-price layouts, and hidden in the range
         * layouts.
         */
        private TextView originalPrice;
        /**
         * Holds the 已售 prefix followed by the formatted sales count.
         */
        private TextView sales;
        /**
         * Shows getDetail of the activity price, or empty text when there is none.
         */
        private TextView activityDetail;

        /**
         * Runs once per inflated card, so bind never searches the view tree.
         */
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            priceRange = itemView.findViewById(R.id.priceRange);
            // The activity detail is the view with id detail. Every id here must exist in
            // product_card_item5.
            activityDetail = itemView.findViewById(R.id.detail);
            originalPrice = itemView.findViewById(R.id.originalPrice);
            sales = itemView.findViewById(R.id.sales);
        }
    }
}
