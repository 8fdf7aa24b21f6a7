/*
 * Binds shared product rows: an image, a title, two counts, a struck-through original price and a
 * current price. Each price is a BigDecimal reduced with stripTrailingZeros, then either passed to
 * PriceFormatter.formatNum or printed with toPlainString, depending on its size. The two prices
 * use different thresholds. Row taps pass their position to the listener from setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ShareProductBean;
import app.ui.util.PriceFormatter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyAgentAdapter extends RecyclerView.Adapter<MyAgentAdapter.ViewHolder> {

    private Context context;

    private List<ShareProductBean.DataBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyAgentAdapter(Context context, List<ShareProductBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.myagent_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.myagent_image);
        holder.myagent_text.setText(list.get(position).getTitle());
        // The counts are concatenated with "" so that setText receives a String; passing a bare
        // int would be read as a string resource id.
        holder.myagent_liulan.setText(list.get(position).getProductNum() + "");
        holder.shareacirte_huoke.setText(list.get(position).getUserNum() + "");

        // Original prices of 1000 or more go through PriceFormatter. Smaller ones print as
        // plain decimals with trailing zeros dropped, e.g. 99.50 shows as "¥99.5". Both prices are
        // BigDecimal and must not be null.
        double v = list.get(position).getOriginPrice().stripTrailingZeros().doubleValue();
        if (v>= 1000){
            // formatNum receives a float parsed from the plain string, e.g. 1500.00 strips to
            // "1500" and arrives as 1500.0f. The false flag is passed through unchanged.
            StringBuffer stringBuffer=PriceFormatter.formatNum(Float.parseFloat(list.get(position).getOriginPrice().stripTrailingZeros().toPlainString()),false);
            holder.myagent_before_text.setText("¥"+stringBuffer);

        }else {
            holder.myagent_before_text.setText("¥" + list.get(position).getOriginPrice().stripTrailingZeros().toPlainString());
        }

        // setFlags replaces all paint flags with these two, which draws a line through the old
        // price and keeps anti-aliasing on.
        holder.myagent_before_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The current price switches at 10000, ten times the original price's threshold; e.g.
        // 5000.00 strips to 5E+3, and toPlainString still prints it as "¥5000" without
        // PriceFormatter.
        if (list.get(position).getPreferentialPrice().stripTrailingZeros().doubleValue() >= 10000){
            StringBuffer stringBuffer=PriceFormatter.formatNum(Float.parseFloat(list.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString()),false);
            holder.mynow_text.setText("¥"+stringBuffer);
        }else {
            holder.mynow_text.setText("¥" + list.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnclick must be called before any row is
                // tapped.
                onclick.onclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row for each list entry.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView myagent_image;
        private TextView myagent_text;
        private TextView myagent_liulan;
        private TextView shareacirte_huoke;
        private TextView myagent_before_text;
        private TextView mynow_text;


        public ViewHolder(View itemView) {
            super(itemView);
            myagent_image = (RoundedImageView) itemView.findViewById(R.id.myagent_image);
            myagent_text = (TextView) itemView.findViewById(R.id.myagent_text);
            myagent_liulan = (TextView) itemView.findViewById(R.id.myagent_liulan);
            myagent_before_text = (TextView) itemView.findViewById(R.id.myagent_before_text);
            mynow_text = (TextView) itemView.findViewById(R.id.mynow_text);
            shareacirte_huoke = (TextView) itemView.findViewById(R.id.shareacirte_huoke);
        }
    }

    public interface ONclick {
        void onclick(int position);
    }
}
