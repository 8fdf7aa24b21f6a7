/*
 * Binds fuzzy-search product results to rows of the pickoftheweek_item layout in a RecyclerView.
 * The constructor keeps the caller's list by reference, and both getItemCount and every bind read
 * from it. Each bind loads the display image with Glide and fills the name. It then takes one of
 * two paths depending on whether the item has an activity price. Within each path it shows either
 * a low-to-high price range, or a single price above a struck-through reference price. Last it
 * shows the sales count and routes row taps to the listener set through setOnclick as the bound
 * position.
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
import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;
import app.ui.util.PriceFormatter;

import java.util.List;

/**
 *   模糊查询商品列表 适配器
 * */
public class FuzzyQueryCommdityAdapter extends RecyclerView.Adapter<FuzzyQueryCommdityAdapter.ViewHolder> {
    /**
     * Rows to display, read directly on each bind and count, so changes to the caller's list show
     * up here.
     */
    private List<FuzzyQueryCommdityBean.DataBean.PageInfoBean.ListBean> list;
    private Context context;
    /**
     * Receives the adapter position of a tapped row; assigned through setOnclick.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }
    /**
     * Callback carrying the position value captured when the row was bound.
     */
    public interface ONclick{
        void onclick(int position);
    }

    public FuzzyQueryCommdityAdapter(Context context, List<FuzzyQueryCommdityBean.DataBean.PageInfoBean.ListBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; the returned view becomes the holder's itemView.
        View inflate = View.inflate(context, R.layout.pickoftheweek_item, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image comes from the nested productCms object, not from a field on the item itself.
        Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
        holder.pickoftheweek_name.setText(list.get(position).getProductName());

        // An item with an activity price object uses that object's detail text for the activity
        // label, and its prices for the single-price case.
        if (list.get(position).getActivictPrice()!= null){
            //里面有活动
            holder.pickoftheweek_huodongxinxi.setText(list.get(position).getActivictPrice().getDetail());


            // A range is shown only when both lowest and highest prices exist; money2 is hidden
            // then because the range fills money alone.
            if (list.get(position).getLowestPrice()!= null && list.get(position).getHighestPrice()!= null
            ){
                holder.pickoftheweek_money2.setVisibility(View.GONE);
                // The two tests together pass only for values of at least 10000. Such a value,
                // e.g. 12500.00, is stripped to "12500", parsed to a float and passed through
                // PriceFormatter.formatNum. A smaller one, e.g. 99.50, is shown as its plain
                // decimal text "99.5".
                if (list.get(position).getLowestPrice().doubleValue()> 1 && list.get(position).getLowestPrice().doubleValue() >= 10000){
                    StringBuffer lowestPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()), false);
                    // The high end is tested on its own, so the four formatted/plain combinations
                    // of low and high each get their own text.
                    if (list.get(position).getHighestPrice().doubleValue()> 1 && list.get(position).getHighestPrice().doubleValue() >= 10000){
                        StringBuffer highestPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        // Produces text of the form "¥low~¥high", e.g. "¥<formatted
                        // 12500>~¥<formatted 30000>".
                        holder.pickoftheweek_money.setText("¥"+lowestPrice+"~"+"¥"+highestPrice);
                    }else {
                        holder.pickoftheweek_money.setText("¥"+lowestPrice+"~"+"¥"+list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }else {
                    if (list.get(position).getHighestPrice().doubleValue()> 1 && list.get(position).getHighestPrice().doubleValue() >= 10000){
                        StringBuffer highestPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.pickoftheweek_money.setText("¥"+list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()+"~"+"¥"+highestPrice);
                    }else {
                        holder.pickoftheweek_money.setText("¥"+list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()+"~"+"¥"+list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            }else {
                // Set visible on every bind because a reused holder may have had money2 hidden by
                // the range branch.
                holder.pickoftheweek_money2.setVisibility(View.VISIBLE);
                // The activity's preferential price is the main price, with the same 10000
                // threshold as the range prices.
                if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue()> 1 && list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000){
                    StringBuffer preferentialPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("¥"+preferentialPrice);
                }else{
                    holder.pickoftheweek_money.setText("¥"+list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                // The activity's origin price goes into money2 as the reference price.
                if (list.get(position).getActivictPrice().getOriginPrice().doubleValue()> 1 && list.get(position).getActivictPrice().getOriginPrice().doubleValue() >= 10000){
                    StringBuffer originPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money2.setText("¥"+originPrice);
                }else{
                    holder.pickoftheweek_money2.setText("¥"+list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
                }
                // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
                // origin price is drawn crossed out.
                holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG );
            }


        }else {
            // Cleared so a reused holder does not keep activity text from an earlier row.
            holder.pickoftheweek_huodongxinxi.setText("");
            // Same range rule as the activity path; only the single-price fallback below differs.
            if (list.get(position).getLowestPrice()!= null && list.get(position).getHighestPrice()!= null){
                holder.pickoftheweek_money2.setVisibility(View.GONE);
                if (list.get(position).getLowestPrice().doubleValue()> 1 && list.get(position).getLowestPrice().doubleValue() >= 10000){
                    StringBuffer lowestPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()), false);
                    if (list.get(position).getHighestPrice().doubleValue()> 1 && list.get(position).getHighestPrice().doubleValue() >= 10000){
                        StringBuffer highestPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.pickoftheweek_money.setText("¥"+lowestPrice+"~"+"¥"+highestPrice);
                    }else {
                        holder.pickoftheweek_money.setText("¥"+lowestPrice+"~"+"¥"+list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }else {
                    if (list.get(position).getHighestPrice().doubleValue()> 1 && list.get(position).getHighestPrice().doubleValue() >= 10000){
                        StringBuffer highestPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getHighestPrice().stripTrailingZeros().toPlainString()), false);
                        holder.pickoftheweek_money.setText("¥"+list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()+"~"+"¥"+highestPrice);
                    }else {
                        holder.pickoftheweek_money.setText("¥"+list.get(position).getLowestPrice().stripTrailingZeros().toPlainString()+"~"+"¥"+list.get(position).getHighestPrice().stripTrailingZeros().toPlainString());
                    }
                }
            }else {
                // Without an activity, the platform preferential price is the main price and the
                // base price is the struck-through one.
                holder.pickoftheweek_money2.setVisibility(View.VISIBLE);
                if (list.get(position).getPlatformPreferentialPrice().doubleValue()> 1 && list.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000){
                    StringBuffer platformPreferentialPrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money.setText("¥"+platformPreferentialPrice);
                }else {
                    holder.pickoftheweek_money.setText("¥"+list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                if (list.get(position).getBasePrice().doubleValue()> 1 && list.get(position).getBasePrice().doubleValue() >= 10000){
                    StringBuffer basePrice = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getBasePrice().stripTrailingZeros().toPlainString()), false);
                    holder.pickoftheweek_money2.setText("¥"+basePrice);
                }else {
                    holder.pickoftheweek_money2.setText("¥"+list.get(position).getBasePrice().stripTrailingZeros().toPlainString());
                }
                holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG );
            }
        }


        // The sales value is passed through PriceFormatter.formatNum and prefixed with "已售".
        StringBuffer formatNum = PriceFormatter.formatNum(list.get(position).getSales(), false);
        holder.pickoftheweek_sl.setText("已售"+formatNum);

        // A fresh listener is attached on every bind, replacing whatever a reused holder had.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size.
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binds reuse the references instead of
     * searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView pickoftheweek_image;
        private TextView pickoftheweek_name;
        private TextView pickoftheweek_money;
        private TextView pickoftheweek_money2;
        private TextView pickoftheweek_sl;
        private TextView pickoftheweek_huodongxinxi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pickoftheweek_image = itemView.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = itemView.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money = itemView.findViewById(R.id.pickoftheweek_money);
            pickoftheweek_money2 = itemView.findViewById(R.id.pickoftheweek_money2);
            pickoftheweek_sl = itemView.findViewById(R.id.pickoftheweek_sl);
            pickoftheweek_huodongxinxi = itemView.findViewById(R.id.pickoftheweek_huodongxinxi);
        }
    }
}
