/*
 * Binds a page of classified products to RecyclerView rows showing an image, a title, a starting
 * price and a sign-up count. Each bind chooses which price to show. It uses the activity price's
 * preferential price when the item has an activity price, and the platform preferential price
 * otherwise. In either case values of 10000 or more go through PriceFormatter.formatNum. Smaller
 * values are shown as the BigDecimal's plain string with trailing zeros dropped. Row taps are
 * reported by position through OnItemClickListener, which is set with setListener.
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
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;

import app.ui.util.PriceFormatter;
import com.bumptech.glide.Glide;

import java.util.List;

public class ClassifiedGoodsAdapter extends RecyclerView.Adapter<ClassifiedGoodsAdapter.GoodsViewHolder> {
    public Context context;
    public List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> products;
    public OnItemClickListener listener;

    public ClassifiedGoodsAdapter(Context context, List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> products) {
        this.context = context;
        this.products = products;
    }


    @Override
    public int getItemCount() {
        return products.size();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClassifiedGoodsAdapter.GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifiedGoodsAdapter.GoodsViewHolder(View.inflate(context, R.layout.item_goods, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifiedGoodsAdapter.GoodsViewHolder holder, final int position) {
        Glide.with(context)
                .load(products.get(position).getProductCms().getProductDisplayImg())
                .into(holder.image);

        holder.title.setText(products.get(position).getProductCms().getProductTitle());
        // the activity price, when present, is shown instead of the platform price
        if (products.get(position).getActivictPrice() != null) {

        // The second test implies the first, so this branch runs only for prices of 10000 and
        // above. formatNum takes a float, so the BigDecimal becomes a plain string and is then
        // parsed. Example: 25000.00 strips to "25000" and parses to 25000.0f.
        if(products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1
                && products.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
                StringBuffer amount = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                holder.price.setText("¥" + amount + "起");
            }else {
                // Below 10000 the price is printed as it is. For example, 99.50 becomes "¥99.5起"
                // and 100.00 becomes "¥100起", because stripTrailingZeros followed by toPlainString
                // drops the zeros without switching to exponent form.
                holder.price.setText("¥" + products.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString() + "起");
            }

        } else if (products.get(position).getPlatformPreferentialPrice().doubleValue() > 1
                && products.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                      StringBuffer amount2 = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                      holder.price.setText("¥" + amount2 + "起");
        } else {
                      holder.price.setText("¥" + products.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString() + "起");
        }


        // The sales count goes through the same formatter as the prices and is then wrapped in the
        // sign-up label.
        StringBuffer sales = PriceFormatter.formatNum(products.get(position).getSales(), false);
        holder.sales.setText("已有" + sales + "人报名");

        // position is the final parameter captured at bind time. A null listener throws when the
        // row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView price;
        public TextView sales;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.coin_exchange_imv);
            title = itemView.findViewById(R.id.coin_exchange_tv_title);
            price = itemView.findViewById(R.id.coin_exchange_tv_price);
            sales = itemView.findViewById(R.id.coin_exchange_tv_sales);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
