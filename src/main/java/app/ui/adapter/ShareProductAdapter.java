/*
 * Binds shared products to RecyclerView rows with an image, a title, product and user counts, a
 * struck-through original price and a final price. Each price is a BigDecimal shown with its
 * trailing zeros dropped. Above a threshold, the price is instead converted to a float and passed
 * through PriceFormatter.formatNum. The thresholds differ: 1000 for the original price and 10000
 * for the final price. Rows report taps by position through OnItemClickListener, which setListener
 * must supply.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ShareProductBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.PriceFormatter;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShareProductAdapter extends RecyclerView.Adapter<ShareProductAdapter.ShareProductViewHolder> {
    public Context context;
    public List<ShareProductBean.DataBean> products;
    public OnItemClickListener listener;

    public ShareProductAdapter(Context context, List<ShareProductBean.DataBean> products) {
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
    public ShareProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareProductViewHolder(View.inflate(context, R.layout.item_share_supply, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareProductViewHolder holder, final int position) {
        Glide.with(context)
                .load(products.get(position).getImageUrl())
                .into(holder.image);
        holder.title.setText(products.get(position).getTitle());//商品主题
        // Both counts are turned into strings by concatenation before setText.
        holder.productNum.setText(products.get(position).getProductNum() + "");
        holder.userNum.setText(products.get(position).getUserNum() + "");

        // doubleValue is used only for the threshold test. The text shown comes from the
        // BigDecimal itself.
        double originPrice = products.get(position).getOriginPrice().stripTrailingZeros().doubleValue();
        // Example: an original price of 999.90 shows as "¥999.9". A price of 1500.00 strips to
        // "1500", parses to 1500.0f and is then formatted.
        if (originPrice >= 1000) {
            StringBuffer originPriceS = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getOriginPrice().stripTrailingZeros().toPlainString()),
                    false);
            holder.originPrice.setText("¥" + originPriceS);//原价
        } else {
            holder.originPrice.setText("¥" + products.get(position).getOriginPrice().stripTrailingZeros().toPlainString());//原价
        }

        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // strike-through. The flags are reapplied on every bind to the recycled view's paint.
        holder.originPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//原价 中滑线
        double daojia = products.get(position).getPreferentialPrice().stripTrailingZeros().doubleValue();
        // Final prices from 1000 to just under 10000 print as plain strings here, whereas an
        // original price of the same size would be formatted. Example: 5000.00 shows as "¥5000".
        if (daojia >= 10000) {
            StringBuffer price = PriceFormatter.formatNum(Float.parseFloat(products.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString()),
                    false);
            //到手价
            holder.preferentialPrice.setText("¥" + price);
        } else {
            //到手价
            holder.preferentialPrice.setText("¥" + products.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString());
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called without a null check. position is the parameter captured when this row
                // was bound.
                listener.onItemClick(position);

            }
        });
    }

    public class ShareProductViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public TextView productNum;
        public TextView originPrice;
        public TextView preferentialPrice;
        public TextView userNum;

        public ShareProductViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.productImage);
            title = itemView.findViewById(R.id.productTitle);
            productNum = itemView.findViewById(R.id.productNum);
            originPrice = itemView.findViewById(R.id.originPrice);
            preferentialPrice = itemView.findViewById(R.id.preferentialPrice);
            userNum = itemView.findViewById(R.id.userNum);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
