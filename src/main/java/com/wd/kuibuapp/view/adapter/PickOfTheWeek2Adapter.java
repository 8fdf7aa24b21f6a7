/*
 * Binds paged product items to rows of the pickoftheweek_item layout: image, title, a current
 * price, a struck-through second price, an activity note and a sales count. When an item has an
 * activity price, both prices and the note come from it; otherwise the note is cleared and the
 * prices come from the platform preferential price and the base price. Prices of 10000 or more go
 * through PriceFormatter.formatNum, and smaller ones are shown as plain decimals. A tap on a row
 * passes its position to the ONclick set through setOnclick, so the listener has to be set before
 * the first tap.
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

public class PickOfTheWeek2Adapter extends RecyclerView.Adapter<PickOfTheWeek2Adapter.ViewHolder> {
  private Context context;
  private List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> list;
  public PickOfTheWeek2Adapter(Context context,List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> list){
    this.context=context;
    this.list=list;
  }
  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated without a parent; RecyclerView attaches the row itself.
    return new ViewHolder(View.inflate(context, R.layout.pickoftheweek_item,null));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
    holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());
    // The activity price object decides which source fills the prices; each branch sets both price
    // views and the note, so a recycled holder keeps nothing from its last item.
    if (list.get(position).getActivictPrice()!=null){
      // Both tests together pass only for values of 10000 or more; those are turned into a plain
      // string, parsed to float and handed to formatNum with false.
      if (list.get(position).getActivictPrice().getOriginPrice().doubleValue()>1&&list.get(position).getActivictPrice().getOriginPrice().doubleValue()>=10000){
        float parseFloat = Float.parseFloat(list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
        StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
        holder.pickoftheweek_money2.setText("¥"+stringBuffer);
      }else {
        // Smaller prices drop trailing zeros and are shown as a plain decimal: 12.50 shows as
        // ¥12.5, and 100.00 shows as ¥100, because toPlainString avoids the 1E+2 form that
        // stripTrailingZeros yields.
        holder.pickoftheweek_money2.setText("¥"+list.get(position).getActivictPrice().getOriginPrice().stripTrailingZeros().toPlainString());
      }

      // The activity detail text goes into the note view only in this branch.
      holder.pickoftheweek_huodongxinxi.setText(list.get(position).getActivictPrice().getDetail());
      // The current price is the activity preferential price, with the same 10000 threshold as the
      // price above.
      if (list.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>1&&list.get(position).getActivictPrice().getPreferentialPrice().doubleValue()>=10000){
        float parseFloat = Float.parseFloat(list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
        StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
        holder.pickoftheweek_money.setText("¥"+stringBuffer);
      }else {
        holder.pickoftheweek_money.setText("¥"+list.get(position).getActivictPrice().getPreferentialPrice().stripTrailingZeros().toPlainString());
      }
    }else {
      // Cleared so that a holder reused from an item with an activity shows no old note.
      holder.pickoftheweek_huodongxinxi.setText("");
      // Without an activity, the current price is the platform preferential price.
      if (list.get(position).getPlatformPreferentialPrice().doubleValue()>1&&list.get(position).getPlatformPreferentialPrice().doubleValue()>=10000){
        float parseFloat = Float.parseFloat(list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
        StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
        holder.pickoftheweek_money.setText("¥"+stringBuffer);
      }else {
        holder.pickoftheweek_money.setText("¥"+list.get(position).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
      }
      // The struck-through price falls back to the base price.
      if (list.get(position).getBasePrice().doubleValue()>1&&list.get(position).getBasePrice().doubleValue()>=10000){
        float parseFloat = Float.parseFloat(list.get(position).getBasePrice().stripTrailingZeros().toPlainString());
        StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
        holder.pickoftheweek_money2.setText("¥"+stringBuffer);
      }else {
        holder.pickoftheweek_money2.setText("¥"+list.get(position).getBasePrice().stripTrailingZeros().toPlainString());
      }

    }
    // setFlags replaces every paint flag with strike-through plus anti-alias; it runs on each
    // bind, so the second price always shows struck through.
    holder.pickoftheweek_money2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    // Sales go through formatNum at every size, unlike prices, and get the 已售 prefix.
    StringBuffer stringBuffer = PriceFormatter.formatNum(list.get(position).getSales(), false);
    holder.pickoftheweek_sl.setText("已售"+stringBuffer);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          // Passes the position this row had when it was bound.
          onclick.onclick(position);
      }
    });
  }

  @Override
  public int getItemCount() {
    return list.size();
  }
  /**
   * Caches the six row views of pickoftheweek_item once per inflated row.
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
   * Set by setOnclick and called directly by each row's click listener.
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
