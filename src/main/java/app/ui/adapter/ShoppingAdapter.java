/*
 * Binds a list of product entries to card views in a RecyclerView, showing image, name, a price
 * line, an optional struck-through original price, an activity detail line and a sales count.
 * onCreateViewHolder inflates a card, and ShoppingViewHolder looks up its six views once.
 * onBindViewHolder then reads the entry at the given position and chooses which price fields to
 * show. The item list and the click listener are held by reference. The click handler calls the
 * listener without a check, so setListener has to run before any card can be tapped.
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
import com.wd.kuibuapp.modle.bean.MyCodeShoppingBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Adapter over a list owned by the caller; getItemCount and every bind read that list directly, so
 * changes the caller makes appear only once the adapter is notified.
 */
public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ShoppingViewHolder> {
    /**
     * Used both for inflating cards and for Glide.with, which ties each image request to this
     * context.
     */
    private Context context;
    /**
     * Held by reference, not copied; each entry has to carry the price fields read in
     * onBindViewHolder.
     */
    private  List<MyCodeShoppingBean.DataBean.ListBean> items;

    public ShoppingAdapter(Context context, List<MyCodeShoppingBean.DataBean.ListBean> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        // The list must not be null; an empty list yields zero cards and no bind calls.
        return items.size();
    }
    /**
     * Callback for taps on a card; it receives the adapter position captured when that card was
     * last bound.
     */
    public interface ShoppingItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; one listener serves every card, because each click handler
     * reads this field at tap time rather than at bind time.
     */
    public void setListener(ShoppingItemClickListener listener){
        this.listener = listener;
    }

    private ShoppingItemClickListener listener;

    /**
     * Inflates the same card layout with no parent for every row, ignoring the view type argument;
     * RecyclerView attaches the returned view itself.
     */
    @NonNull
    @Override
    public ShoppingAdapter.ShoppingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.product_card_item5, null);
        ShoppingAdapter.ShoppingViewHolder productViewHolder = new ShoppingAdapter.ShoppingViewHolder(view);
        return productViewHolder;
    }

    /**
     * Fills one card in a fixed order: image, name, activity detail with price text, sales, then
     * the click handler. Two checks choose the prices. Whether an activity price exists decides
     * the detail text and which pair of fields serves as the single-price fallback. Whether both
     * lowest and highest prices are present decides between a range and that single price. Each
     * path sets the text of every view it leaves visible, which matters because recycled holders
     * keep the text and visibility of their previous item.
     */
    @Override
    public void onBindViewHolder(@NonNull ShoppingAdapter.ShoppingViewHolder productViewHolder, final int position) {
        // Glide loads the display image asynchronously into the card; the entry's product content
        // object must be non-null here.
        Glide.with(context).load(items.get(position).getProductCms().getProductDisplayImg()).into(productViewHolder.image);
        productViewHolder.name.setText(items.get(position).getProductName());

        // Prices of 10000 and above go through the formatter, smaller ones are shown as plain numbers
        if(items.get(position).getActivictPrice() != null){
            // The activity detail text is filled only when an activity price exists; otherwise it
            // is cleared.
            productViewHolder.activityDetail.setText(items.get(position).getActivictPrice().getDetail());
            // Both bounds present: show "¥low~¥high" and hide the original price view; each bound
            // gets the threshold rule on its own, so the two ends can differ in style.
            if(items.get(position).getLowestPrice() != null && items.get(position).getHighestPrice() != null){
                productViewHolder.originalPrice.setVisibility(View.GONE);
                if(items.get(position).getLowestPrice().doubleValue() > 1){
                    // Exactly 10000 takes the formatter path, while 9999.99 is printed as a plain
                    // number.
                    if(items.get(position).getLowestPrice().doubleValue() >= 1E4){
                        // stripTrailingZeros followed by toPlainString turns 12000.00 (1.2E+4
                        // after stripping) into "12000", so parseFloat receives a plain decimal
                        // string and yields 12000.0.
                        float lowestPrice = Float.parseFloat(items.get(position).getLowestPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer = PriceFormatter.formatNum(lowestPrice, false);
                        // The highest bound is checked independently of the lowest; for example,
                        // lowest 12000.00 and highest 88.50 give "¥" + formatter output +
                        // "~¥88.5".
                        if(items.get(position).getHighestPrice().doubleValue() > 1){
                            if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                                float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                                StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                                // Both ends are 10000 or more, so the range is two formatter
                                // outputs joined by "~".
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + stringBuffer2);
                            }
                            else{
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            }
                        }
                        else{
                            productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                    else{
                        // Here the lowest bound is under 10000 and is printed plain, e.g. 9.90
                        // becomes "9.9", while the highest may still go through the formatter.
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
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                }
                else{
                    // Lowest at or below 1 is still printed plain after stripping zeros, e.g. 0.50
                    // shows as "0.5"; only the highest bound can reach the formatter.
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
                        productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }

            }
            else{
                // No full range: show one activity price, with the origin price beside it struck
                // through; getPreferentialPrice and getOriginPrice are dereferenced without a
                // check, so both must be non-null.
                productViewHolder.originalPrice.setVisibility(View.VISIBLE);
                // Values at or below 1 and values between 1 and 10000 end in the same plain text;
                // only 10000 and above differ.
                if(items.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1){
                    if(items.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>=1E4){
                        float preferentialPrice = Float.parseFloat(items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer3 = PriceFormatter.formatNum(preferentialPrice, false);
                        productViewHolder.priceRange.setText("\u00a5" + stringBuffer3);
                    }
                    else{
                        productViewHolder.priceRange.setText("\u00a5"+items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                    }
                }
                else{
                    productViewHolder.priceRange.setText("\u00a5"+items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                // The origin price follows the same threshold rule and goes into the
                // struck-through view.
                if(items.get(position).getActivictPrice().getOriginPrice().doubleValue() > 1){
                    if(items.get(position).getActivictPrice().getOriginPrice().doubleValue()>=1E4){
                        float oldPrice = Float.parseFloat(items.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer4 = PriceFormatter.formatNum(oldPrice, false);
                        productViewHolder.originalPrice.setText("\u00a5" + stringBuffer4);
                    }
                    else{
                        productViewHolder.originalPrice.setText("\u00a5"+items.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                    }

                }
                else{
                    productViewHolder.originalPrice.setText("\u00a5"+items.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                }
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing; this
                // view is visible only on paths that set these flags, and the range path hides it.
                productViewHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            }
        }
        else{
            // Clearing matters on recycled cards, where detail text from an earlier item would
            // otherwise remain.
            productViewHolder.activityDetail.setText("");
            // Same range logic as in the activity branch, reading the same lowest and highest
            // fields, so a range looks identical with or without an activity.
            if(items.get(position).getLowestPrice() != null && items.get(position).getHighestPrice() != null){
                productViewHolder.originalPrice.setVisibility(View.GONE);
                if(items.get(position).getLowestPrice().doubleValue() > 1){
                    if(items.get(position).getLowestPrice().doubleValue() >= 1E4){
                        float lowestPrice = Float.parseFloat(items.get(position).getLowestPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer = PriceFormatter.formatNum(lowestPrice, false);
                        if(items.get(position).getHighestPrice().doubleValue() > 1){
                            if(items.get(position).getHighestPrice().doubleValue() >= 1E4){
                                float highPrice = Float.parseFloat(items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                                StringBuffer stringBuffer2 = PriceFormatter.formatNum(highPrice, false);
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + stringBuffer2);
                            }
                            else{
                                productViewHolder.priceRange.setText("\u00a5" + stringBuffer + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                            }
                        }
                        else{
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
                            productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                        }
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
                        productViewHolder.priceRange.setText("\u00a5" + items.get(position).getLowestPrice().stripTrailingZeros().toPlainString() + "~" + "\u00a5" + items.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            }
            else{
                // The single-price fallback without an activity shows the platform preferential
                // price as the main price and the base price struck through; both must be non-null
                // here.
                productViewHolder.originalPrice.setVisibility(View.VISIBLE);
                // For example, a platform price of 9.00 prints as "¥9", because trailing zeros are
                // stripped.
                if(items.get(position).getPlatformPreferentialPrice().doubleValue() > 1){
                    if(items.get(position).getPlatformPreferentialPrice().doubleValue()>=1E4){
                        float preferentialPrice = Float.parseFloat(items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer3 = PriceFormatter.formatNum(preferentialPrice, false);
                        productViewHolder.priceRange.setText("\u00a5" + stringBuffer3);
                    }
                    else{
                        productViewHolder.priceRange.setText("\u00a5"+items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                    }
                }
                else{
                    productViewHolder.priceRange.setText("\u00a5"+items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                // The base price uses the same threshold rule as the other prices.
                if(items.get(position).getBasePrice().doubleValue() > 1) {
                    if (items.get(position).getBasePrice().doubleValue() >= 1E4) {
                        float oldPrice = Float.parseFloat(items.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                        StringBuffer stringBuffer4 = PriceFormatter.formatNum(oldPrice, false);
                        productViewHolder.originalPrice.setText("\u00a5" + stringBuffer4);
                    } else {
                        productViewHolder.originalPrice.setText("\u00a5" + items.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                    }
                }
                else{
                    productViewHolder.originalPrice.setText("\u00a5" + items.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                }
                productViewHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            }
        }

        // Sales always go through the formatter, with no threshold, and are shown after a fixed
        // label.
        int sales = items.get(position).getSales();
        StringBuffer stringBuffer = PriceFormatter.formatNum(sales, false);
        productViewHolder.sales.setText("已售" + stringBuffer);

        // A new click listener replaces the previous one on each bind; it captures the bind-time
        // position, so taps report that index until the card is bound again.
        productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the listener field at tap time, so a listener set after binding still
                // takes effect; one must be set before any tap.
                listener.onItemClick(position);
            }
        });

    }

    /**
     * Caches the six views of one card so that binding does not repeat findViewById; each id must
     * exist in the card layout, or the matching field is null and binding fails.
     */
    public class ShoppingViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        private TextView name;
        private TextView priceRange;
        private TextView originalPrice;
        private TextView sales;
        private TextView activityDetail;

        public ShoppingViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            priceRange = itemView.findViewById(R.id.priceRange);
            // The activity detail view is looked up by the id detail, which differs from the
            // field's name.
            activityDetail = itemView.findViewById(R.id.detail);
            originalPrice = itemView.findViewById(R.id.originalPrice);
            sales = itemView.findViewById(R.id.sales);
        }
    }
}
