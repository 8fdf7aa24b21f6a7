/*
 * Binds each ordered item of one order into a whole_son_item row, as ToBePaidSonAdapter does, and
 * adds three things. The first is an entry button, picked by the item's correlation type, that
 * opens a code, card or gift-card screen. The second is a line giving how many items are in
 * exchange, worded by exchangeState. The third reports a tap on the whole row through the ONclick
 * callback. ordertype, exchangeState and OrderSerialNumber are fixed at construction and apply to
 * every row. The serial number goes to the code and card screens together with the row's sku id.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * 订单里面嵌套的商品适配器  商品按规格显示  并显示退换货状态和兑换码、卡号入口
 */
public class ToBeShippedSonAdapter extends RecyclerView.Adapter<ToBeShippedSonAdapter.ViewHolder> {
    private Context context;
    private List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list;
    private String ordertype;//商品类型  bed是床  conversion和score显示对应图标   其他或为null则是价格正常显示
    private String exchangeState;//退换货的状态   等于ExSuccess就显示商品正在退换货中   如果等于Success就显示商品退换货已完成状态  其他显示隐藏
    /**
     * Serial number of the order these items belong to. It is only sent as an intent extra to the
     * exchange code and service card screens.
     */
    private String OrderSerialNumber;

    /**
     * Registers the listener that every row tap calls. The callback gets no position, so it can
     * only act on the order as a whole.
     */
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    private ONclick onclick;

    /**
     * Leaves ordertype, exchangeState and OrderSerialNumber null. Rows then show a ¥ price on one
     * spec line, the exchange line stays hidden, and any code or card screen receives a null
     * serial number.
     */
    public ToBeShippedSonAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list) {
        this.context = context;
        this.list = list;
    }


    //构造方法
    public ToBeShippedSonAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list, String ordertype, String exchangeState, String OrderSerialNumber) {
        this.context = context;
        this.list = list;
        this.ordertype = ordertype;
        this.exchangeState = exchangeState;
        this.OrderSerialNumber = OrderSerialNumber;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.whole_son_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //服务卡兑换券显示
        if (list.get(position).getCorrelationType() != null) {
            //兑换码
            if (list.get(position).getCorrelationType().equals("1")) {
                // Type "1" shows the exchange code entry. Any type other than 1, 2 or 3, or a null
                // type, leaves the entry's visibility and listener as they were.
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.duiintent);
                holder.inten_text.setText("查看兑换码");

                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap is dropped when isFastClick() returns true. The check has to
                        // stay ahead of startActivity.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // No new-task flag is added, so the context passed to the adapter should
                        // be an activity. The sku id is read through the position captured at bind
                        // time.
                        Intent intent = new Intent(context, MyExchangeCodeActivity.class);
                        intent.putExtra("OrderSerialNumber", OrderSerialNumber);
                        intent.putExtra("SkuId", list.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
                //卡号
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
                // Type "3" opens the gift card screen with no extras, so that screen is not tied
                // to this order or sku.
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.cardinten);
                holder.inten_text.setText("查看商城卡");
                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, MyGiftCardActivity.class);
                        context.startActivity(intent);
                    }
                });
            }


        }


        //商品图片
        Glide.with(context).load(list.get(position).getSkuImg()).into(holder.wholeson_image);

        //商品名称
        holder.wholeson_name.setText(list.get(position).getProductName());
        // The bed branch builds one line per spu order info entry. With entries (L, soft) and (R,
        // firm) the view shows the sku name, a newline, then "软硬度(L):soft\n软硬度(R):firm" with no
        // trailing newline.
        if ("bed".equals(ordertype)) {
            /**
             * 如果商品是床
             * 规格下面逐行显示每一项的软硬度
             */
            String fitting = "";
            for (int i = 0; i < list.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == list.get(position).getSpuOrderInfoList().size() - 1) {
                    fitting += "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    fitting += "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "\n" + fitting);

        } else {
            /**
             * 如果不是床   规格显示在一行
             */
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "，" + list.get(position).getSpuName());
        }
        // The row listener is replaced on each bind. Taps on the entry button go to that button's
        // own listener, not to this one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick();
            }
        });

        //要购买的商品的数量
        holder.num_text.setText("x" + list.get(position).getSaleCount());
        //可退换时隐藏不可退换标记
        if (list.get(position).getIsRefundable() != null) {
            // Only a non-null flag changes the non-refundable mark. "yes" hides it and every other
            // value shows it.
            if (list.get(position).getIsRefundable().equals("yes")) {
                holder.buketuihuan_text.setVisibility(View.GONE);
                holder.buketuihuan_image.setVisibility(View.GONE);
            } else {
                holder.buketuihuan_text.setVisibility(View.VISIBLE);
                holder.buketuihuan_image.setVisibility(View.VISIBLE);
            }
        }

        // The exchange line needs both a nonzero exchange count and a matching state. With exCount
        // 2 and "ExSuccess" it reads 2件商品正在退换中, and with "Success" it reads 2件商品退换已完成. A count of
        // 0, or any other state, hides it.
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


        // conversion and score show the bare price beside an icon, and anything else prefixes ¥.
        // Trailing zeros are stripped, so 88.00 shows as 88 and 100.00 as 100 rather than 1E+2.
        if ("conversion".equals(ordertype)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.qian);
            holder.wholeson_money.setText("" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else if ("score".equals(ordertype)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.ji);
            holder.wholeson_money.setText("" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else {
            holder.image.setVisibility(View.GONE);
            //价格
            holder.wholeson_money.setText("¥" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }
    }


    @Override
    public int getItemCount() {
        // One row per ordered item in the list given at construction.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //商品图片
        private RoundedImageView wholeson_image;
        //商品名称
        private TextView wholeson_name;
        //商品颜色
        private TextView wholeson_colorandsize;
        //要购买的商品的数量
        private TextView num_text;
        //价格
        private TextView wholeson_money;
        //对应的符号
        private ImageView image;
        //退货
        private TextView tuihuan_text;
        //不可退换
        private TextView buketuihuan_text;
        //不可退换
        private ImageView buketuihuan_image;

        /**
         * Tappable container for the code or card entry. It is made visible only for correlation
         * types 1, 2 and 3.
         */
        private RelativeLayout inten_relativielayout;

        private ImageView inten_image;
        private TextView inten_text;

        /**
         * Each child view is looked up once when the row is created, and binding reuses these
         * references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            wholeson_image = (RoundedImageView) itemView.findViewById(R.id.wholeson_image);
            wholeson_name = (TextView) itemView.findViewById(R.id.wholeson_name);
            wholeson_colorandsize = (TextView) itemView.findViewById(R.id.wholeson_colorandsize);
            num_text = (TextView) itemView.findViewById(R.id.num_text);
            wholeson_money = (TextView) itemView.findViewById(R.id.wholeson_money);
            image = (ImageView) itemView.findViewById(R.id.image);

            tuihuan_text = (TextView) itemView.findViewById(R.id.tuihuan_text);
            buketuihuan_text = (TextView) itemView.findViewById(R.id.buketuihuan_text);
            buketuihuan_image = (ImageView) itemView.findViewById(R.id.buketuihuan_image);
            inten_relativielayout = (RelativeLayout) itemView.findViewById(R.id.inten_relativielayout);
            inten_image = (ImageView) itemView.findViewById(R.id.inten_image);
            inten_text = (TextView) itemView.findViewById(R.id.inten_text);
        }
    }


    //点击方法
    public interface ONclick {
        /**
         * Takes no position, so the owner decides what a tap on any item of this order does.
         */
        public void onclick();
    }
}
