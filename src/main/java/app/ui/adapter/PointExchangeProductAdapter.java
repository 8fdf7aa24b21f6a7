/*
 * Fills a RecyclerView with pick-of-the-week product rows. onCreateViewHolder inflates
 * R.layout.text, and ProductViewHolder caches its five child views once per row. onBindViewHolder
 * reads the entry at the bound position and writes the image, title, formatted score price and
 * sales count into those views. The list is held by reference, so its current size drives
 * getItemCount. A row tap calls the listener registered through setOnItemClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;

import app.ui.util.PriceFormatter;

import java.util.List;

/**
 * Shows pick-of-the-week products as rows with image, title, score price, sales count and a
 * favorite icon. Row taps go to the listener.
 */
public class PointExchangeProductAdapter extends RecyclerView.Adapter<PointExchangeProductAdapter.ProductViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied. getItemCount reads its size, so it must be non-null before
     * the RecyclerView asks for rows.
     */
    public List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The click handler has no null check, so this must be called before any bound row can be
     * tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PointExchangeProductAdapter(Context context, List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item root's layout_ attributes are not applied and
        // RecyclerView supplies default layout params.
        View view = View.inflate(context, R.layout.text, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        // Glide loads the display image asynchronously into the cached ImageView, tied to this
        // adapter's context.
        Glide.with(context).load(items.get(position).getProductCms().getProductDisplayImg()).into(holder.productImage);
        holder.titleView.setText(items.get(position).getProductCms().getProductTitle());

        // The score price is a BigDecimal. Trailing zeros are stripped and the value passes
        // through plain text to a float, so 12.50 becomes "12.5" and then 12.5f before formatting.
        float scorePrice = Float.parseFloat(items.get(position).getScorePrice().stripTrailingZeros().toPlainString());
        StringBuffer format = PriceFormatter.formatNum(scorePrice, false);
        // Appending an empty string turns the StringBuffer into a String for setText.
        holder.priceView.setText(format + "");
        // Sales go through the same PriceFormatter.formatNum call with false that the score price
        // uses, and the result is shown after the sold label.
        StringBuffer format1 = PriceFormatter.formatNum(items.get(position).getSales(), false);
        holder.salesView.setText("已售" + format1);

        // 添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position this row had when it was bound.
                listener.onItemClick(position);
            }
        });

        // This runs on every bind, so a recycled row always starts with the unselected favorite
        // icon.
        holder.favoriteImage.setImageResource(R.drawable.bg_un_select);

    }

    /**
     * Looks up each child view once per inflated row, so binding only sets content.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView titleView;
        public TextView priceView;
        public TextView salesView;
        public ImageView favoriteImage;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            // These IDs must exist in R.layout.text. A missing one leaves its field null, and the
            // first bind that touches it throws.
            productImage = itemView.findViewById(R.id.iv_product_image);
            titleView = itemView.findViewById(R.id.tv_product_title);
            priceView = itemView.findViewById(R.id.tv_product_price);
            salesView = itemView.findViewById(R.id.tv_product_sales);
            favoriteImage = itemView.findViewById(R.id.iv_favorite);
        }
    }
}
