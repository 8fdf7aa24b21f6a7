/*
 * Fills the rows of an article's shopping list with each product's cover image, title, reference
 * price and selling price, and passes taps on a row's view-product text to a listener registered
 * through setOnclick. Which prices are shown depends on whether the product has an activity entry:
 * if it does, its origin and preferential prices are used; if not, the product's base price and
 * platform preferential price are used. Any price of 10000 or more is formatted by
 * PriceFormatter.formatNum, and smaller prices are printed as plain decimals with trailing zeros
 * removed.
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
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;
import app.ui.util.PriceFormatter;

import java.util.List;

/*
 * 文章购物清单适配器
 * */

public class ArticleShoppingListAdapter extends RecyclerView.Adapter<ArticleShoppingListAdapter.ViewHolder> {
    private List<WenZhangXiangQingBean.DataBean.ArticleInfoDtoBean.ProductInfoVosBean> list;
    private Context context;

    /**
     * Must be set through setOnclick before any row's view-product text is tapped, since the click
     * handler calls it without a null check.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Keeps the caller's list object itself, so changes to that list show up after the adapter is
     * notified.
     */
    public ArticleShoppingListAdapter(Context context, List<WenZhangXiangQingBean.DataBean.ArticleInfoDtoBean.ProductInfoVosBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent view, so the row's root takes no layout parameters from the
        // RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.articleshoppinglist_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //商品封面
        Glide.with(context).load(list.get(i).getProductCms().getProductDisplayImg()).into(viewHolder.wenzhnag_image);
        //商品标题
        viewHolder.wezhang_name.setText(list.get(i).getProductCms().getProductTitle());
        WenZhangXiangQingBean.DataBean.ArticleInfoDtoBean.ProductInfoVosBean.ActivitySDtoBean activitySDto = list.get(i).getActivitySDto();
        // A non-null activity entry switches both price fields to that entry's prices; otherwise
        // the product's own prices are used.
        if (activitySDto != null) {
            //基准价格
            if (list.get(i).getActivitySDto().getOriginPrice().doubleValue() > 1.0 && list.get(i).getActivitySDto().getOriginPrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(list.get(i).getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString()), false);
                viewHolder.wezhang_beformoney.setText("¥" + stringBuffer);
            } else {
                viewHolder.wezhang_beformoney.setText("¥" + list.get(i).getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString());
            }
            //售价
            if (list.get(i).getActivitySDto().getPreferentialPrice().doubleValue() > 1.0 && list.get(i).getActivitySDto().getPreferentialPrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(list.get(i).getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                viewHolder.wehzhang_money.setText("¥" + stringBuffer);
            } else {
                viewHolder.wehzhang_money.setText("¥" + list.get(i).getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
            }



        } else {
            //售价
            if (list.get(i).getPlatformPreferentialPrice().doubleValue() > 1.0 && list.get(i).getPlatformPreferentialPrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(list.get(i).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                viewHolder.wehzhang_money.setText("¥" + stringBuffer);
            } else {
                viewHolder.wehzhang_money.setText("¥" + list.get(i).getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
            }
            //基准价格
            if (list.get(i).getBasePrice().doubleValue() > 1.0 && list.get(i).getBasePrice().doubleValue() >= 10000) {
                StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(list.get(i).getBasePrice().stripTrailingZeros().toPlainString()), false);
                viewHolder.wezhang_beformoney.setText("¥" + stringBuffer);
            } else {
                viewHolder.wezhang_beformoney.setText("¥" + list.get(i).getBasePrice().stripTrailingZeros().toPlainString());
            }

        }
        //查看商品
        viewHolder.lookshoop_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position this row had when it was bound, not a position looked up at
                // the time of the tap.
                onclick.onclick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's five views once when the row is inflated, so binding only has to set
     * their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView wenzhnag_image;
        private TextView wezhang_name, wehzhang_money, wezhang_beformoney, lookshoop_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wenzhnag_image = (ImageView) itemView.findViewById(R.id.wenzhnag_image);
            wezhang_name = (TextView) itemView.findViewById(R.id.wezhang_name);
            wehzhang_money = (TextView) itemView.findViewById(R.id.wehzhang_money);
            wezhang_beformoney = (TextView) itemView.findViewById(R.id.wezhang_beformoney);
            lookshoop_text = (TextView) itemView.findViewById(R.id.lookshoop_text);
        }
    }

    /**
     * Callback that receives the list index of the product whose view-product text was tapped.
     */
    public interface ONclick {
        void onclick(int i);
    }
}
