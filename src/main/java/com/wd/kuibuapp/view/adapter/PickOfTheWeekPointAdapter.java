/*
 * Binds paged product items to rows of the pickoftheweekteshu_item layout, showing the product
 * image, title, score price and sales count, and setting the ji icon in the qian view. The score
 * price and the sales count both go through PriceFormatter.formatNum at any size, and the price is
 * shown without a currency sign. A tap on a row passes its position to the ONclick set through
 * setOnclick, so that listener has to be set before the first tap.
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

public class PickOfTheWeekPointAdapter extends RecyclerView.Adapter<PickOfTheWeekPointAdapter.ViewHolder> {
   private Context context;
   private List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> list;
   public PickOfTheWeekPointAdapter(Context context,List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> list){
      this.context=context;
      this.list=list;
   }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the row itself.
        return new ViewHolder(View.inflate(context, R.layout.pickoftheweekteshu_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
     Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
     holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());
        // The score price drops trailing zeros and is turned into a plain string before parsing,
        // so 200.00 is parsed as 200 rather than from an exponent form such as 2E+2.
        float parseFloat = Float.parseFloat(list.get(position).getScorePrice().stripTrailingZeros().toPlainString());
        StringBuffer stringBuffer = PriceFormatter.formatNum(parseFloat, false);
        holder.pickoftheweek_money.setText(stringBuffer+"");
        // Sales are formatted the same way and get the 已售 prefix.
        StringBuffer stringBuffer1 = PriceFormatter.formatNum(list.get(position).getSales(), false);
        holder.pickoftheweek_sl.setText("已售"+stringBuffer1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Passes the position this row had when it was bound.
              onclick.onclick(position);
            }
        });
        // The icon is set on every bind, so every row shows ji whatever its holder showed before.
        holder.qian.setImageResource(R.mipmap.ji);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Caches the five row views of pickoftheweekteshu_item once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView pickoftheweek_image; private TextView pickoftheweek_name;private TextView pickoftheweek_money;
        private TextView pickoftheweek_sl; private ImageView qian;


        public ViewHolder(View view) {
            super(view);
            pickoftheweek_image = view.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = view.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money = view.findViewById(R.id.pickoftheweek_money);
            pickoftheweek_sl = view.findViewById(R.id.pickoftheweek_sl);
            qian = view.findViewById(R.id.qian);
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
