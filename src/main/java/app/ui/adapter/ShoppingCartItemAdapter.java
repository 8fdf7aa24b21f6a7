/*
 * Drives the shopping cart list, where each row shows a product image, name, spec text, current
 * and struck-through original price, a quantity counter, a selection button and a delete control.
 * onBindViewHolder writes the bean at the position into the cached CartViewHolder views and wires
 * two handlers. Deleting builds a DeleteShoppingBean and posts it on the default EventBus.
 * Selecting flips the bean's checked flag, tells the OnItemCheckListener and then posts a
 * CartChangedEvent. Both handlers act on the position captured at bind time.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.DeleteShoppingBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.customview.AdderAndSubtractor;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.CartChangedEvent;
import app.ui.util.ViewUtils;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;

/**
 * 购物车
 */
public class ShoppingCartItemAdapter extends RecyclerView.Adapter<ShoppingCartItemAdapter.CartViewHolder> {

    /**
     * The list is kept by reference, so a change to the caller's list shows up on the next bind.
     * Each entry is one cart line.
     */
    public Context context;
    public List<ShoppingCartBean.DataBean.ListBean> items;
    /**
     * Set through setListener. The checkbox handler calls it with no null check.
     */
    public OnItemCheckListener listener;

    /**
     * Nothing is copied or validated here; both arguments are used directly during binding.
     */
    public ShoppingCartItemAdapter(Context context, List<ShoppingCartBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One row per cart line, so the list must be non-null.
        return items.size();
    }

