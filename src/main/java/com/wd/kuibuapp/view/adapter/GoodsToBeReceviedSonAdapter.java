/*
 * Shows each product line of one order as a row of the whole_son_item layout: image, name, spec
 * text, quantity, price, refund marks and, for some rows, a link that opens another screen.
 * onBindViewHolder reads the list entry at the bound position and combines it with the
 * adapter-wide ordertype, exchangeState and OrderSerialNumber fixed at construction, so every row
 * shares those three values. A tap on a whole row is passed to the ONclick set through setOnclick,
 * with no row index.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GoodsToBeReceviedSonAdapter extends RecyclerView.Adapter<GoodsToBeReceviedSonAdapter.ViewHolder> {
    private Context context;
    private List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list;
    private String ordertype;//订单类型
    private String exchangeState;//退换状态
    /**
     * Passed unchanged as the "OrderSerialNumber" extra when correlation type "1" or "2" opens its
     * screen; type "3" does not send it.
     */
    private String OrderSerialNumber;//订单编号

    /**
     * Only the five-argument constructor sets ordertype and exchangeState. Binding compares
     * ordertype for every row, and exchangeState whenever a row's exCount is non-zero.
     */
    public GoodsToBeReceviedSonAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list) {
        this.context = context;
        this.list = list;
    }

    public GoodsToBeReceviedSonAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos, String ordertype, String exchangeState, String OrderSerialNumber) {
        this.context = context;
        this.list = orderDtos;
        this.ordertype = ordertype;
        this.exchangeState = exchangeState;
        this.OrderSerialNumber = OrderSerialNumber;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView supplies default layout params instead of
        // the XML root's width and height.
        return new ViewHolder(View.inflate(context, R.layout.whole_son_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so the link is hidden and its listener cleared first; otherwise a
        // row reused from a type "1" row would keep the old link and open the old SKU.
        holder.inten_relativielayout.setVisibility(View.GONE);
        holder.inten_relativielayout.setOnClickListener(null);
        // A null correlation type, or any value other than "1", "2" or "3", leaves the link hidden
        // after the reset above.
        if (list.get(position).getCorrelationType() != null) {
            if (list.get(position).getCorrelationType().equals("1")) {
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.duiintent);
                holder.inten_text.setText("查看兑换码");
                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap is ignored when isFastClick reports true, so a quick double
                        // tap does not start the screen twice.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, MyExchangeCodeActivity.class);
                        intent.putExtra("OrderSerialNumber", OrderSerialNumber);
                        // The SKU is read from the list when the link is tapped, using the
                        // position captured at bind time.
                        intent.putExtra("SkuId", list.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
            } else if (list.get(position).getCorrelationType().equals("2")) {
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.cardinten);
                holder.inten_text.setText("查看卡号");
                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, ServiceCardListActivity.class);
                        intent.putExtra("OrderSerialNumber", OrderSerialNumber);
                        intent.putExtra("SkuId", list.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
            } else if (list.get(position).getCorrelationType().equals("3")) {
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.cardinten);
                holder.inten_text.setText("查看商城卡");
                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Unlike types "1" and "2", the gift card screen is started with no
                        // extras.
                        Intent intent = new Intent(context, MyGiftCardActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
        }

        Glide.with(context).load(list.get(position).getSkuImg()).into(holder.wholeson_image);//图片
        holder.wholeson_name.setText(list.get(position).getProductName());//名称
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback takes no arguments, so the listener cannot tell which row was
                // tapped.
                onclick.onclick();
            }
        });


        // For "bed" orders the spec text is the SKU name, then one line per entry of the SPU list;
        // with two entries A:X and B:Y it reads skuName, newline, 软硬度(A):X, newline, 软硬度(B):Y.
        // Only the last entry has no trailing "\n", so there is no blank final line; an empty list
        // leaves just skuName and one newline.
        if ("bed".equals(ordertype)) {
            String sortName = "";
            for (int i = 0; i < list.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == list.get(position).getSpuOrderInfoList().size() - 1) {
                    sortName = sortName + "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    sortName = sortName + "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "\n" + sortName);//颜色尺寸
        } else {
            // Other order types put the SKU name and SPU name on one line, joined by a full-width
            // comma.
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "，" + list.get(position).getSpuName());//颜色尺寸
        }

        // Concatenating with "x" gives setText a string, so a sale count of 3 shows "x3".
        holder.num_text.setText("x" + list.get(position).getSaleCount());
        // Any value other than "yes" shows both not-refundable views; when the value is null
        // neither is set, so they keep whatever state the layout or the recycled holder already
        // had.
        if (list.get(position).getIsRefundable() != null) {
            if (list.get(position).getIsRefundable().equals("yes")) {
                holder.buketuihuan_text.setVisibility(View.GONE);
                holder.buketuihuan_image.setVisibility(View.GONE);
            } else {
                holder.buketuihuan_text.setVisibility(View.VISIBLE);
                holder.buketuihuan_image.setVisibility(View.VISIBLE);
            }
        }
        // The returns text shows only when exCount is non-zero and exchangeState is "ExSuccess" or
        // "Success"; e.g. exCount 2 with "Success" shows "2件商品退换已完成". Every other case hides it,
        // which also resets recycled holders.
        if (list.get(position).getExCount() != 0) {
            if ("ExSuccess".equals(exchangeState)) {
                holder.tuihuan_text.setVisibility(View.VISIBLE);
                holder.tuihuan_text.setText(list.get(position).getExCount() + "件商品正在退换中");
            } else if ("Success".equals(exchangeState)) {
                holder.tuihuan_text.setVisibility(View.VISIBLE);
                holder.tuihuan_text.setText(list.get(position).getExCount() + "件商品退换已完成");
            } else {
                holder.tuihuan_text.setVisibility(View.GONE);
            }

        } else {
            holder.tuihuan_text.setVisibility(View.GONE);
        }

        // stripTrailingZeros then toPlainString turns 12.50 into "12.5" and 100.00 into "100"
        // rather than "1E+2". "conversion" and "score" orders show an icon next to the bare
        // number; every other type hides the icon and prefixes "¥".
        if ("conversion".equals(ordertype)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.qian);
            holder.wholeson_money.setText(list.get(position).getActualPrice().stripTrailingZeros().toPlainString() + "");
        } else if ("score".equals(ordertype)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.ji);
            holder.wholeson_money.setText(list.get(position).getActualPrice().stripTrailingZeros().toPlainString() + "");
        } else {
            holder.image.setVisibility(View.GONE);
            holder.wholeson_money.setText("¥" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());//钱
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per holder, so onBindViewHolder only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView wholeson_image;
        private TextView wholeson_name;
        private TextView wholeson_colorandsize;
        private TextView num_text;
        private TextView wholeson_money;
        private ImageView image;
        private TextView tuihuan_text;
        private TextView buketuihuan_text;
        private ImageView buketuihuan_image;
        private RelativeLayout inten_relativielayout;//查看兑换码,卡号,商城卡
        private ImageView inten_image;//查看兑换码,卡号,商城卡,图片
        private TextView inten_text;//查看兑换码,卡号,商城卡

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wholeson_image = ((RoundedImageView) itemView.findViewById(R.id.wholeson_image));
            wholeson_name = ((TextView) itemView.findViewById(R.id.wholeson_name));
            wholeson_colorandsize = ((TextView) itemView.findViewById(R.id.wholeson_colorandsize));
            num_text = ((TextView) itemView.findViewById(R.id.num_text));
            wholeson_money = ((TextView) itemView.findViewById(R.id.wholeson_money));
            image = ((ImageView) itemView.findViewById(R.id.image));
            tuihuan_text = ((TextView) itemView.findViewById(R.id.tuihuan_text));
            buketuihuan_text = ((TextView) itemView.findViewById(R.id.buketuihuan_text));
            buketuihuan_image = ((ImageView) itemView.findViewById(R.id.buketuihuan_image));
            inten_relativielayout = ((RelativeLayout) itemView.findViewById(R.id.inten_relativielayout));//查看兑换码,卡号,商城卡
            inten_image = ((ImageView) itemView.findViewById(R.id.inten_image));//查看兑换码,卡号,商城卡,图片
            inten_text= ((TextView) itemView.findViewById(R.id.inten_text));//查看兑换码,卡号,商城卡

        }
    }

    /**
     * Stays null until setOnclick is called; row taps call it directly.
     */
    private GoodsToBeReceviedSonAdapter.ONclick onclick;

    public interface ONclick {
        void onclick();
    }

    public void setOnclick(GoodsToBeReceviedSonAdapter.ONclick onclick) {
        this.onclick = onclick;
    }
}
