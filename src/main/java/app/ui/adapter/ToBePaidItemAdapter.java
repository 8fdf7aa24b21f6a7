/*
 * Shows the product lines of a single order inside a nested list. Each bind reads the order line
 * at that position and fills in the image through Glide, the name, a spec text built from the sku
 * and spu names, the count, the refund note and the price. The price prefix or badge depends on
 * orderType. The context, list and orderType are fixed at construction. onCreateViewHolder
 * inflates the row, and OrderViewHolder looks up its views once.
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
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Product lines of one order. orderType selects the spec text ("bed") and the price style
 * ("conversion", "score", otherwise cash). It must not be null, since equals is called on it.
 */
public class ToBePaidItemAdapter extends RecyclerView.Adapter<ToBePaidItemAdapter.OrderViewHolder> {
    private Context context;
    /**
     * Held by reference. It must not be null, because getItemCount reads its size, and each bind
     * calls orders.get(position) several times rather than once.
     */
    private List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orders;
    private String orderType;

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // The context from the constructor scopes the Glide request, and whatever getSkuImg
        // returns is passed to load as given, replacing the image the recycled holder last showed.
        Glide.with(context).load(orders.get(position).getSkuImg()).into(holder.productImage);
        holder.productNameView.setText(orders.get(position).getProductName());
        // 类型
        if (orderType.equals("bed")) {
            // For "bed", each spu entry becomes 软硬度(sortName):spuName, and entries are joined by
            // newlines with none after the last. Two entries give "软硬度(a):x\n软硬度(b):y" under the
            // sku name. An empty list leaves the sku name followed by a bare newline.
            String spuStrData = "";
            // getSpuOrderInfoList is called again on every pass and must not be null for bed
            // orders, or size() throws before any text is set.
            for (int i = 0; i < orders.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == orders.get(position).getSpuOrderInfoList().size() - 1) {
                    spuStrData = spuStrData + "软硬度(" + orders.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + orders.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    spuStrData = spuStrData + "软硬度(" + orders.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + orders.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }

            holder.skuView.setText(orders.get(position).getSkuName() + "\n" + spuStrData);
        } else {
            // Other types show the sku and spu names on one line, separated by a full-width comma.
            holder.skuView.setText(orders.get(position).getSkuName() + "，" + orders.get(position).getSpuName());

        }

        // The sale count gets an x prefix, so a count of 3 shows "x3".
        holder.countView.setText("x" + orders.get(position).getSaleCount());
        // "yes" hides the refund note and icon, and any other value shows them. A null flag leaves
        // both as the recycled holder last had them.
        if (orders.get(position).getIsRefundable() != null) {
            if (orders.get(position).getIsRefundable().equals("yes")) {
                holder.refundTextView.setVisibility(View.GONE);
                holder.refundIconView.setVisibility(View.GONE);
            } else {
                holder.refundTextView.setVisibility(View.VISIBLE);
                holder.refundIconView.setVisibility(View.VISIBLE);
            }
        }

        // Conversion and score orders show a badge and a bare number. All other types show the "¥"
        // prefix and no badge. An actual price of 299.00 shows as "299".
        if (orderType.equals("conversion")) {
            holder.badgeIcon.setVisibility(View.VISIBLE);
            holder.badgeIcon.setImageResource(R.drawable.app);
            // getActualPrice must not be null in any of the three branches, since
            // stripTrailingZeros is called on it directly.
            holder.priceView.setText(""+orders.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else if (orderType.equals("score")) {
            holder.badgeIcon.setVisibility(View.VISIBLE);
            holder.badgeIcon.setImageResource(R.drawable.jifen);
            holder.priceView.setText(""+orders.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else {
            holder.badgeIcon.setVisibility(View.GONE);
            holder.priceView.setText("¥"+orders.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Nothing is copied or checked here, so a null context, list or orderType fails only later, at
     * count or bind time.
     */
    public ToBePaidItemAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orders, String orderType) {
        this.context = context;
        this.orders = orders;
        this.orderType = orderType;
    }

    /**
     * Holds the row's views so a bind only sets values. The layout item_order3 must contain all
     * eight ids. A missing one leaves its field null, and the bind that uses it throws.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView productImage;
        TextView productNameView;
        TextView skuView;
        TextView countView;
        TextView refundTextView;
        ImageView refundIconView;
        ImageView badgeIcon;
        TextView priceView;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            productNameView = itemView.findViewById(R.id.product_name);
            skuView = itemView.findViewById(R.id.sku);
            countView = itemView.findViewById(R.id.count);
            priceView = itemView.findViewById(R.id.price);
            badgeIcon = itemView.findViewById(com.wd.kuibuapp.R.id.image);
            refundTextView = itemView.findViewById(R.id.refund_text);
            refundIconView = itemView.findViewById(R.id.refund_icon);

        }
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's layout_width and layout_height from
        // the XML are not applied, and RecyclerView gives the row default layout params instead.
        return new OrderViewHolder(View.inflate(context, R.layout.item_order3, null));
    }
}