    public void setListener(OnItemCheckListener listener) {

        this.listener = listener;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item's root view are not applied, and
        // RecyclerView gives it default layout params.
        return new CartViewHolder(View.inflate(context, R.layout.shopping_cart_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, final int position) {

        // Glide loads the picture asynchronously from getPicPath into the rounded image view.
        Glide.with(context).load(items.get(position).getPicPath()).into(holder.getPicture());
        holder.getNameText().setText(items.get(position).getProductName());

        //规格
        String spuname = "";
        // The spec text is the SKU name, a full-width comma, then every spec name joined by
        // full-width commas. For example, SKU "Pack" with specs "Red" and "XL" gives
        // "Pack，Red，XL". An empty spec list leaves a trailing comma. Without spec info, the single
        // spu name is used instead.
        if (items.get(position).getSpuInfo() != null) {
            for (int i = 0; i < items.get(position).getSpuInfo().size(); i++) {
                // The last spec name gets no separator, so specs A, B and C build "A，B，C".
                if (i == items.get(position).getSpuInfo().size() - 1) {
                    spuname = spuname + items.get(position).getSpuInfo().get(i).getSpuName();
                } else {
                    spuname = spuname + items.get(position).getSpuInfo().get(i).getSpuName() + "\uff0c";
                }
            }
            holder.getSkuText().setText(items.get(position).getSkuName() + "\uff0c" + spuname);
        } else {

            holder.getSkuText().setText(items.get(position).getSkuName() + "\uff0c" + items.get(position).getSpuName());

        }

        //现价
        holder.getCurrentPriceText().setText("\u00a5" + items.get(position).getCurrent().stripTrailingZeros().toPlainString());

        //数量
        holder.getCounter().getNum_text().setText("" + items.get(position).getNum());

        //原价
        holder.getPriceText().setText("\u00a5" + items.get(position).getPrice().stripTrailingZeros().toPlainString());
        // setFlags replaces all of the paint's flags, so only strike-through and anti-aliasing
        // remain. Both prices go through stripTrailingZeros and toPlainString: 12.50 shows as
        // ¥12.5 and 100.00 as ¥100, not 1E+2.
        holder.getPriceText().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //把选择框的范围扩大
        ViewUtils.expandTouchArea(holder.getCheckBox(), 50);
        // The checked state is reapplied from the bean on every bind because a recycled holder
        // still shows the previous row's state.
        if (items.get(position).isIschecked()) {
            // setChecked here does not fire the click listener, so rebinding a row never notifies
            // OnItemCheckListener.
            holder.getCheckBox().setChecked(true);
        } else {
            holder.getCheckBox().setChecked(false);
        }
        // The delete request carries product id, SKU id and special. When special is 20, every
        // spec id from spuInfo is sent as a list, so spuInfo must be non-null for those rows. All
        // other rows send the single spu id as a string.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            // The handler is replaced on every bind, so it always acts on the position most
            // recently bound to this holder.
            @Override
            public void onClick(View v) {
                // special is compared as a number. 20 selects the multi-spec delete form, and
                // every other value, including 0, selects the single-spu form.
                if (items.get(position).getSpecial() == 20) {
                    DeleteShoppingBean deleteShoppingBean = new DeleteShoppingBean();
                    deleteShoppingBean.setPid(items.get(position).getProductId());
                    deleteShoppingBean.setSkuid(items.get(position).getSkuId());
                    List<Integer> idList = new ArrayList<>();
                    // Spec ids are collected in spuInfo order, so specs with ids 4 and 7 send [4,
                    // 7].
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean bean : items.get(position).getSpuInfo()) {
                        idList.add(bean.getSpuId());
                    }
                    deleteShoppingBean.setSpuidlist(idList);
                    deleteShoppingBean.setSpecial(items.get(position).getSpecial());
                    // The adapter does not remove the row itself. Whatever subscribes to
                    // DeleteShoppingBean on the default bus handles it.
                    EventBus.getDefault().post(deleteShoppingBean);
                } else {
                    // The single-spu form carries no id list, because setSpuidlist is never called
                    // on it.
                    DeleteShoppingBean deleteShoppingBean = new DeleteShoppingBean();
                    deleteShoppingBean.setPid(items.get(position).getProductId());
                    deleteShoppingBean.setSkuid(items.get(position).getSkuId());
                    deleteShoppingBean.setSpecial(items.get(position).getSpecial());
                    // Example: spu id 12 is sent as the string "12".
                    deleteShoppingBean.setSpuid("" + items.get(position).getSpuId());
                    EventBus.getDefault().post(deleteShoppingBean);
                }
            }
        });
        // A RadioButton does not uncheck itself when tapped while checked, so the bean flag is
        // flipped here and written to the view explicitly. The bean is updated before the listener
        // runs, so the listener sees the new state. setListener must be called before the first
        // tap.
        holder.getCheckBox().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean flag, not the RadioButton, decides the new state. It is read first and
                // then written to both the bean and the view.
                if (items.get(position).isIschecked()) {
                    items.get(position).setIschecked(false);
                    holder.getCheckBox().setChecked(false);
                    listener.onItemChecked(position, false);
                } else {
                    items.get(position).setIschecked(true);
                    holder.getCheckBox().setChecked(true);
                    listener.onItemChecked(position, true);
                }
                // Posted after the bean and listener updates, so subscribers see the new checked
                // state. It is posted on both check and uncheck.
                EventBus.getDefault().post(new CartChangedEvent());
            }
        });


        // Hands the row's bean and context to the counter after its quantity text has been set
        // above.
        holder.getCounter().setListBean(items.get(position), context);

    }

    /**
     * Receives the row position and the new checked state on each toggle.
     */
    public interface OnItemCheckListener {
        /**
         * position is the adapter index captured when the row was bound, not a stable id.
         */
        public void onItemChecked(int position, boolean checked);
    }

    /**
     * Caches the row's child views, looked up once at inflation. The fields are public and also
     * reachable through the getters.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        public RadioButton checkBox;
        public RoundedImageView picture;
        public TextView nameText;
        public TextView skuText;
        public TextView currentPriceText;
        /**
         * The counter is a custom AdderAndSubtractor view. Bind reads its quantity TextView
         * through getNum_text.
         */
        public AdderAndSubtractor getCounter() {
            return counter;
        }

        public AdderAndSubtractor counter;

        public TextView getPriceText() {
            return priceText;
        }

        public TextView priceText;
        public LinearLayout deleteLayout;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);
            // These IDs come from shopping_cart_item. A missing one leaves its field null, and the
            // first bind that uses it throws.
            checkBox = itemView.findViewById(R.id.cart_rb_choose);

            picture = itemView.findViewById(R.id.cart_riv_image);
            nameText = itemView.findViewById(R.id.cart_tv_name);
            skuText = itemView.findViewById(R.id.cart_tv_remark);
            TextView numText = itemView.findViewById(R.id.cart_item_tv_num);
            currentPriceText = itemView.findViewById(R.id.cart_item_tv_current_price);
            priceText = itemView.findViewById(R.id.cart_item_tv_price);
            counter = itemView.findViewById(R.id.adderAndSubtractor);
            deleteLayout = itemView.findViewById(R.id.cart_item_ll_delete);
            LinearLayout ll_price = itemView.findViewById(R.id.cart_item_ll_price);

        }

        public RadioButton getCheckBox() {
            return checkBox;
        }

        public RoundedImageView getPicture() {
            return picture;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getSkuText() {
            return skuText;
        }

        public TextView getCurrentPriceText() {
            return currentPriceText;
        }
    }
}
