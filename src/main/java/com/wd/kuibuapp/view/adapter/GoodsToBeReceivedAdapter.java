/*
 * Binds each order in a list into one row that shows its serial number, creation time, recipient,
 * amount paid and a nested list of the order's items through GoodsToBeReceviedSonAdapter.
 * onBindViewHolder reads the order's fields and chooses labels, colours, backgrounds and which
 * panels are visible. It checks orderType first, then isRefundable, orderState, exchangeState and
 * finally replacementStatus. Taps either start ReturnShoppingActivity, LogisticsandActivity or
 * MyGiftCardActivity directly, or pass the row position to one of three callbacks that the host
 * registers through the setters. RecyclerView reuses holders, so every bind rewrites the views and
 * listeners that the chosen branch uses.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.LogisticsandActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter over the host's order list, with one row per order; rows are inflated from
 * R.layout.whole_item.
 */
public class GoodsToBeReceivedAdapter extends RecyclerView.Adapter<GoodsToBeReceivedAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to fetch the clipboard service and as the starting context for every
     * activity launched from a row.
     */
    private Context context;
    /**
     * Stored by reference, not copied, so changes the host makes to this list are what binds and
     * later clicks read; getItemCount reports its size.
     */
    private List<MyOrderBean.DataBean.OrderBean.ListBean> list;
    /**
     * The three callbacks stay null until their setters run, and the click handlers call them
     * without a null check, so the host must register each one before the matching control can be
     * tapped.
     */
    private ONclick onclick;
    private ONclick4 oNclick4;
    private ONclick5 oNclick5;

    /**
     * Takes the context and the list as given; the callbacks are attached afterwards through the
     * setters.
     */
    public GoodsToBeReceivedAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GoodsToBeReceivedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent root, so the row's root does not get layout params from the
        // RecyclerView here; they are assigned when the row is attached.
        View view = View.inflate(context, R.layout.whole_item, null);
        GoodsToBeReceivedAdapter.ViewHolder viewHolder = new GoodsToBeReceivedAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Registers the receiver for taps on the primary action button (whole_quzhifu), whatever label
     * it carries.
     */
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Registers the receiver for taps on quxiaotuihuan_text, which is only made visible for orders
     * whose exchangeState is "ExSuccess".
     */
    public void setoNclick4(ONclick4 oNclick4) {
        this.oNclick4 = oNclick4;
    }

    /**
     * Registers the receiver for taps on a paid "Activity" order's row or on its nested item rows.
     */
    public void setoNclick5(ONclick5 oNclick5) {
        this.oNclick5 = oNclick5;
    }

    /**
     * Work for each bind: header (banner, serial number, time), the nested item list, the
     * recipient block, the amount, a long state-dependent branch that picks status text and
     * buttons, and last the listeners shared by all branches. orderType, productType,
     * isRefundable, orderState and exchangeState are compared by calling equals on the value, so
     * each must be non-null for every order; only replacementStatus is null-checked.
     */
    @Override
    public void onBindViewHolder(final GoodsToBeReceivedAdapter.ViewHolder holder, final int position) {

        // A "bed" order shows the banner with a single left text; every other type hides the whole
        // banner, so the two inner texts only matter when it is shown.
        if (list.get(position).getOrderType().equals("bed")) {
            holder.bed_realativielayout.setVisibility(View.VISIBLE);
            holder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
            holder.bed_textleft.setText("已发货，正在派送中");
            holder.bed_text.setVisibility(View.GONE);
            holder.bed_textright.setVisibility(View.GONE);
        } else {
            holder.bed_realativielayout.setVisibility(View.GONE);
        }
        // The serial number is shown here and is also the key passed to the return, logistics and
        // copy actions below.
        holder.ordernum_text.setText(list.get(position).getOrderSerialNumber());
        //复制
        holder.fuzhi_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(list.get(position).getOrderSerialNumber()); //复制文字
                ToastUtils.show("复制成功");
            }
        });
        //订单时间
        Date date = new Date(list.get(position).getCreateTime());
        // A new formatter is built on every bind; the pattern uses a 24-hour clock, and createTime
        // is passed to the Date constructor as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = simpleDateFormat.format(date);
        holder.ordercretetime_text.setText(time);

        // Items of this order, handed to a child adapter that renders them inside the row.
        List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos = list.get(position).getOrderDtos();
        // The child adapter also receives the order's type, exchange state and serial number, so
        // it can vary item rows by order state.
        GoodsToBeReceviedSonAdapter sonAdapter = new GoodsToBeReceviedSonAdapter(context, orderDtos, list.get(position).getOrderType(), list.get(position).getExchangeState(), list.get(position).getOrderSerialNumber());
        holder.whole_recycleview.setAdapter(sonAdapter);
        // A fresh adapter and LinearLayoutManager are set on every bind, replacing whatever a
        // reused holder showed for an earlier order.
        holder.whole_recycleview.setLayoutManager(new LinearLayoutManager(context));

        // productType "no" hides the recipient name, phone and address; any other value shows all
        // three with their Chinese labels prefixed.
        if (list.get(position).getProductType().equals("no")) {
            holder.whole_usernameandphone.setVisibility(View.GONE);
            holder.whole_phone.setVisibility(View.GONE);
            holder.whole_zhuzhi.setVisibility(View.GONE);
        } else {
            holder.whole_usernameandphone.setVisibility(View.VISIBLE);
            holder.whole_phone.setVisibility(View.VISIBLE);
            holder.whole_zhuzhi.setVisibility(View.VISIBLE);
            holder.whole_usernameandphone.setText("收件人：" + list.get(position).getName());
            holder.whole_phone.setText("收件人电话：" + list.get(position).getPhone());
            holder.whole_zhuzhi.setText("收件地址：" + list.get(position).getAddress());
        }

        // The pay amount is appended as it prints, unlike the discount and refund amounts below,
        // which drop trailing zeros first.
        holder.whole_countmoney.setText("￥" + list.get(position).getAmountPay());
        // "conversion" and "score" orders skip refund and activity handling entirely: no discount
        // line, no activity header, no row click, and the status is always "待收货" whatever
        // orderState holds.
        if (list.get(position).getOrderType().equals("conversion") || list.get(position).getOrderType().equals("score")) {
            holder.whole_youhui.setVisibility(View.GONE);
            holder.unpay_realativielayout.setVisibility(View.GONE);
            holder.activity_button.setVisibility(View.GONE);
            holder.all_linearlayout.setOnClickListener(null);
            // Logistics link ("查看物流") is hidden for productType "no" and shown otherwise; the same
            // rule repeats in most branches below.
            if (list.get(position).getProductType().equals("no")) {
                holder.whole_xiugaidizhi.setVisibility(View.GONE);
            } else {
                holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
            }
            holder.isexchange_linearlayout.setVisibility(View.GONE);
            holder.quxiaotuihuan_text.setVisibility(View.GONE);
            holder.whole_tuihuanhuo.setVisibility(View.GONE);
            // The return/exchange handler is attached even though the button is hidden in this
            // branch; it would open ReturnShoppingActivity with the serial number and exchange
            // state as extras.
            holder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that ClickUtils.isFastClick flags are dropped before anything starts;
                    // the same guard precedes every activity launch and the cancel callback.
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                    intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                    intent.putExtra("ExchangeState", list.get(position).getExchangeState());
                    context.startActivity(intent);

                }
            });
            holder.zhunagtai_text.setText("待收货");
            holder.whole_quzhifu.setText("确认收货");
            holder.whole_quzhifu.setVisibility(View.VISIBLE);
            holder.whole_xiugaidizhi.setText("查看物流");
            // Eight-digit colours are ARGB with alpha first; "ff" makes them fully opaque.
            holder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));

        } else {
            holder.whole_youhui.setVisibility(View.VISIBLE);
            // The discount is shown without trailing zeros, e.g. 12.50 becomes "12.5" and 10.00
            // becomes "10", since toPlainString avoids the "1E+1" form that stripTrailingZeros
            // alone would print.
            holder.whole_youhui.setText("已优惠：¥" + list.get(position).getPreferential().stripTrailingZeros().toPlainString());


            // Only isRefundable "yes" looks at orderState and exchangeState; any other value goes
            // to the plain "待收货" layout further down.
            if (list.get(position).getIsRefundable().equals("yes")) {
                holder.isexchange_linearlayout.setVisibility(View.GONE);
                holder.quxiaotuihuan_text.setVisibility(View.GONE);
                holder.whole_tuihuanhuo.setVisibility(View.GONE);
                // Defaults for refundable orders before orderState is checked: exchange panel,
                // cancel text and return button hidden, primary button shown. orderState values
                // other than the four handled below set no status text in this bind.
                holder.whole_quzhifu.setVisibility(View.VISIBLE);
                if (list.get(position).getOrderState().equals("finish")) {
                    //订单完成 --待评价
                    holder.zhunagtai_text.setText("待评价");
                    // For a finished order the primary button reads "退换货" and the secondary one
                    // "申请售后"; the secondary click only acts when its text is "查看物流", so "申请售后"
                    // starts nothing here.
                    holder.whole_quzhifu.setText("退换货");
                    holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    holder.whole_xiugaidizhi.setText("申请售后");
                    holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                } else if (list.get(position).getOrderState().equals("unpay")) {
                    //等待付款
                    holder.zhunagtai_text.setText("待付款");
                    // The primary button reads "去付款"; its tap goes to the same onclick callback as
                    // every other label.
                    holder.whole_quzhifu.setText("去付款");
                    holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                } else if (list.get(position).getOrderState().equals("unsend")) {
                    //未发货
                    holder.zhunagtai_text.setText("待发货");
                    holder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));
                    // Unsent orders hide the secondary link and turn the primary button into
                    // "修改地址" with its own background and blue text.
                    holder.whole_xiugaidizhi.setVisibility(View.GONE);
                    holder.whole_quzhifu.setText("修改地址");
                    holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

                } else if (list.get(position).getOrderState().equals("send")) {
                    //已发货
                    if (list.get(position).getOrderType().equals("bed")) {
                        // Shipped "bed" orders get the same banner as set at the start of the
                        // bind.
                        holder.bed_realativielayout.setVisibility(View.VISIBLE);
                        holder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
                        holder.bed_textleft.setText("已发货，正在派送中");
                        holder.bed_text.setVisibility(View.GONE);
                        holder.bed_textright.setVisibility(View.GONE);
                    } else {
                        holder.bed_realativielayout.setVisibility(View.GONE);
                    }
                    // Shipped orders branch on exchangeState: "EXNORDER", "ExSuccess", "Success"
                    // or "Rejected"; any other value leaves status text and buttons as the
                    // defaults above set them.
                    if (list.get(position).getExchangeState().equals("EXNORDER")) {
                        if (list.get(position).getProductType().equals("no")) {
                            holder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }


                        holder.isexchange_linearlayout.setVisibility(View.GONE);
                        holder.quxiaotuihuan_text.setVisibility(View.GONE);
                        // In this state the return/exchange button is visible and opens
                        // ReturnShoppingActivity.
                        holder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        holder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) return;
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(position).getExchangeState());
                                context.startActivity(intent);

                            }
                        });
                        holder.zhunagtai_text.setText("待收货");
                        holder.whole_quzhifu.setText("确认收货");
                        holder.whole_quzhifu.setVisibility(View.VISIBLE);
                        holder.whole_xiugaidizhi.setText("查看物流");
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                    } else if (list.get(position).getExchangeState().equals("ExSuccess")) {//退换货
                        if (list.get(position).getProductType().equals("no")) {
                            holder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        // Stays true only if every item with isRefundable "yes" has exCount equal
                        // to saleCount; other items are skipped, and an empty item list leaves it
                        // true.
                        boolean allExCountEqualsSaleCount = true;
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(position).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                // 存在一个不满足条件，则中断循环
                                allExCountEqualsSaleCount = false;
                                break;
                            }
                        }
                        // Example: one refundable item with saleCount 2 and exCount 2 hides both
                        // buttons; with exCount 1 the loop breaks on false and the return button
                        // is shown so the rest can be requested. The primary button is hidden in
                        // both cases.
                        if (allExCountEqualsSaleCount) {
                            holder.whole_tuihuanhuo.setVisibility(View.GONE);
                            holder.whole_quzhifu.setVisibility(View.GONE);
                            holder.whole_quzhifu.setText("确认收货");
                        } else {
                            holder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                            holder.whole_quzhifu.setVisibility(View.GONE);
                        }

                        // A null replacementStatus, or any value other than "refund" or
                        // "exchange", leaves the exchange panel as hidden by the defaults above.
                        if (list.get(position).getReplacementStatus() != null) {
                            // A refund shows the exchange panel with only the amount row; the
                            // status row, its divider and the reason block are hidden.
                            if (list.get(position).getReplacementStatus().equals("refund")) {
                                holder.exchange_line.setVisibility(View.GONE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                holder.xiyitext_linearlayout.setVisibility(View.GONE);

                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.VISIBLE);
                                // getExchangePrice must be non-null for refunds; it is formatted
                                // like the discount, e.g. 8.00 shows as "¥8".
                                holder.exchange_money.setText("¥" + list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (list.get(position).getReplacementStatus().equals("exchange")) {
                                // An exchange, as opposed to a refund, keeps the whole exchange
                                // panel hidden while it is in progress.
                                holder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }
                        holder.whole_xiugaidizhi.setText("查看物流");
                        holder.zhunagtai_text.setText("退换中");
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        // This is the only state that shows the cancel text; its tap reports the
                        // position through oNclick4.
                        holder.quxiaotuihuan_text.setVisibility(View.VISIBLE);

                        // Replaces the handler that a reused holder may still carry from another
                        // order's branch.
                        holder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtils.isFastClick()) return;
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(position).getExchangeState());
                                context.startActivity(intent);

                            }
                        });

                    } else if (list.get(position).getExchangeState().equals("Success")) {
                        // "Success" marks the return or exchange as done: the panel shows "退换已完成",
                        // the return button is hidden and the primary button offers "确认收货".
                        if (list.get(position).getProductType().equals("no")) {
                            holder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        if (list.get(position).getReplacementStatus() != null) {
                            // Refunds show the amount together with the status row and its
                            // divider; exchanges show only the status row. In both the audit
                            // reason block is hidden.
                            if (list.get(position).getReplacementStatus().equals("refund")) {
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.VISIBLE);
                                holder.exchange_money.setText("¥" + list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.xiyitext_linearlayout.setVisibility(View.GONE);
                                holder.exchange_line.setVisibility(View.VISIBLE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            } else if (list.get(position).getReplacementStatus().equals("exchange")) {
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.GONE);
                                holder.exchange_line.setVisibility(View.GONE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                holder.xiyitext_linearlayout.setVisibility(View.GONE);
                            }
                        }
                        holder.zhunagtai_text.setText("退换已完成");
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.quxiaotuihuan_text.setVisibility(View.GONE);
                        holder.exchange_zhunagtai_text.setText("退换已完成");
                        holder.whole_tuihuanhuo.setVisibility(View.GONE);
                        holder.whole_quzhifu.setVisibility(View.VISIBLE);
                        holder.whole_quzhifu.setText("确认收货");
                        // Sets the xiugaidizhi background on the primary button, replacing the
                        // bgcolor13 background that an "unsend" bind may have left on a reused
                        // holder.
                        holder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        holder.whole_xiugaidizhi.setText("查看物流");
                    } else if (list.get(position).getExchangeState().equals("Rejected")) {
                        if (list.get(position).getProductType().equals("no")) {
                            holder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        if (list.get(position).getReplacementStatus() != null) {
                            if (list.get(position).getReplacementStatus().equals("refund")) {
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.VISIBLE);
                                holder.exchange_money.setText("¥" + list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.exchange_line.setVisibility(View.VISIBLE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                holder.exchange_zhunagtai_text.setText("已驳回");
                                holder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                holder.xiyitext_text.setText(list.get(position).getAuditInfo());
                            } else if (list.get(position).getReplacementStatus().equals("exchange")) {
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.GONE);
                                holder.exchange_line.setVisibility(View.GONE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                holder.exchange_zhunagtai_text.setText("已驳回");
                                holder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                holder.xiyitext_text.setText(list.get(position).getAuditInfo());
                            }
                        }
                        holder.quxiaotuihuan_text.setVisibility(View.GONE);
                        // A rejected request keeps the return button visible, with its handler
                        // attached, so ReturnShoppingActivity can be opened again for this order.
                        holder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        holder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtils.isFastClick()) return;
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(position).getExchangeState());
                                context.startActivity(intent);

                            }
                        });
                        holder.zhunagtai_text.setText("待收货");
                        holder.whole_quzhifu.setText("确认收货");
                        holder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        holder.whole_quzhifu.setVisibility(View.VISIBLE);
                        holder.whole_xiugaidizhi.setText("查看物流");
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));


                    }

                }
            } else {
                // Non-refundable orders ignore orderState and always show "待收货" with "确认收货" and,
                // unless productType is "no", "查看物流".
                if (list.get(position).getProductType().equals("no")) {
                    holder.whole_xiugaidizhi.setVisibility(View.GONE);
                } else {
                    holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                }
                holder.isexchange_linearlayout.setVisibility(View.GONE);
                holder.quxiaotuihuan_text.setVisibility(View.GONE);
                holder.whole_tuihuanhuo.setVisibility(View.GONE);
                holder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) return;
                        Intent intent = new Intent(context, ReturnShoppingActivity.class);
                        intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                        intent.putExtra("ExchangeState", list.get(position).getExchangeState());
                        context.startActivity(intent);

                    }
                });
                holder.zhunagtai_text.setText("待收货");
                holder.whole_quzhifu.setText("确认收货");
                holder.whole_quzhifu.setVisibility(View.VISIBLE);
                holder.whole_xiugaidizhi.setText("查看物流");
                holder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));


            }
            //活动订单
            if (list.get(position).getOrderType().equals("Activity")) {
                // Only reached for types other than "conversion" and "score"; "Activity" orders
                // show a header with the activity name and the gift-card button.
                holder.unpay_realativielayout.setVisibility(View.VISIBLE);
                holder.pingzhneg_text.setText(list.get(position).getActivityName());
                holder.activity_button.setVisibility(View.VISIBLE);

                // Unpaid activity orders use the zhong image and remove the row and button
                // listeners, so tapping does nothing until the order is paid.
                if (list.get(position).getOrderState().equals("unpay")) {
                    holder.image.setImageResource(R.mipmap.zhong);
                    holder.all_linearlayout.setOnClickListener(null);
                    holder.activity_button.setOnClickListener(null);
                } else {
                    holder.image.setImageResource(R.mipmap.activitymessage);
                    // Once paid, taps on the row and on any nested item row both report this
                    // position through oNclick5.
                    holder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            oNclick5.onclick(position);
                        }
                    });
                    sonAdapter.setOnclick(new GoodsToBeReceviedSonAdapter.ONclick() {
                        @Override
                        public void onclick() {

                            oNclick5.onclick(position);
                        }
                    });


                    // The gift-card button opens MyGiftCardActivity with no extras.
                    holder.activity_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) return;
                            Intent intent = new Intent(context, MyGiftCardActivity.class);
                            context.startActivity(intent);
                        }
                    });

                }

            } else {
                // Non-activity orders hide the activity header and install empty listeners on the
                // row and the child adapter. This overwrites the oNclick5 forwarding that a reused
                // holder may carry from an activity order.
                holder.activity_button.setVisibility(View.GONE);
                holder.unpay_realativielayout.setVisibility(View.GONE);
                holder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                sonAdapter.setOnclick(new GoodsToBeReceviedSonAdapter.ONclick() {

                    @Override
                    public void onclick() {

                    }
                });


            }

        }
        // Attached in every branch; the same callback fires whether the button reads "确认收货",
        // "去付款", "修改地址" or "退换货", so the receiver must use the position to tell which action
        // applies.
        holder.whole_quzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclick.onclick(position);
            }
        });
        //物流
        holder.whole_xiugaidizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                // The secondary link is relabelled per state, so its text decides the action: only
                // "查看物流" opens LogisticsandActivity with the serial number, and other labels such
                // as "申请售后" are ignored.
                if (holder.whole_xiugaidizhi.getText().toString().equals("查看物流")) {
                    Intent intent = new Intent(context, LogisticsandActivity.class);
                    intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());

                    context.startActivity(intent);
                }
            }
        });
        // Attached on every bind but only reachable when the "ExSuccess" branch made the text
        // visible.
        holder.quxiaotuihuan_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;

                oNclick4.onclick(position);

            }
        });


    }

    /**
     * Reads the size of the shared list directly, so the host must notify the adapter after
     * changing that list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches every row view once at creation so binds avoid repeated lookups; all fields are
     * filled in the constructor, and onBindViewHolder rewrites their content and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView activity_button;
        private TextView pingzhneg_text;
        private LinearLayout all_linearlayout;
        private ImageView image;
        private RelativeLayout unpay_realativielayout;
        private RecyclerView whole_recycleview;

        private TextView bed_textleft;
        private TextView bed_text;
        private TextView bed_textright;
        private RelativeLayout bed_realativielayout;
        private TextView whole_usernameandphone;
        private TextView whole_zhuzhi;
        private TextView whole_countmoney;
        private TextView whole_xiugaidizhi;
        private TextView whole_quzhifu;
        private TextView zhunagtai_text;
        private TextView whole_youhui;
        private TextView whole_phone;
        private TextView ordernum_text;
        private TextView ordercretetime_text;
        private ImageView fuzhi_image;
        private TextView whole_tuihuanhuo;
        private TextView quxiaotuihuan_text;
        private TextView exchange_money;
        private TextView exchange_line;
        private TextView exchange_zhunagtai_text;
        private RelativeLayout exchange_zhunagtai_relativelayout;
        private LinearLayout isexchange_linearlayout;
        private LinearLayout xiyitext_linearlayout;
        private TextView xiyitext_text;
        private RelativeLayout money_relativelayout;
        private TextView order_datatime_text;

        /**
         * Each findViewById id must exist in R.layout.whole_item with the cast type shown, or the
         * cast fails when the row is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            activity_button = (TextView) itemView.findViewById(R.id.activity_button);
            pingzhneg_text = (TextView) itemView.findViewById(R.id.pingzhneg_text);
            all_linearlayout = (LinearLayout) itemView.findViewById(R.id.all_linearlayout);
            image = (ImageView) itemView.findViewById(R.id.image);
            unpay_realativielayout = (RelativeLayout) itemView.findViewById(R.id.unpay_realativielayout);
            whole_recycleview = (RecyclerView) itemView.findViewById(R.id.whole_recycleview);

            bed_textleft = (TextView) itemView.findViewById(R.id.bed_textleft);
            bed_text = (TextView) itemView.findViewById(R.id.bed_text);
            bed_textright = (TextView) itemView.findViewById(R.id.bed_textright);
            bed_realativielayout = (RelativeLayout) itemView.findViewById(R.id.bed_realativielayout);
            whole_usernameandphone = (TextView) itemView.findViewById(R.id.whole_usernameandphone);
            whole_zhuzhi = (TextView) itemView.findViewById(R.id.whole_zhuzhi);
            whole_countmoney = (TextView) itemView.findViewById(R.id.whole_countmoney);
            whole_xiugaidizhi = (TextView) itemView.findViewById(R.id.whole_xiugaidizhi);
            whole_quzhifu = (TextView) itemView.findViewById(R.id.whole_quzhifu);
            zhunagtai_text = (TextView) itemView.findViewById(R.id.zhunagtai_text);
            whole_youhui = (TextView) itemView.findViewById(R.id.whole_youhui);
            whole_phone = (TextView) itemView.findViewById(R.id.whole_phone);
            ordernum_text = (TextView) itemView.findViewById(R.id.ordernum_text);
            ordercretetime_text = (TextView) itemView.findViewById(R.id.ordercretetime_text);
            fuzhi_image = (ImageView) itemView.findViewById(R.id.fuzhi_image);
            whole_tuihuanhuo = (TextView) itemView.findViewById(R.id.whole_tuihuanhuo);
            quxiaotuihuan_text = (TextView) itemView.findViewById(R.id.quxiaotuihuan_text);
            exchange_money = (TextView) itemView.findViewById(R.id.exchange_money);
            exchange_line = (TextView) itemView.findViewById(R.id.exchange_line);
            exchange_zhunagtai_text = (TextView) itemView.findViewById(R.id.exchange_zhunagtai_text);
            exchange_zhunagtai_relativelayout = (RelativeLayout) itemView.findViewById(R.id.exchange_zhunagtai_relativelayout);
            isexchange_linearlayout = (LinearLayout) itemView.findViewById(R.id.isexchange_linearlayout);
            xiyitext_linearlayout = (LinearLayout) itemView.findViewById(R.id.xiyitext_linearlayout);
            xiyitext_text = (TextView) itemView.findViewById(R.id.xiyitext_text);
            money_relativelayout = (RelativeLayout) itemView.findViewById(R.id.money_relativelayout);
            order_datatime_text = (TextView) itemView.findViewById(R.id.order_datatime_text);

        }
    }

    /**
     * Callback for the primary action button; receives the adapter position of the tapped order.
     */
    public interface ONclick {
        public void onclick(int i);

    }

    /**
     * Callback for the cancel text shown during a return or exchange ("ExSuccess"); receives the
     * order's position.
     */
    public interface ONclick4 {
        public void onclick(int i);

    }

    /**
     * Callback for taps on a paid "Activity" order's row or its nested item rows; receives the
     * order's position.
     */
    public interface ONclick5 {
        public void onclick(int i);

    }
}
