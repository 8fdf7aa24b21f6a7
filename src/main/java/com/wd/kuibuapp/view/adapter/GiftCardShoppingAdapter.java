/*
 * Binds gift-card product records to rows of the giftcardshopping_item layout, each showing the
 * product's display image, title and one price. The price is the activity's preferential price
 * when an activity price object is present, and the platform preferential price otherwise. Values
 * of at least 10000 go through PriceFormatter.formatNum; smaller ones are shown as their plain
 * decimal text. The list is kept by reference, and row taps report the bound position to the
 * listener set through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;
import app.ui.util.PriceFormatter;

import java.util.List;

/**
 *  礼品卡 列表 适配器
 * */
public class GiftCardShoppingAdapter extends RecyclerView.Adapter<GiftCardShoppingAdapter.ViewHolder> {
    private List<SelGiftCardRecordBean.DataBean> list;
    private Context context;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }
    public interface ONclick{
        void onclick(int position);
    }

    public GiftCardShoppingAdapter(Context context, List<SelGiftCardRecordBean.DataBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.giftcardshopping_item, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
        // The title comes from productCms rather than from the record itself.
        holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());

        // Whether the activity price object is non-null decides which price field is shown.
        if (list.get(position).getActivictPrice()!= null){
            // Only values of at least 10000 pass both tests. For example, 25000.00 becomes
            // "25000", is parsed to a float and formatted, while 50.00 is shown as "¥50".
            if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue()> 1 && list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000){
                StringBuffer preferentialPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                holder.pickoftheweek_money.setText("¥"+preferentialPrice);
            }else{
                holder.pickoftheweek_money.setText("¥"+list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
            }
        }else {
            if (list.get(position).getPlatformPreferentialPrice().doubleValue()> 1 && list.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000){
                StringBuffer platformPreferentialPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                holder.pickoftheweek_money.setText("¥"+platformPreferentialPrice);
            }else {
                holder.pickoftheweek_money.setText("¥"+list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
            }
        }


        // Re-attached on each bind so a reused row reports its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the image, title and price views found when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView pickoftheweek_image;
        private TextView pickoftheweek_name;
        private TextView pickoftheweek_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pickoftheweek_image = itemView.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = itemView.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money = itemView.findViewById(R.id.pickoftheweek_money);
        }
    }
}
