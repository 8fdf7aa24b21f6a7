/*
 * Shows gift card redemption records in a RecyclerView, with one row for each record in the list
 * passed to the constructor. Each row shows the product image (loaded through Glide), the product
 * title, and a price in yen. The price is taken from the record's activity price when present,
 * otherwise from its platform price. A click on a row passes that row's position to the listener
 * given through setListener, so a listener must be set before any row is clicked.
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
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;

import java.util.List;

import app.ui.util.PriceFormatter;
import com.bumptech.glide.Glide;

/**
 * 礼品卡兑换数据适配器
 */
public class GiftCardRecordAdapter extends RecyclerView.Adapter<GiftCardRecordAdapter.GiftCardViewHolder>{

    public Context context;
    /**
     * Kept as the same list reference it was given; getItemCount reads its size, so it must be
     * non-null.
     */
    public List<SelGiftCardRecordBean.DataBean> items;

    public OnItemClickListener listener;

    public GiftCardRecordAdapter(Context context , List<SelGiftCardRecordBean.DataBean> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // Each row is inflated from gift_card_record_item with no parent view group.
       return new GiftCardViewHolder(View.inflate(context, R.layout.gift_card_record_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardViewHolder holder, final int position) {

        // Glide binds the image load to this adapter's context and puts the result into the row's
        // picture view.
        Glide.with(context).load(items.get(position).getProductCms().getProductDisplayImg()).into(holder.getPicture());

        holder.getTitleText().setText(items.get(position).getProductCms().getProductTitle());

        //价格
        if(items.get(position).getActivictPrice()!=null){
            // Any value of at least 10000 is also above 1, so only the 10000 threshold picks the
            // branch. For example, 12345.60 is stripped to "12345.6", parsed to a float and
            // formatted by PriceFormatter. A value of 9999.90 instead goes to the else branch and
            // shows as ¥9999.9.
            if(items.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>1&&items.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>=10000){
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()),false);
                holder.getPriceText().setText("\u00a5"+stringBuffer);
            }else {
                holder.getPriceText().setText("\u00a5"+items.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
            }
        }else {
            // The platform price follows the same threshold and formatting rules, and is used only
            // when the activity price is null.
            if(items.get(position).getPlatformPreferentialPrice().doubleValue()>1&&items.get(position).getPlatformPreferentialPrice().doubleValue()>=10000){
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()),false);
                holder.getPriceText().setText("\u00a5"+stringBuffer);
            }else {
                holder.getPriceText().setText("\u00a5"+items.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position used here is the one passed to this bind call, captured when the
                // row was bound.
                listener.onItemClick(position);
            }
        });
    }




    /**
     * Looks up the row's three child views once, when the row is inflated, and keeps them for
     * every later bind.
     */
    public class GiftCardViewHolder extends RecyclerView.ViewHolder{
        public ImageView picture;// 礼品卡图片
        public TextView titleText;// 礼品卡名称
        public TextView priceText;// 礼品卡价格

        public GiftCardViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.gift_card_iv_picture);
            titleText = itemView.findViewById(R.id.gift_card_title);
            priceText = itemView.findViewById(R.id.gift_card_price);
        }

        public ImageView getPicture() {
            return picture;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getPriceText() {
            return priceText;
        }
    }

    // 点击事件监听回调接口
    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
