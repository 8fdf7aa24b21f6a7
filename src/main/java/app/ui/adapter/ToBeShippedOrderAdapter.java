/*
 * Shows a list of orders, one card per order, and nests a ToBeShippedItemAdapter inside each card
 * for its product lines. Binding reads the order's state, type, refundability, exchange state and
 * replacement status to choose the status text and color, which buttons are visible, and what the
 * refund, exchange and audit panels show. Several click handlers decide what to do by reading
 * their button's current label, so the label strings set while binding also select behavior. Taps
 * that need the hosting screen go to the activity, after-sale and order-action listeners, which
 * must be set before those controls can be tapped; other taps start screens directly with the
 * order serial number.
 */
package app.ui.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

/**
 * Binds one order per row and nests a product-list adapter inside each row. Row actions are passed
 * to the hosting screen through three listeners.
 */
public class ToBeShippedOrderAdapter extends RecyclerView.Adapter<ToBeShippedOrderAdapter.OrderViewHolder> {
    /**
     * Held by reference, not copied: every bind and every click handler reads rows from it by the
     * position captured at bind time.
     */
    private List<MyOrderBean.DataBean.OrderBean.ListBean> orders;
    /**
     * Used to inflate rows, reach the clipboard service and start activities without extra intent
     * flags.
     */
    private Context context;
    /**
     * Called on paid activity orders, from both the gift card button and the nested product rows;
     * it is null until setActivityListener is called.
     */
    private ActivityListener activityListener;
    /**
     * Called by the after-sale button when its label reads 申请售后; it is null until
     * setAfterSaleListener is called.
     */
    private AfterSaleListener afterSaleListener;
    /**
     * Called by the secondary button; it is null until setOrderActionListener is called.
     */
    private OrderActionListener orderActionListener;

