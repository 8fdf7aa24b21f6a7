/*
 * Binds order items to rows where the user picks items to return and how many of each. Each row
 * mirrors and toggles the item's ischecked flag, and shows the item's image, name, price and sale
 * count. When productType is "bed", the spec text is built as one line per spu entry. The quantity
 * adjuster is wired to the item itself, and the item's num is seeded only on its first bind. Every
 * selection tap posts a new ReturnBean on the default EventBus.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.ReturnBean;
import com.wd.kuibuapp.view.customview.QuaryRerurnAdderAndSubtractor;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;

public class ShoppingItemAdapter extends RecyclerView.Adapter<ShoppingItemAdapter.ShoppingItemViewHolder> {
    public Context context;
    /**
     * The items are held by reference and changed in place (ischecked, num, isone), so the code
     * holding the same list sees the selection and the counts.
     */
    public List<QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean> items;
    /**
     * Only the exact value "bed" switches rows to the bed price and per-entry spec text; any other
     * value shows plain sku and spu names.
     */
    public String productType;

    public ShoppingItemAdapter(Context context, List<QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean> items, String productType) {
        this.context = context;
        this.items = items;
        this.productType = productType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingItemViewHolder holder, int position) {
        if (position == items.size()) {
            holder.getSpuText().setVisibility(View.INVISIBLE);
        } else {
            holder.getSpuText().setVisibility(View.VISIBLE);
        }

        // The checked state comes from the item rather than the reused holder, so a recycled row
        // does not keep another item's selection.
        if (items.get(position).isIschecked()) {
            holder.getSelectBox().setChecked(true);
        } else {
            holder.getSelectBox().setChecked(false);
        }

        // A RadioButton does not uncheck itself when tapped while checked, so the handler flips
        // the item's flag and sets the button to match. This makes a second tap deselect the item.
        holder.getSelectBox().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).isIschecked()) {
                    items.get(position).setIschecked(false);
                    holder.getSelectBox().setChecked(false);
                } else {
                    items.get(position).setIschecked(true);
                    holder.getSelectBox().setChecked(true);
                }
                // 发送ReturnBean事件
                EventBus.getDefault().post(new ReturnBean());
            }
        });

        // Glide ties the load to the context and replaces any earlier request aimed at the same
        // recycled image view.
        Glide.with(context).load(items.get(position).getSkuImg()).into(holder.getProductImage());
        holder.getProductNameText().setText(items.get(position).getProductName());

        if (productType.equals("bed")) {
            holder.getBedPriceText().setVisibility(View.VISIBLE);
            holder.getBedPriceLabel().setVisibility(View.VISIBLE);
            // stripTrailingZeros with toPlainString drops trailing zeros without scientific
            // notation: 12.50 shows as "¥12.5" and 100.00 as "¥100".
            holder.getBedPriceText().setText("¥" + items.get(position).getActualPrice().stripTrailingZeros().toPlainString());
            String spuNameZh = "";
            // Each spu entry becomes "软硬度(sortName):spuName", with a newline after every entry but
            // the last. For example, entries (A, x) and (B, y) give "软硬度(A):x\n软硬度(B):y".
            for (int i = 0; i < items.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == items.get(position).getSpuOrderInfoList().size() - 1) {
                    spuNameZh += "软硬度(" + items.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + items.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    spuNameZh += "软硬度(" + items.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + items.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }
            holder.getSkuText().setText(items.get(position).getSkuName() + "\n" + spuNameZh);
        } else {
            // Outside the bed type, the sku name and the single spu name take two lines and both
            // bed price views are hidden.
            holder.getSkuText().setText(items.get(position).getSkuName() + "\n" + items.get(position).getSpuName());
            holder.getBedPriceText().setVisibility(View.GONE);
            holder.getBedPriceLabel().setVisibility(View.GONE);
        }

        holder.getSaleCountText().setText("x" + items.get(position).getSaleCount());
        holder.getActualPriceText().setText("¥" + items.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        // num starts at saleCount minus exCount (5 and 2 give 3) once per item. Setting isone
        // afterwards keeps later rebinds from resetting a count the user has adjusted. The
        // adjuster is wired to the item on every bind, since holders are reused for other items.
        if (!items.get(position).isIsone()) {
            items.get(position).setNum(items.get(position).getSaleCount() - items.get(position).getExCount());
            items.get(position).setIsone(true);
        }
        holder.getQuantityAdjuster().setOrderItem(items.get(position), context);
        // Shows the item's stored num, which may already differ from the seeded value after the
        // user has adjusted it.
        holder.getQuantityAdjuster().getNum_text().setText(items.get(position).getNum() + "");
    }

    @NonNull
    @Override
    public ShoppingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShoppingItemViewHolder(View.inflate(context, 2131427798, null));
    }

    public class ShoppingItemViewHolder extends RecyclerView.ViewHolder {
        public RadioButton selectBox;
        public RoundedImageView productImage;
        public TextView productNameText, saleCountText, actualPriceText, skuText, spuText, bedPriceText, bedPriceLabel;
        public QuaryRerurnAdderAndSubtractor quantityAdjuster;

        public ShoppingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            selectBox = itemView.findViewById(R.id.select_box);
            bedPriceLabel = itemView.findViewById(R.id.bed_price_label);
            productImage = itemView.findViewById(R.id.product_image);
            productNameText = itemView.findViewById(R.id.product_name_text);
            skuText = itemView.findViewById(R.id.sku_text);
            saleCountText = itemView.findViewById(R.id.sale_count_text);
            actualPriceText = itemView.findViewById(R.id.actual_price_text);
            quantityAdjuster = itemView.findViewById(R.id.quantity_adjuster);
            spuText = itemView.findViewById(R.id.spu_text);
            bedPriceText = itemView.findViewById(R.id.bed_price_text);
        }

        public TextView getSpuText() {
            return spuText;
        }

        public RadioButton getSelectBox() {
            return selectBox;
        }

        public QuaryRerurnAdderAndSubtractor getQuantityAdjuster() {
            return quantityAdjuster;
        }

        public RoundedImageView getProductImage() {
            return productImage;
        }

        public TextView getProductNameText() {
            return productNameText;
        }

        public TextView getSkuText() {
            return skuText;
        }

        public TextView getSaleCountText() {
            return saleCountText;
        }

        public TextView getActualPriceText() {
            return actualPriceText;
        }

        public TextView getBedPriceText() {
            return bedPriceText;
        }

        public TextView getBedPriceLabel() {
            return bedPriceLabel;
        }
    }
}
