/*
 * Binds a list of product entries to cards that show a cover image, a title and two prices. Each
 * row reads its prices from the entry's activity object when one exists, and otherwise falls back
 * to the base and platform preferential prices. Large amounts are shortened through
 * PriceFormatter, while smaller ones print as plain decimals. A tap on the card's itemLayout view
 * reports the bound position to the registered ItemClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;

import app.ui.util.PriceFormatter;

import java.util.List;
import com.bumptech.glide.Glide;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    private ItemClickListener listener; // 接口变量
    /**
     * Held by reference from the constructor with no setter, so the caller changes rows through
     * its own reference and must notify the adapter itself.
     */
    private List<WenZhangXiangQingBean.DataBean.ArticleInfoDtoBean.ProductInfoVosBean> products;
    private Context context;

    public ProductAdapter(Context context, List<WenZhangXiangQingBean.DataBean.ArticleInfoDtoBean.ProductInfoVosBean> productList) {
        this.context = context;
        this.products = productList;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    // 接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    // 设置监听器
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with no parent, so the root's XML layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_wen_zhang_xiang_qing, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        // Glide is tied to the adapter's context rather than to the row's view.
        Glide.with(context).load(products.get(position).getProductCms().getProductDisplayImg()).into(holder.coverImage);
        holder.titleText.setText(products.get(position).getProductCms().getProductTitle());
        // With an activity object, both prices come from it; without one, the preferential price
        // comes from the platform preferential price and the origin price from the base price.
        if (products.get(position).getActivitySDto() != null) {
            // Amounts of 10000 or more go through PriceFormatter.formatNum after conversion to a
            // float; smaller ones print as the BigDecimal with trailing zeros stripped, e.g. 12.50
            // shows ¥12.5 and 100.00 shows ¥100.
            if (products.get(position).getActivitySDto().getOriginPrice().doubleValue() > 1
                    && products.get(position).getActivitySDto().getOriginPrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString()), false);
                holder.originPriceText.setText("¥" + stringBuffer);
            } else {
                holder.originPriceText.setText("¥" + products.get(position).getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString());
            }
            if (products.get(position).getActivitySDto().getPreferentialPrice().doubleValue() > 1
                    && products.get(position).getActivitySDto().getPreferentialPrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                holder.preferentialPriceText.setText("¥" + stringBuffer);
            } else {
                holder.preferentialPriceText.setText("¥" + products.get(position).getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
            }
        } else {
            if (products.get(position).getPlatformPreferentialPrice().doubleValue() > 1
                    && products.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                holder.preferentialPriceText.setText("¥" + stringBuffer);
            } else {
                holder.preferentialPriceText.setText("¥" + products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
            }


            if (products.get(position).getBasePrice().doubleValue() > 1
                    && products.get(position).getBasePrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getBasePrice().stripTrailingZeros().toPlainString()), false);
                holder.originPriceText.setText("¥" + stringBuffer);
            } else {
                holder.originPriceText.setText("¥" + products.get(position).getBasePrice().stripTrailingZeros().toPlainString());
            }
        }


        // Reports the position captured at bind time, not the holder's live position, and calls
        // listener without a null check, so setListener has to come before the first tap.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * itemLayout is looked up as a TextView and carries the row's click handler.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView titleText, originPriceText, preferentialPriceText;
        private TextView itemLayout;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_product);
            titleText = itemView.findViewById(R.id.tv_title);
            preferentialPriceText = itemView.findViewById(R.id.tv_paidje);
            originPriceText = itemView.findViewById(R.id.tv_price);
            itemLayout = itemView.findViewById(R.id.liner_product);
        }
    }
}