    /**
     * The three listeners are left null here and are only filled in by their setters.
     */
    public ToBeShippedOrderAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> orders) {
        this.context = context;
        this.orders = orders;
    }


    @Override
    public int getItemCount() {
        // orders must not be null.
        return orders.size();
    }

    //活动
    public void setActivityListener(ActivityListener listener) {
        this.activityListener = listener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout_width and layout_height of the
        // layout's root are not applied from the XML.
        return new OrderViewHolder(View.inflate(context, 2131427852, null));
    }

    public void setAfterSaleListener(AfterSaleListener listener) {
        this.afterSaleListener = listener;
    }

    public void setOrderActionListener(OrderActionListener listener) {
        this.orderActionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // This first check shows the bed delivery tip for every unsent bed order, whatever its
        // type branch below. The "unsend" case of the refundable switch then repeats the same
        // setup for refundable orders.
        if (orders.get(position).getOrderState().equals("unsend")) {
            if (orders.get(position).getOrderType().equals("bed")) {
                // 为床的情况，显示指定视图
                holder.bedTipLayout.setVisibility(View.VISIBLE);
                holder.bedTipLayout.setBackgroundResource(2131558430);
                holder.bedTipPrefixText.setText("此商品将于");
                // The sentence is spread over three text views. For example, a deadline of 7 reads
                // as 此商品将于, 7 and 天后进行配送 side by side.
                holder.deadlineText .setText("" + orders.get(position).getDeliveryDeadline());
                holder.deadlineSuffixText.setText( "天后进行配送");
            } else {
                // 不为床的情况，隐藏视图
                holder.bedTipLayout.setVisibility(View.GONE);
            }
        } else {
            holder.bedTipLayout.setVisibility(View.GONE);
        }

        // The delivery date row appears only when a date is present, and it is hidden again for
        // rows without one.
        if (orders.get(position).getDeliveryDate() != null) {
            holder.deliveryDateText.setVisibility(View.VISIBLE);
            // The delivery date is printed as returned, unlike createTime below, which is
            // formatted.
            holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());



        } else {
            holder.deliveryDateText.setVisibility(View.GONE);
        }
        holder.serialNumberText.setText(orders.get(position).getOrderSerialNumber());
        // A new listener is set on every bind. The serial number is read from orders again when
        // the icon is tapped.
        holder.copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order serial number is copied as plain text, and a toast confirms the copy.
                ClipboardManager  clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //复制内容
                clipboardManager.setText(orders.get(position).getOrderSerialNumber());
                //提示
                ToastUtils.show("复制成功");
            }
        });
        //日期转换
        Date date = new Date(orders.get(position).getCreateTime());
        // createTime is taken as epoch milliseconds and formatted in the device's default time
        // zone on a 24-hour clock. For example, 86400000 prints "1970-01-02 00:00:00" when the
        // zone is UTC.
        SimpleDateFormat  dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = dateFormat.format(date);
        holder.createTimeText.setText(format);


        // The list is handed to the nested adapter as it is. It must be non-null, because that
        // adapter's getItemCount calls size on it.
        List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list = orders.get(position).getOrderDtos();
        // A fresh nested adapter is built for each bind and handed the order type, exchange state
        // and serial number. It must exist before the activity branch below, which attaches
        // listeners to it.
        ToBeShippedItemAdapter adapter = new ToBeShippedItemAdapter(context, list, orders.get(position).getOrderType(), orders.get(position).getExchangeState(), orders.get(position).getOrderSerialNumber());
        // Setting a new adapter on each bind drops the previously shown nested rows, and the
        // layout manager is replaced each time as well.
        holder.productList.setAdapter(adapter);
        holder.productList.setLayoutManager(new LinearLayoutManager(context));

        // getProductType, like getOrderType, getIsRefundable, getOrderState and getExchangeState
        // below, has equals called on it directly, so a null value throws. Only the exact value
        // "no" hides the receiver block.
        if (orders.get(position).getProductType().equals("no")) {
            holder.receiverNameText.setVisibility(View.GONE);
            holder.receiverPhoneText.setVisibility(View.GONE);
            holder.receiverAddressText.setVisibility(View.GONE);
        }else {
            holder.receiverNameText.setVisibility(View.VISIBLE);
            holder.receiverPhoneText.setVisibility(View.VISIBLE);
            holder.receiverAddressText.setVisibility(View.VISIBLE);
            // Each field is shown after a fixed label; a null name, phone or address shows as the
            // text "null" after its label.
            holder.receiverNameText.setText("收件人：" + orders.get(position).getName());
            holder.receiverPhoneText.setText("收件人电话：" + orders.get(position).getPhone());
            holder.receiverAddressText.setText("收件地址：" + orders.get(position).getAddress());
        }

        // The pay amount is shown exactly as the value prints, without the zero stripping used for
        // the discount.
        holder.priceText.setText("¥" + orders.get(position).getAmountPay());


        // Conversion and score orders skip the refund and state handling entirely and always show
        // the pending-shipping look with address editing enabled.
        if ((orders.get(position).getOrderType().equals("conversion")) || (orders.get(position).getOrderType().equals("score"))) {
            //兑换或积分订单   待发货
            holder.discountText.setVisibility(View.GONE);
            // Every optional panel and button that the refundable branch can reveal is hidden
            // here, so a recycled holder does not keep them from an earlier order.
            holder.refundInfoLayout.setVisibility(View.GONE);
            holder.secondaryButton.setVisibility(View.GONE);
            holder.giftBanner.setVisibility(View.GONE);
            holder.giftCardLabel.setVisibility(View.GONE);

            holder.statusText.setText("待发货");
            // parseColor reads "#AARRGGBB", so the leading ff makes the color fully opaque.
            holder.statusText.setTextColor(Color.parseColor("#ff0775ff"));

            holder.returnButton.setVisibility(View.GONE);
            // The label is set even though the button is hidden, because the return handler at the
            // end of bind decides by its label.
            holder.returnButton.setText("退换商品");

            holder.editAddressButton.setVisibility(View.VISIBLE);
            holder.editAddressButton.setText("修改地址");

            holder.afterSaleButton.setBackgroundResource(2131165293);
            // With this label, the after-sale handler at the end of bind calls afterSaleListener
            // for every conversion and score order.
            holder.afterSaleButton.setText("申请售后");
            holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast-click guard drops repeated taps so a burst does not open the
                    // address screen more than once.
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(context, MyAddressActivity.class);
                    // The key "serialNumber" must match what the address screen reads.
                    intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.discountText.setVisibility(View.VISIBLE);
            // stripTrailingZeros drops padding zeros, and toPlainString keeps the result out of
            // exponent form. For example, 12.50 shows as "12.5" and 100.00 shows as "100" rather
            // than "1E+2". getPreferential must not be null here.
            holder.discountText.setText("已优惠：¥" + orders.get(position).getPreferential().stripTrailingZeros().toPlainString());


            // Only the exact value "yes" enters the state switch. An order state outside finish,
            // unpay, unsend and send sets no views, so that row keeps whatever an earlier row
            // left.
            if (orders.get(position).getIsRefundable().equals("yes")) {
                // A switch on a String matches exact case-sensitive values. Only "finish",
                // "unpay", "unsend" and "send" have cases.
                switch (orders.get(position).getOrderState()) {
                    case "finish":
                        //待评价
                        holder.statusText.setText("待评价");
                        // "finish" only relabels the two buttons without changing their
                        // visibility, so they appear only where an earlier bind of this holder
                        // left them visible. With these labels neither button's tap handler acts.
                        holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.afterSaleButton.setText("退换货");
                        holder.returnButton.setText("申请售后");
                        break;
                    case "unpay":
                        //待付款
                        holder.statusText.setText("待付款");
                        holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // With the label 去付款, the after-sale handler does nothing, and this
                        // adapter wires no payment action.
                        holder.afterSaleButton.setText("去付款");
                        break;
                    case "unsend":
                        //待发货
                        if (orders.get(position).getOrderType().equals("bed")) {
                            // 为床的情况，显示指定视图
                            holder.bedTipLayout.setVisibility(View.VISIBLE);
                            holder.bedTipLayout.setBackgroundResource(2131558430);
                            holder.bedTipPrefixText.setText("此商品将于");
                            holder.deadlineText .setText("" + orders.get(position).getDeliveryDeadline());
                            holder.deadlineSuffixText.setText( "天后进行配送");
                        } else {
                            // 不为床的情况，隐藏视图
                            holder.bedTipLayout.setVisibility(View.GONE);
                        }


                        // Exchange states are matched case-sensitively: "EXNORDER", "ExSuccess",
                        // "Success" and "Rejected". Any other value leaves the refund and button
                        // views untouched for this row.
                        if (orders.get(position).getExchangeState().equals("EXNORDER")) {

                            // EXNORDER hides the refund panel and the secondary button while
                            // showing the return and address buttons, giving the same
                            // pending-shipping look as the non-refundable branch.
                            holder.refundInfoLayout.setVisibility(View.GONE);
                            holder.secondaryButton.setVisibility(View.GONE);
                            holder.statusText.setText("待发货");
                            holder.statusText.setTextColor(Color.parseColor("#ff0775ff"));
                            holder.returnButton.setVisibility(View.VISIBLE);
                            holder.returnButton.setText("退换商品");
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("修改地址");
                            //待发货申请售后
                            holder.afterSaleButton.setBackgroundResource(2131165293);
                            holder.afterSaleButton.setText("申请售后");
                            holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));

                            // This is the same address-editing handler as in the other
                            // pending-shipping branches, so it starts the address screen with the
                            // same serial number extra.
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) return;
                                    Intent intent = new Intent(context, MyAddressActivity.class);
                                    intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                        } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {

                            // The flag starts true and can only be cleared by the loop below, so
                            // it answers whether every refundable line has been fully exchanged.
                            boolean allexchanged = true;//判断全部退换



                            // An order counts as fully exchanged unless some refundable line has
                            // an exchanged count different from its sale count. For example, a
                            // line with saleCount 2 and exCount 1 keeps the return button visible.
                            // An empty product list leaves the flag true, so the button is hidden.
                            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {

                                // Lines not marked "yes" never clear the flag. For example, a
                                // non-refundable line with saleCount 3 and exCount 0 does not keep
                                // the return button visible. getIsRefundable is compared with
                                // equals, so a null value on any line throws.
                                if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                    allexchanged = false;//有一个没全部退款 变为false
                                    break;
                                }
                            }


                            if (allexchanged) {                //判断全部退换是否隐藏
                                holder.returnButton.setVisibility(View.GONE);
                            } else {
                                holder.returnButton.setVisibility(View.VISIBLE);
                            }


                            // With no replacement status, the refund panel keeps its previous
                            // visibility and only the status text and buttons below are updated.
                            if (orders.get(position).getReplacementStatus() != null) {
                                // "refund" shows only the amount panel and hides the label,
                                // exchange info and audit parts, while "exchange" hides the whole
                                // refund panel.
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeInfoLayout.setVisibility(View.GONE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                    //退款金额
                                    holder.refundPriceLayout.setVisibility(View.VISIBLE);
                                    //退款金额
                                    holder.refundPriceText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {

                                    holder.refundInfoLayout.setVisibility(View.GONE);


                                }
                            }


                            // While an exchange is in progress, the secondary button is shown and
                            // address editing is hidden.
                            holder.statusText.setText("退换中");
                            holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            // This is the only branch in this method that makes the secondary
                            // button visible, so onOrderAction is reachable mainly for orders
                            // whose exchange is in progress.
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                            holder.returnButton.setText("退换商品");

                            holder.editAddressButton.setVisibility(View.GONE);

                            holder.afterSaleButton.setBackgroundResource(2131165293);//申请售后
                            holder.afterSaleButton.setText("申请售后");
                            holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));

                        } else if (orders.get(position).getExchangeState().equals("Success")) {
                            if (orders.get(position).getReplacementStatus() != null){
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    // A completed refund shows the amount together with the refund
                                    // label and exchange info, and hides the audit part.
                                    holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                    //退款金额
                                    holder.refundPriceLayout.setVisibility(View.VISIBLE);
                                    //退款金额
                                    holder.refundPriceText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.auditLayout.setVisibility(View.GONE);//没有
                                    holder.refundLabel.setVisibility(View.VISIBLE);//有退款金额和“不支持”
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);//换货可见
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    // A completed exchange shows the refund panel without its
                                    // amount or label, leaving only the exchange info visible.
                                    holder.refundInfoLayout.setVisibility(View.VISIBLE);

                                    holder.refundPriceLayout.setVisibility(View.GONE);

                                    holder.refundLabel.setVisibility(View.GONE);//没有退款金额和“不支持”
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);//换货可见
                                    holder.auditLayout.setVisibility(View.GONE);//没有
                                }
                            }
                            // Once the exchange is complete, the secondary and return buttons and
                            // address editing are all hidden, leaving only after-sale.
                            holder.statusText.setText("退换已完成");
                            holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            holder.secondaryButton.setVisibility(View.GONE);
                            holder.returnButton.setVisibility(View.GONE);
                            holder.afterSaleButton.setBackgroundResource(2131165293);//申请售后
                            holder.afterSaleButton.setText("申请售后");
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                        } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                            if (orders.get(position).getReplacementStatus() != null){
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                    //退款金额
                                    holder.refundPriceLayout.setVisibility(View.VISIBLE);
                                    //退款金额
                                    holder.refundPriceText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    //不支持退款金额与换货状态 状态显示已驳回
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    // The rejected text is set only in this branch. Other branches
                                    // change the visibility of its exchange info view but never
                                    // reset its text.
                                    holder.rejectedText.setText("已驳回");
                                    //显示 审核信息驳回原因
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    // The audit information is shown as returned; a null value
                                    // leaves the view empty.
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    holder.refundInfoLayout.setVisibility(View.VISIBLE);

                                    holder.refundPriceLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);

                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.rejectedText.setText("已驳回");

                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                }
                            }
                            // A rejected request hides the secondary button whatever the
                            // replacement status is.
                            holder.secondaryButton.setVisibility(View.GONE);

                            // A rejected request shows the pending-shipping status again and
                            // re-enables both the return button and address editing.
                            holder.statusText.setText("待发货");
                            holder.statusText.setTextColor(Color.parseColor("#ff0775ff"));
                            holder.returnButton.setVisibility(View.VISIBLE);
                            holder.returnButton.setText("退换商品");

                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("修改地址");
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) return;
                                    Intent intent = new Intent(context, MyAddressActivity.class);
                                    intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                            holder.afterSaleButton.setBackgroundResource(2131165293);//申请售后
                            holder.afterSaleButton.setText("申请售后");
                            holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                        }

                        break;

                    // "send" hides the secondary and address buttons but leaves the return
                    // button's visibility as an earlier bind set it; only its label changes here.
                    case "send":
                        //待收货
                        holder.statusText.setText("待收货");
                        holder.statusText.setTextColor(Color.parseColor("#fff6a739"));
                        holder.afterSaleButton.setText("确认收货");
                        holder.returnButton.setText("查看物流");
                        holder.secondaryButton.setVisibility(View.GONE);
                        holder.editAddressButton.setVisibility(View.GONE);

                        break;
                }

            } else {
                //不支持退货或退换   待发货

                holder.refundInfoLayout.setVisibility(View.GONE);
                // Non-refundable orders get the same pending-shipping look as conversion and score
                // orders, except that the discount line stays visible.
                holder.secondaryButton.setVisibility(View.GONE);

                holder.statusText.setText("待发货");
                holder.statusText.setTextColor(Color.parseColor("#ff0775ff"));

                //隐藏 退换商品按钮
                holder.returnButton.setVisibility(View.GONE);
                holder.returnButton.setText("退换商品");

                holder.editAddressButton.setVisibility(View.VISIBLE);
                holder.editAddressButton.setText("修改地址");

                holder.afterSaleButton.setBackgroundResource(2131165293);
                holder.afterSaleButton.setText("申请售后");
                holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) return;
                        Intent intent = new Intent(context, MyAddressActivity.class);
                        intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                    }
                });


            }
            //活动订单
            if (orders.get(position).getOrderType().equals("Activity")) {

                // The gift banner and the gift card label are shown for every activity order, paid
                // or not.
                holder.giftBanner.setVisibility(View.VISIBLE);

                holder.activityNameText.setText(orders.get(position).getActivityName());

                holder.giftCardLabel.setVisibility(View.VISIBLE);

                // An unpaid activity order only changes the status image. The gift card and
                // product-list callbacks are attached only once the order is past unpay.
                if (orders.get(position).getOrderState().equals("unpay")) {
                    // An unpaid order gets one status image and every later state another.
                    holder.statusImage.setImageResource(2131558771);
                } else {
                    holder.statusImage.setImageResource(2131558402);
                    // The gift card button and the nested product rows both report this row's
                    // position through activityListener.
                    holder.giftCardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // activityListener is called without a null check, so it must be set
                            // before a paid activity order's gift card is tapped.
                            activityListener.onActivityClick(position);


                        }
                    });

                    // This is set right after the nested adapter was created above, so the
                    // callback is in place before any of its rows can be tapped.
                    adapter.setListener(new ToBeShippedItemAdapter.OnOrderActionListener() {
                        @Override
                        public void onActionClick() {
                            activityListener.onActivityClick(position);
                        }
                    });
                    // Unlike the gift card button, the label opens the gift card screen directly,
                    // with no extras and without involving the listener.
                    holder.giftCardLabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) return;
                            Intent intent = new Intent(context, MyGiftCardActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }

            } else {

                // Non-activity rows hide both gift views again, since the holder may last have
                // shown an activity order.
                holder.giftCardLabel.setVisibility(View.GONE);
                holder.giftBanner.setVisibility(View.GONE);

                // Non-activity rows install empty listeners so a row reused from an activity order
                // cannot still fire the activity callback from the gift card button or the product
                // list.
                holder.giftCardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // The nested product adapter is created anew on every bind, so this no-op listener
                // keeps its action callback from being left unset on non-activity rows.
                adapter.setListener(new ToBeShippedItemAdapter.OnOrderActionListener() {
                    @Override
                    public void onActionClick() {

                    }
                });
            }

        }
