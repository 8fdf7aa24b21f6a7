/*
 * Binds a list of product beans to rows with an image loaded through Glide, a title, a
 * preferential price, a struck-through origin price, an activity detail and a sales count. The
 * prices come from the item's activity price when it has one, and from the base and platform
 * preferential prices otherwise. Amounts of 10000 or more, and every sales count, go through
 * PriceFormatter.formatNum, while smaller amounts print as trimmed decimals. A tap on a row sends
 * its bound position to the single listener set through setListener.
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
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;

import app.ui.util.PriceFormatter;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Product rows. Which prices show depends on whether the item has an activity price.
 */
public class PickOfTheWeekProductAdapter extends RecyclerView.Adapter<PickOfTheWeekProductAdapter.ProductViewHolder> {
    private Context context;
    /**
     * The list is held by reference. Each bean needs a non-null productCms, plus either an
     * activity price with non-null origin and preferential prices, or non-null base and platform
     * preferential prices.
     */
    private List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductListBean> products;
    /**
     * This field is read at tap time, so the listener can be set after binding. It starts null.
     */
    private OnProductClickListener listener;

    /**
     * The position indexes products as the list stood when the row was bound.
     */
    public interface OnProductClickListener {
        void onProductClick(int position);
    }

    public PickOfTheWeekProductAdapter(Context context, List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductListBean> products) {
        this.context = context;
        this.products = products;
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null products list throws here.
        return products.size();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the item layout's own layout_* attributes are not applied, and
        // RecyclerView gives the row its default layout params.
        return new ProductViewHolder(View.inflate(context, R.layout.item_product,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Glide ties the request to the adapter's context and loads the display image into this
        // row's view. A later bind of the same holder starts a new request into that same view.
        Glide.with(context).load(products.get(position).getProductCms().getProductDisplayImg()).into(holder.productImage);
        holder.titleView.setText(products.get(position).getProductCms().getProductTitle());

        // With an activity price, the origin price, preferential price and detail all come from
        // it. Without one, the base price and the platform preferential price are used.
        if (products.get(position).getActivictPrice()!=null){
            // The flag is passed to formatNum unchanged. Every formatNum call in this bind passes
            // false.
            Boolean flag = false;

            // Only amounts of 10000 or more go through PriceFormatter.formatNum, with flag false.
            // Smaller ones print as plain decimals: 12.50 shows "¥12.5" and 100.00 shows "¥100",
            // because toPlainString undoes the 1E+2 form that stripTrailingZeros gives.
            if (products.get(position).getActivictPrice().getOriginPrice().doubleValue()>1
                    && (products.get(position).getActivictPrice().getOriginPrice().doubleValue()>=10000)){
                // The BigDecimal is trimmed, turned into a string and parsed as a float before
                // formatting, so the formatter receives a float rather than the exact decimal.
                StringBuffer originPriceBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString()), flag);
                holder.originPriceView.setText("¥"+originPriceBuffer);
            }else {
                holder.originPriceView.setText("¥"+products.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
            }

            // Detail text appears only for items with an activity price. The other branch clears
            // it.
            holder.detailView.setText(products.get(position).getActivictPrice().getDetail());

            // Same 10000 threshold as the origin price above.
            if (products.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>1
                    && (products.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>=10000)){
                StringBuffer preferentialPriceBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), flag);
                holder.preferentialPriceView.setText("¥"+preferentialPriceBuffer);
            }else {
                holder.preferentialPriceView.setText("¥"+products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
            }
        }else {

            // The detail is cleared so that a recycled holder whose last item had an activity
            // price does not keep its detail text.
            holder.detailView.setText("");
            Boolean flag = false;
            // Same 10000 threshold. Here the preferential view shows the platform preferential
            // price.
            if (products.get(position).getPlatformPreferentialPrice().doubleValue()>1
                    && (products.get(position).getPlatformPreferentialPrice().doubleValue()>=10000)){
                StringBuffer platformPreferentialPriceBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), flag);
                holder.preferentialPriceView.setText("¥"+platformPreferentialPriceBuffer);

            }else {
                holder.preferentialPriceView.setText("¥"+products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
            }

            // Without an activity price, the base price fills the struck-through origin view.
            if (products.get(position).getBasePrice().doubleValue()>1
                    && (products.get(position).getBasePrice().doubleValue()>=10000)){
                StringBuffer originPriceBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getBasePrice().stripTrailingZeros().toPlainString()), flag);
                holder.originPriceView.setText("¥"+originPriceBuffer);
            }else {
                holder.originPriceView.setText("¥"+products.get(position).getBasePrice().stripTrailingZeros().toPlainString());
            }
        }
        // setFlags replaces the whole flag set, so anti-aliasing is listed together with
        // strike-through. This runs for every row, whichever branch filled the text.
        holder.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//横线

        //设置销量
        Boolean saledflag = false;
        // The sales count goes through the same formatter with its own false flag, and the result
        // is prefixed with "已售".
        StringBuffer salesbuffer = PriceFormatter.formatNum(products.get(position).getSales(), saledflag);

        // getSales is passed to formatNum as it is returned, without the string round trip the
        // prices go through.
        holder.soldView.setText("已售"+salesbuffer);

        // setListener must be called before the first click. The position sent is the one captured
        // at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductClick(position);
            }
        });
    }

    /**
     * Fields are package-private and looked up once per holder. Every bind writes all the text
     * views, so no row keeps text from the product it showed before.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder{
        ImageView productImage;
        TextView titleView;
        TextView preferentialPriceView;
        TextView  originPriceView;
        TextView soldView;
        TextView detailView;
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.pick_image);
            titleView = itemView.findViewById(R.id.title);
            preferentialPriceView = itemView.findViewById(R.id.preferential_price);
            originPriceView = itemView.findViewById(R.id.origin_price);
            soldView = itemView.findViewById(R.id.sold);
            detailView = itemView.findViewById(R.id.detail);
        }
    }
}
