/*
 * Binds gold-coin exchange products to RecyclerView rows showing an image, a title, a coin price,
 * a sales count and a fixed badge. Unlike the other product adapters, this one always passes the
 * coin price through PriceFormatter.formatNum, whatever its size. The holder looks up its five
 * views once, and onBindViewHolder refills all of them each time a row is shown. Taps are reported
 * by position through OnItemClickListener, which setListener must supply first.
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
import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;

import app.ui.util.PriceFormatter;
import com.bumptech.glide.Glide;

import java.util.List;

public class CoinExchangeAdapter extends RecyclerView.Adapter<CoinExchangeAdapter.CoinExchangeViewHolder> {
    public Context context;
    public List<GoldCoinExchangeBean.DataBean.SortListProductBean.ProductListBean> products;
    public OnItemClickListener listener;

    public CoinExchangeAdapter(Context context, List<GoldCoinExchangeBean.DataBean.SortListProductBean.ProductListBean> products) {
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
    public CoinExchangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinExchangeViewHolder(View.inflate(context, R.layout.item_coin_exchange, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CoinExchangeViewHolder holder, final int position) {

        Glide.with(context)
                .load(products.get(position).getProductCms().getProductDisplayImg())
                .into(holder.image);

        holder.title.setText(products.get(position).getProductCms().getProductTitle());
        // formatNum takes a float, so the BigDecimal coin price is reduced to a plain string and
        // parsed. For example, 1200.00 strips to "1200" and parses to 1200.0f.
        float price = Float.parseFloat(products.get(position).getCoinsRecordPrice().stripTrailingZeros().toPlainString());

       StringBuffer amount = PriceFormatter.formatNum(price,false);

        // Appending an empty string turns the StringBuffer into a String for setText.
        holder.price.setText(amount + "");

        StringBuffer sales = PriceFormatter.formatNum(products.get(position).getSales(), false);

        // The sales text is the formatted count placed after the sold label, with no unit.
        holder.sales.setText("已售" + sales);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        // Every row gets the same badge drawable. It is set on every bind, not in the holder
        // constructor.
        holder.badge.setImageResource(R.drawable.salescoins);
    }

    public class CoinExchangeViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView price;
        public TextView sales;
        public ImageView badge;

        public CoinExchangeViewHolder(@NonNull View itemView) {
            super(itemView);

            // ClassifiedGoodsAdapter looks up the same id names in item_goods; this holder adds
            // the badge on top of them.
            image = itemView.findViewById(R.id.coin_exchange_imv);
            title = itemView.findViewById(R.id.coin_exchange_tv_title);
            price = itemView.findViewById(R.id.coin_exchange_tv_price);
            sales = itemView.findViewById(R.id.coin_exchange_tv_sales);
            badge = itemView.findViewById(R.id.coin_exchange_badge);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