//售后
        //申请售后按钮点击事件
        holder.afterSaleButton.setOnClickListener(new View.OnClickListener() {
            // A fresh handler is installed on every bind. It reads the label when tapped, so it
            // sees whatever text the branches above left on the button.
            @Override
            public void onClick(View v) {

                // This handler acts only while the label reads "申请售后". The same button also shows
                // "去付款", "确认收货" and "退换货", and taps on those fall through here. Changing any of
                // these label strings changes what a tap does.
                if (holder.afterSaleButton.getText().toString().equals("申请售后")) {
                    // afterSaleListener must be set before this label can be tapped; it is called
                    // without a null check.
                    afterSaleListener.onAfterSale(position);

                }
            }
        });

        //退换商品按钮监听
        holder.returnButton.setOnClickListener(new View.OnClickListener() {
            // The handler is attached on every bind for all order types, and the label check
            // inside limits which rows act.
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) return;
                // The button acts only on the "退换商品" label. When it shows "查看物流" or "申请售后", a tap
                // does nothing here.
                if (holder.returnButton.getText().toString().equals("退换商品")) {
                    // The exchange state is passed along so that the return screen receives the
                    // state this row was bound with.
                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                    // These extra keys must match what the return screen reads, and they differ in
                    // case from the address screen's "serialNumber".
                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                    context.startActivity(intent);
                }

            }
        });
        // The handler is attached on every bind even while the button is hidden. Besides the
        // ExSuccess case, the finish and unpay cases leave the button's visibility as it was.
        holder.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Repeated taps inside the fast-click window are dropped before the listener is
                // reached.
                if (ClickUtils.isFastClick()) return;
                // orderActionListener must be set before the secondary button is shown, because it
                // is called without a null check.
                orderActionListener.onOrderAction(position);
            }
        });
    }

    //活动
    public interface ActivityListener {
        /**
         * position is the row index this listener was bound with.
         */
        void onActivityClick(int position);
    }

    //售后
    public interface AfterSaleListener {
        /**
         * position is the row index this listener was bound with.
         */
        void onAfterSale(int position);
    }

    //退换
    public interface OrderActionListener {
        /**
         * position is the row index this listener was bound with.
         */
        void onOrderAction(int position);
    }


    /**
     * Looks up every child view once when a row is inflated, so binding does not search the view
     * tree again.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the pay amount with a ¥ prefix and no zero stripping.
         */
        private TextView priceText;
        private TextView discountText;
        /**
         * The nested list of product lines; its adapter and layout manager are replaced on every
         * bind.
         */
        private RecyclerView productList;
        private RelativeLayout giftBanner;
        /**
         * Shows one of two images chosen by whether an activity order is unpaid.
         */
        private ImageView statusImage;
        private TextView deliveryDateText;
        private TextView serialNumberText;
        private ImageView copyIcon;
        private TextView createTimeText;
        /**
         * Holds the three text views that form the bed delivery sentence.
         */
        private RelativeLayout bedTipLayout;
        private TextView bedTipPrefixText;
        private TextView deadlineText;
        private TextView deadlineSuffixText;


        private TextView receiverNameText;
        private TextView receiverPhoneText;
        private TextView receiverAddressText;
        private TextView statusText;
        /**
         * The only view here that reaches orderActionListener when tapped.
         */
        private TextView secondaryButton;
        /**
         * The parent panel inside which the refund price, refund label, exchange info and audit
         * parts are toggled separately.
         */
        private LinearLayout refundInfoLayout;

        /**
         * Its label decides whether a tap opens the return screen, so the text set during binding
         * selects its behavior.
         */
        private TextView returnButton;
        private TextView activityNameText;
        private TextView editAddressButton;
        /**
         * Carries four different labels depending on the order state, and only 申请售后 makes a tap
         * call afterSaleListener.
         */
        private TextView afterSaleButton;
        private TextView refundLabel;
        private LinearLayout auditLayout;
        private RelativeLayout exchangeInfoLayout;
        private RelativeLayout refundPriceLayout;
        private TextView refundPriceText;

        private TextView rejectedText;
        private TextView auditInfoText;
        private TextView giftCardLabel;
        /**
         * Reports the row position to activityListener for paid activity orders; other rows get an
         * empty handler.
         */
        private LinearLayout giftCardButton;

        /**
         * findViewById returns null for an id that is absent from the inflated layout, and binding
         * would then throw at the first use of that field.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            productList = itemView.findViewById(2131232723);
            giftCardLabel = itemView.findViewById(2131230838);
            activityNameText = itemView.findViewById(2131232025);
            giftCardButton = itemView.findViewById(2131230886);
            // statusImage is the only view found by a named id; every other view here is found by
            // a numeric id.
            statusImage = itemView.findViewById(R.id.image);
            giftBanner = itemView.findViewById(2131232638);
            bedTipPrefixText = itemView.findViewById(2131230945);
            deadlineText = itemView.findViewById(2131230944);
            deadlineSuffixText = itemView.findViewById(2131230946);
            bedTipLayout = itemView.findViewById(2131230943);
            receiverNameText = itemView.findViewById(2131232725);
            receiverAddressText = itemView.findViewById(2131232728);
            priceText = itemView.findViewById(2131232719);
            returnButton = itemView.findViewById(2131232726);
            afterSaleButton = itemView.findViewById(2131232722);
            statusText = itemView.findViewById(2131232823);
            discountText = itemView.findViewById(2131232727);
            receiverPhoneText = itemView.findViewById(2131232721);
            serialNumberText = itemView.findViewById(2131231939);
            createTimeText = itemView.findViewById(2131231935);
            deliveryDateText = itemView.findViewById(2131231931);
            copyIcon = itemView.findViewById(2131231382);
            secondaryButton = itemView.findViewById(2131232110);
            refundPriceText = itemView.findViewById(2131231325);
            refundLabel = itemView.findViewById(2131231324);
            rejectedText = itemView.findViewById(2131231327);
            exchangeInfoLayout = itemView.findViewById(2131231326);
            auditLayout = itemView.findViewById(2131232771);
            refundInfoLayout = itemView.findViewById(2131231509);
            auditInfoText = itemView.findViewById(2131232772);

            refundPriceLayout = itemView.findViewById(2131231743);
            editAddressButton = itemView.findViewById(2131232724);
        }
    }

}
