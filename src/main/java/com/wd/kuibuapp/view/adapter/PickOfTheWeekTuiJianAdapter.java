/*
 * Binds a list of product entries to RecyclerView rows, each showing an image loaded with Glide, a
 * title, a price, an activity detail line and a sales count. The constructor's point string picks
 * which of two icons every row shows in the qian view. The price comes from the activity price
 * when one is present, otherwise from the platform preferential price. Both paths split the same
 * way: large values go to PriceFormatter and small ones become a plain decimal string. Row taps go
 * by position to the ONclick listener registered through setOnclick.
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
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import app.ui.util.PriceFormatter;

import java.util.List;

public class PickOfTheWeekTuiJianAdapter extends RecyclerView.Adapter<PickOfTheWeekTuiJianAdapter.ViewHolder> {
    private Context context;
    private List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductListBean> list;
    /**
     * Compared with exactly "point" and "money" in onBindViewHolder; any other value sets no icon,
     * so a recycled row keeps whatever image its qian view already held.
     */
    private String point;

    public PickOfTheWeekTuiJianAdapter(Context context, List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductListBean> list, String point) {
        this.context = context;
        this.list = list;
        this.point = point;
    }

    /**
     * Each row's click handler calls this listener directly, so setOnclick needs to run before the
     * first tap.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick{
        void onclick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.pickoftheweekteshu_item,null);
       ViewHolder viewHolder = new ViewHolder(view);
       return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (point.equals("point")) {
            holder.qian.setImageResource(R.mipmap.ji);
        } else if (point.equals("money")) {
            holder.qian.setImageResource(R.mipmap.qian);
        }
        Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
       holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());

        // A non-null activity price switches both the detail text and the price source; without
        // one the detail text is cleared so a recycled row does not keep an earlier item's text.
        if (list.get(position).getActivictPrice()!=null){
            holder.pickoftheweek_huodongxinxi.setText(list.get(position).getActivictPrice().getDetail());
            // Prices of 10000 or more go through PriceFormatter.formatNum. Smaller prices are
            // shown as plain decimals with trailing zeros stripped, so 12.50 shows as "12.5" and
            // 100.00 as "100".
            if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() > 1 && list.get(position).getActivictPrice().getPreferentialPrice().doubleValue() >= 10000) {
              // Example: a preferential price of 12000.00 strips to "12000", parses to 12000f and
              // goes to formatNum, whose StringBuffer is shown as the price.
              StringBuffer buffer = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                holder.pickoftheweek_money.setText(buffer + "");
            } else {
                holder.pickoftheweek_money.setText(list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString() + "");
            }
        }else{
            holder.pickoftheweek_huodongxinxi.setText("");
            // Same threshold as the activity branch, applied to the platform preferential price:
            // 15000 goes through formatNum, while 9999.90 shows as "9999.9".
            if (list.get(position).getPlatformPreferentialPrice().doubleValue() > 1 && list.get(position).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                StringBuffer buffer = PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                holder.pickoftheweek_money.setText(buffer + "");
            } else {
                holder.pickoftheweek_money.setText(list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString() + "");
            }
        }

        //销量数据处理
        StringBuffer buffer = PriceFormatter.formatNum(list.get(position).getSales(), false);

        // Unlike prices, the sales count always goes through formatNum whatever its size, and the
        // result is prefixed with the sold label.
        holder.pickoftheweek_sl.setText("已售" + buffer);

        // A new listener replaces the previous item's on every bind and captures the bound
        // position, which is what the ONclick callback receives.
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

    public  class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView pickoftheweek_image,qian;
        private TextView pickoftheweek_name,pickoftheweek_money,pickoftheweek_sl,pickoftheweek_huodongxinxi;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pickoftheweek_image=itemView.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name=itemView.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money=itemView.findViewById(R.id.pickoftheweek_money);
            pickoftheweek_sl=itemView.findViewById(R.id.pickoftheweek_sl);

            qian=itemView.findViewById(R.id.qian);
            pickoftheweek_huodongxinxi=itemView.findViewById(R.id.pickoftheweek_huodongxinxi);
        }
    }
}
