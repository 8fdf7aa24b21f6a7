/*
 * Binds gold-coin exchange products to rows of the pickoftheweekteshu_item layout, showing image,
 * title, coin price and sales count. Unlike the price adapters beside it, every coin price goes
 * through PriceFormatter.formatNum whatever its size, and it has no "¥" prefix. Taps report the
 * bound position to the listener set through setOnclick.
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
import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import app.ui.util.PriceFormatter;

import java.util.List;

/**
 *  金币兑换 适配器
 * */
public class GoldCointAdapter extends RecyclerView.Adapter<GoldCointAdapter.ViewHolder> {
    private List<GoldCoinExchangeBean.DataBean.SortListProductBean.ProductListBean> list;
    private Context context;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }
    public interface ONclick{
        void onclick(int position);
    }

    public GoldCointAdapter(Context context, List<GoldCoinExchangeBean.DataBean.SortListProductBean.ProductListBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.pickoftheweekteshu_item, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getProductCms().getProductDisplayImg()).into(holder.pickoftheweek_image);
        holder.pickoftheweek_name.setText(list.get(position).getProductCms().getProductTitle());

        // The coin price is stripped of trailing zeros and parsed as a float, e.g. 300.00 → "300"
        // → 300.0f, with no 10000 threshold.
        float basePrice = Float.parseFloat(list.get(position).getCoinsRecordPrice().stripTrailingZeros().toPlainString());
        StringBuffer format = PriceFormatter.formatNum(basePrice, false);
        // Concatenating with "" turns the StringBuffer result into the String shown.
        holder.pickoftheweek_money.setText(""+format);

        StringBuffer formatNum = PriceFormatter.formatNum(list.get(position).getSales(), false);
        // The sales count is formatted the same way and prefixed with "已售".
        holder.pickoftheweek_sl.setText("已售"+formatNum);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });


        // The coin icon is set on every bind, so each row shows the same image.
        holder.qian.setImageResource(R.mipmap.qian);



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the five views, including the coin icon, once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView pickoftheweek_image;
        private TextView pickoftheweek_name;
        private TextView pickoftheweek_money;
        private TextView pickoftheweek_sl;
        private ImageView qian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pickoftheweek_image = itemView.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = itemView.findViewById(R.id.pickoftheweek_name);
            pickoftheweek_money = itemView.findViewById(R.id.pickoftheweek_money);
            pickoftheweek_sl = itemView.findViewById(R.id.pickoftheweek_sl);
            qian = itemView.findViewById(R.id.qian);
        }
    }
}
