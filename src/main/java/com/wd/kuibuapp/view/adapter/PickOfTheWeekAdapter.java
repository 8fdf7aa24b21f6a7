/*
 * Binds product list items to rows of the pickoftheweek_item layout, one product per row, with
 * image, title, two prices, an activity note and a sales count. If an item carries an activity
 * price, its preferential price becomes the current price, its origin price becomes the
 * struck-through price and its detail becomes the note. Without one, the note is emptied and the
 * platform preferential and base prices are used instead. Prices of 10000 or more are passed to
 * PriceFormatter.formatNum; smaller ones show as plain decimals. Tapping a row forwards its
 * position to the ONclick listener, which must be registered before any tap.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import app.ui.util.PriceFormatter;

import java.util.List;

public class PickOfTheWeekAdapter extends RecyclerView.Adapter<PickOfTheWeekAdapter.ViewHolder> {
     private Context context;
     private List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductListBean> list;
     public PickOfTheWeekAdapter(Context context, List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductListBean> list){
         this.context=context;
         this.list=list;
     }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the row when it lays it out.
        return new ViewHolder(View.inflate(context, R.layout.pickoftheweek_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
     Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
     holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());
        // A non-null activity price selects the activity branch; both branches fill the two price
        // views and the note, so recycled holders never keep stale values.
        if (list.get(position).getActivictPrice()!=null){
            // Only values of 10000 or more satisfy both tests; they are turned into a plain
            // string, parsed to float and passed to formatNum with false.
            if (list.get(position).getActivictPrice().getOriginPrice().doubleValue()>1&&list.get(position).getActivictPrice().getOriginPrice().doubleValue()>=10000){
                float parseFloat = Float.parseFloat(list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
                holder.pickoftheweek_money2.setText("¥"+stringBuffer);
            }else {
                // Below the threshold the price drops trailing zeros: 8.00 shows as ¥8 and 19.90
                // as ¥19.9, with toPlainString keeping it out of exponent form.
                holder.pickoftheweek_money2.setText("¥"+list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
            }


            // The activity detail fills the note view only when an activity price exists.
            holder.pickoftheweek_huodongxinxi.setText(list.get(position).getActivictPrice().getDetail());
            // The activity preferential price becomes the current price, using the same 10000
            // threshold.
            if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>1&&list.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>=10000){
                float parseFloat = Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
                holder.pickoftheweek_money.setText("¥"+stringBuffer);
            }else {
                holder.pickoftheweek_money.setText("¥"+list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
            }

        }else {
            // Emptied so that a holder reused from an item with an activity drops its old note.
            holder.pickoftheweek_huodongxinxi.setText("");
            // With no activity, the platform preferential price is shown as the current price.
            if (list.get(position).getPlatformPreferentialPrice().doubleValue()>1&&list.get(position).getPlatformPreferentialPrice().doubleValue()>=10000){
                float parseFloat = Float.parseFloat(list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
                holder.pickoftheweek_money.setText("¥"+stringBuffer);
            }else {
                holder.pickoftheweek_money.setText("¥"+list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
            }
            // The base price is used for the struck-through price in this case.
            if (list.get(position).getBasePrice().doubleValue()>1&&list.get(position).getBasePrice().doubleValue()>=10000){
                float parseFloat = Float.parseFloat(list.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
                holder.pickoftheweek_money2.setText("¥"+stringBuffer);
            }else {
                holder.pickoftheweek_money2.setText("¥"+list.get(position).getBasePrice().stripTrailingZeros().toPlainString());
            }

        }
        // setFlags overwrites all paint flags with strike-through and anti-alias, and runs on
        // every bind so the second price is always struck through.
        holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
          // Sales are always passed to formatNum regardless of size and shown after 已售.
          StringBuffer stringBuffer = PriceFormatter.formatNum(list.get(position).getSales(), false);
          holder.pickoftheweek_sl.setText("已售"+stringBuffer);
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Reports the position captured when this row was bound.
                  onclick.onclick(position);
              }
          });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds the six row views found once per inflated pickoftheweek_item row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView pickoftheweek_image; private TextView pickoftheweek_name;private TextView pickoftheweek_money;
        private TextView pickoftheweek_money2;
        private TextView pickoftheweek_sl;
        private TextView pickoftheweek_huodongxinxi;


        public ViewHolder(View view) {
            super(view);
            pickoftheweek_image = view.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = view.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money = view.findViewById(R.id.pickoftheweek_money);
            pickoftheweek_money2 = view.findViewById(R.id.pickoftheweek_money2);
            pickoftheweek_sl = view.findViewById(R.id.pickoftheweek_sl);
            pickoftheweek_huodongxinxi = view.findViewById(R.id.pickoftheweek_huodongxinxi);
        }
    }

    /**
     * Stored by setOnclick and read by each row's click listener.
     */
    private ONclick onclick;

    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface ONclick{
        void onclick(int position);
    }

    public void setOnclick(ONclick onclick){
        this.onclick=onclick;
    }
}
