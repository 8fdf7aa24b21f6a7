/*
 * Lists the items of an order that can be returned, each with a selection toggle, product image
 * and name, spec text, sold count, price and a quantity stepper. Selection and the chosen quantity
 * are kept on the item beans, not in the adapter, so each bind reads them back and a recycled row
 * shows the state of the bean it now holds. Each toggle posts a ReturnBean on the default EventBus
 * so subscribers can react to the changed selection. The ordertype string given at construction
 * decides how the spec text is laid out and whether the extra price fields show.
 */
package com.wd.kuibuapp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.ReturnBean;
import com.wd.kuibuapp.view.customview.QuaryRerurnAdderAndSubtractor;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuaryRetrurnShoppingAdapter extends RecyclerView.Adapter<QuaryRetrurnShoppingAdapter.ViewHolder> {
    private Context context;
    private List<QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean> list;
    /**
     * Compared with "bed" on every bind, so it must not be null; any other value takes the plain
     * spec layout.
     */
    private String ordertype;

    public QuaryRetrurnShoppingAdapter(Context context, List<QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean> list, String ordertype) {
        this.context = context;
        this.list = list;
        this.ordertype = ordertype;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.quaryreturnshopping_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // the last item has no divider line
        if (position == list.size() - 1) {
            holder.return_line.setVisibility(View.INVISIBLE);
        } else {
            holder.return_line.setVisibility(View.VISIBLE);
        }
        // The button is set from the bean's flag on every bind, since a reused holder may still
        // show the previous item's state.
        if (list.get(position).isIschecked()) {
            holder.quaryreturnshopping_radiobutton.setChecked(true);
        } else {
            holder.quaryreturnshopping_radiobutton.setChecked(false);
        }

        // A RadioButton on its own only turns on when tapped; this listener flips the bean's flag
        // both ways and sets the button to match, then posts the event after the bean is updated
        // so subscribers see the new flag.
        holder.quaryreturnshopping_radiobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isIschecked()) {
                    list.get(position).setIschecked(false);
                    holder.quaryreturnshopping_radiobutton.setChecked(false);
                } else {
                    list.get(position).setIschecked(true);
                    holder.quaryreturnshopping_radiobutton.setChecked(true);
                }
                EventBus.getDefault().post(new ReturnBean());
            }
        });
        Glide.with(context).load(list.get(position).getSkuImg()).into(holder.returnshopping_image);
        holder.returnshopping_nmae.setText(list.get(position).getProductName());

        // For "bed" orders the refund price and its label are shown and the spec text lists each
        // SPU entry as 软硬度(sortName):spuName; other order types hide both views and show just
        // skuName and spuName.
        if (ordertype.equals("bed")) {
            holder.returntui_money.setVisibility(View.VISIBLE);
            holder.ying_text.setVisibility(View.VISIBLE);
            // stripTrailingZeros().toPlainString() drops trailing zeros without using scientific
            // notation, so 199.00 shows as ¥199 and 1.50 as ¥1.5.
            holder.returntui_money.setText("¥" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());

            // Entries are joined with newlines and the last one gets none, so two entries A and B
            // give "A\nB"; an empty list leaves the string empty, and only skuName and a trailing
            // newline show.
            String sorname = "";
            for (int i = 0; i < list.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == list.get(position).getSpuOrderInfoList().size() - 1) {
                    sorname += "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    sorname += "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }
            holder.return_saze.setText(list.get(position).getSkuName() + "\n" + sorname);
        } else {
            holder.return_saze.setText(list.get(position).getSkuName() + "\n" + list.get(position).getSpuName());
            holder.returntui_money.setVisibility(View.GONE);
            holder.ying_text.setVisibility(View.GONE);
        }
        holder.returnshopping_size.setText("x" + list.get(position).getSaleCount());
        holder.return_money.setText("¥" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());

        // The count is set only on the first bind of each bean, guarded by isone. Its starting
        // value is the quantity still returnable, saleCount minus exCount: 3 sold with 1
        // exchanged starts at 2. The stepper is attached on every bind, as holders are reused.
        if (list.get(position).isIsone() == false) {
            list.get(position).setNum(list.get(position).getSaleCount() - list.get(position).getExCount());
            list.get(position).setIsone(true);
        }
        holder.return_adderandsubtrator.setOrderItem(list.get(position), context);
        // The bean's current num is written into the stepper's text on every bind, so the count
        // follows the bean and not the reused view.
        holder.return_adderandsubtrator.getNum_text().setText(list.get(position).getNum() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton quaryreturnshopping_radiobutton;
        private RoundedImageView returnshopping_image;
        private TextView returnshopping_nmae;
        private TextView return_saze;
        private TextView returnshopping_size;
        private TextView return_money;
        private QuaryRerurnAdderAndSubtractor return_adderandsubtrator;
        private TextView return_line;
        private TextView returntui_money;
        private TextView ying_text;

        public ViewHolder(View itemView) {
            super(itemView);
            quaryreturnshopping_radiobutton = (RadioButton) itemView.findViewById(R.id.quaryreturnshopping_radiobutton);
            ying_text = itemView.findViewById(R.id.ying_text);
            returnshopping_image = (RoundedImageView) itemView.findViewById(R.id.returnshopping_image);
            returnshopping_nmae = (TextView) itemView.findViewById(R.id.returnshopping_nmae);
            return_saze = (TextView) itemView.findViewById(R.id.return_saze);
            returnshopping_size = (TextView) itemView.findViewById(R.id.returnshopping_size);
            return_money = (TextView) itemView.findViewById(R.id.return_money);
            return_adderandsubtrator = (QuaryRerurnAdderAndSubtractor) itemView.findViewById(R.id.return_adderandsubtrator);
            return_line = itemView.findViewById(R.id.return_line);
            returntui_money = itemView.findViewById(R.id.returntui_money);
        }
    }
}
