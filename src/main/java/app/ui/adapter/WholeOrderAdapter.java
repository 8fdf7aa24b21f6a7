/*
 * Shows one order card per element of the caller's list and routes its taps out of the adapter.
 * Each bind fills the header and receiver block, builds a new WholeItemAdapter for the order's
 * items, sets labels and visibility from the order's state, and then attaches button listeners
 * that pick their action from the label just written. Unpaid rows start a CountDownTimer kept both
 * on the holder and in the shared countDownTimers map, which cancelAllTimers walks to stop them
 * all. Results leave through five listener interfaces, an EventBus post and activity launches
 * keyed by the serial number.
 */
package app.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.WholeMessageBean;
import com.wd.kuibuapp.view.activity.ApplyforinvoicingActivity;
import com.wd.kuibuapp.view.activity.CredentialuploadActivity;
import com.wd.kuibuapp.view.activity.LogisticsandActivity;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.QuaryApplyforinvoicingActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.widget.dialog.AlertDialogBuilder;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds one order per row. The layout comes from nested branches: first on order type (conversion
 * or score versus everything else), then, for the other types, on isRefundable, then on order
 * state, then on exchange state. For non-conversion types a trailing block adjusts ticket,
 * refundTicket and Activity orders. Holders are reused, so any view a branch does not touch keeps
 * whatever the previous row set.
 */
public class WholeOrderAdapter extends RecyclerView.Adapter<WholeOrderAdapter.OrderViewHolder> {

    /**
     * Used to inflate rows and popups, fetch the clipboard service, build dialogs and child
     * adapters, and start every screen. The intents carry no FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when starting from outside an Activity, so this has to be an Activity.
     */
    public Context context;
    /**
     * Each element is one card. Every listener in this class receives an index into this list,
     * taken when the row was bound, and the click handlers read the list again at tap time.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean> orders;
    /**
     * All listener fields start as null and are set through the setters below. The bind code and
     * click handlers call them without null checks, so each one must be set before a row that
     * reaches it is bound or tapped.
     */
    public OnTimeoutListener timeoutListener;
    /**
     * One countdown per unpaid order, keyed by the order's main id. It is filled during binding
     * and stopped only through cancelAllTimers.
     */
    public SparseArray<CountDownTimer> countDownTimers;
    public GiftCardListener giftCardListener;
    public ReceiptListener receiptListener;
    public AfterSaleListener afterSaleListener;
    public ItemActionListener itemActionListener;

    /**
     * The caller's list is stored by reference, not copied. Changes the caller makes show up on
     * the next bind and must be followed by the matching RecyclerView notify call so positions
     * stay in step.
     */
    public WholeOrderAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> orders) {
        // Nothing else is set up here: no listener is registered and no timer exists until the
        // first unpaid row is bound.
        this.context = context;
        this.orders = orders;
        // The timer map exists from construction, so the bind code can put entries without
        // checking it for null.
        this.countDownTimers = new SparseArray<>();
    }

    /**
     * Every order type shares one layout, so viewType is ignored and a holder can move between
     * types on reuse.
     */
    @Override
    @NonNull
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_width and layout_height on the item layout's root are
        // dropped, and RecyclerView applies its layout manager's default layout params instead.
        return new OrderViewHolder(View.inflate(context, 2131427852, null));
    }

    /**
     * Bind runs in fixed phases: header and goods list, receiver block and amount, one of three
     * state ladders, the ticket and Activity overrides for non-conversion types, and finally the
     * four tap handlers. A later phase overwrites what an earlier one set on the same view, so
     * moving a block changes which setting wins.
     */
    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
        // Preconditions for every row: orderState, orderType, exchangeState, productType and
        // isRefundable must be non-null because equals is called on them. The order's item list
        // must be non-null. isProof must be non-null for ticket and refundTicket orders.
        // replacementStatus and deliveryDate may be null and are checked before use.
        holder.orderNumberText.setText(orders.get(position).getOrderSerialNumber());
        // The timer of the unpaid order this holder showed before must not run on for this row.
        if (holder.countDownTimer != null) {
            // The cancelled timer stays in countDownTimers under its old order's id.
            // cancelAllTimers will cancel it again later, which has no further effect.
            holder.countDownTimer.cancel();
        }
        // This and every other listener created here capture the bind-time position. When tapped,
        // they read whatever order sits at that index in the list.
        holder.copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the serial number of the order at the captured position and confirms with
                // a toast. The clipboard service is looked up on each tap.
                cm.setText(orders.get(position).getOrderSerialNumber());
                ToastUtils.show("复制成功");
            }
        });
        // java.sql.Date extends java.util.Date and keeps the full millisecond value, so the
        // pattern prints the time of day as well. The time is rendered in the device's default
        // time zone.
        Date date = new Date(orders.get(position).getCreateTime());
        // HH is the 24-hour field, so an order placed in the afternoon shows 15:04:05 rather than
        // 03:04:05; every field is zero-padded to its pattern width.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);
        // The formatter is rebuilt on every bind, and the text depends only on createTime and the
        // device's zone.
        holder.createTimeText.setText(time);
        // Finished orders ("finish" or "complete") mark every goods item before the goods adapter
        // is built, so that adapter sees the flag. This class only sets the flag and never clears
        // it, so a flagged item stays flagged in this list even if its order is later bound in
        // another state.
        if (orders.get(position).getOrderState().equals("finish") || orders.get(position).getOrderState().equals("complete")) {
            // getOrderDtos must be non-null here; the goods adapter built below also calls size on
            // the same list.
            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                // The flag is written into the shared bean, so every later goods adapter for this
                // order, and the bean passed to the comment screen, carry it. In the goods adapter
                // the flag is what allows the comment icon to appear.
                orderDtosBean.setFlag(true);
            }
        }
        // A new goods adapter is built on every bind from this order's items, type, exchange
        // state, state and serial number. Nothing from the previous row's goods adapter survives
        // reuse of the holder.
        final WholeItemAdapter mGoodsListViewAdapter = new WholeItemAdapter(context,
                orders.get(position).getOrderDtos(),
                orders.get(position).getOrderType(),
                orders.get(position).getExchangeState(),
                orders.get(position).getOrderState(),
                orders.get(position).getOrderSerialNumber()
        );
        // setAdapter replaces the previous row's goods adapter and recycles its views, so nothing
        // from the old item list stays on screen.
        holder.goodsList.setAdapter(mGoodsListViewAdapter);
        // Goods taps depend on the ticket state. For tickets, "Success" gets a no-op, any state
        // other than "unpay" opens credential upload, and unpaid tickets get no listener on the
        // fresh adapter. Non-ticket orders get a no-op. For types other than conversion and score,
        // the Activity block near the end of this method replaces this choice again.
        if (orders.get(position).getOrderType().equals("ticket")) {
            // Exchange state is checked before order state, so a ticket whose exchange state is
            // "Success" gets the no-op listener even while unpaid.
            if (orders.get(position).getExchangeState().equals("Success")) {
                // An empty listener is set rather than none, because the goods row click calls its
                // listener without a null check.
                mGoodsListViewAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                    @Override
                    public void onOrderClick() {
                    }
                });
            } else if (!orders.get(position).getOrderState().equals("unpay")) {
                // Paid tickets without a completed exchange open credential upload from a goods
                // tap, until the Activity block below replaces this listener.
                mGoodsListViewAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                    @Override
                    public void onOrderClick() {
                        // When ClickUtils.isFastClick() reports true, the tap is dropped, so a
                        // double tap does not start the upload screen twice.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, CredentialuploadActivity.class);
                        // The upload screen reads the serial number under "ordernum". The address
                        // and return screens use different keys, so each key must match what its
                        // target activity reads.
                        intent.putExtra("ordernum", orders.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // Non-ticket orders also get an empty listener, so a goods tap cannot throw before the
            // later Activity block sets its own.
            mGoodsListViewAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                @Override
                public void onOrderClick() {
                }
            });
        }
        // A new LinearLayoutManager replaces the previous one on every bind. It is set after the
        // adapter, which RecyclerView allows.
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        // Only a productType of exactly "no" hides the receiver block. Any other value shows all
        // three lines with their labels, even if the name, phone or address are empty.
        if (orders.get(position).getProductType().equals("no")) {
            // The three receiver lines are hidden only for productType "no". Their old texts are
            // left in place, which does not show while hidden.
            holder.receiverNameText.setVisibility(View.GONE);
            holder.receiverPhoneText.setVisibility(View.GONE);
            holder.receiverAddressText.setVisibility(View.GONE);
        } else {
            holder.receiverNameText.setVisibility(View.VISIBLE);
            holder.receiverPhoneText.setVisibility(View.VISIBLE);
            holder.receiverAddressText.setVisibility(View.VISIBLE);
            // A null name, phone or address is printed as the word null after its label, since
            // Java string concatenation renders null that way.
            holder.receiverNameText.setText("收件人：" + orders.get(position).getName());
            holder.receiverPhoneText.setText("收件人电话：" + orders.get(position).getPhone());
            holder.receiverAddressText.setText("收件地址：" + orders.get(position).getAddress());
        }
        // The amount is printed through its own string form after a yen sign, without the
        // trailing-zero trimming used for the discount.
        holder.amountText.setText("¥" + orders.get(position).getAmountPay());
        // Conversion and score orders skip the discount line, the isRefundable split and the
        // ticket, refundTicket and Activity handling; they have their own state ladder in the
        // final else. Every other type shows the discount.
        if (!orders.get(position).getOrderType().equals("conversion") && !orders.get(position).getOrderType().equals("score")) {
            // The discount is shown explicitly because conversion and score rows hide it and
            // holders move between order types.
            holder.preferentialText.setVisibility(View.VISIBLE);
            // stripTrailingZeros with toPlainString trims the discount without switching to
            // exponent form. 12.50 becomes "12.5" and 10.00 becomes "10", whereas toString after
            // stripTrailingZeros would print "1E+1". getPreferential must not be null.
            holder.preferentialText.setText("已优惠：¥" + orders.get(position).getPreferential().stripTrailingZeros().toPlainString());
            // With isRefundable "yes", this copy of the state ladder offers return entries: the
            // secondary "退换商品" in unsend and finished EXNORDER rows, and the edit button in send
            // EXNORDER rows. It is also the only copy with a "completion" state. The
            // non-refundable copy below hides those entries.
            if (orders.get(position).getIsRefundable().equals("yes")) {
                // States handled here are "unpay", "unsend", "send" and "completion". "finish" and
                // "complete" go to the else branch. Any other state sets none of the buttons and
                // leaves them as the previous row had them.
                if (!orders.get(position).getOrderState().equals("finish") && !orders.get(position).getOrderState().equals("complete")) {
                    // Unpaid rows show the countdown container and hide every action except the
                    // primary "去付款".
                    if (orders.get(position).getOrderState().equals("unpay")) {
                        // No invoice button before payment; only finished orders and the
                        // "completion" state can show it.
                        holder.invoiceButton.setVisibility(View.GONE);
                        // The delivery date is optional. A null value hides the line rather than
                        // printing a label with "null".
                        if (orders.get(position).getDeliveryDate() != null) {
                            // The date is printed as the raw value after the label, without any
                            // formatting.
                            holder.deliveryDateText.setVisibility(View.VISIBLE);
                            holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                        } else {
                            holder.deliveryDateText.setVisibility(View.GONE);
                        }
                        // The return panel is hidden for unpaid rows, since no return can exist
                        // before payment in this flow.
                        holder.exchangeInfoLayout.setVisibility(View.GONE);
                        // The container must be visible for the minute and second views to be
                        // seen. The ticket and Activity blocks that run after the ladder can
                        // change it again for their types.
                        holder.refundStatusLayout.setVisibility(View.VISIBLE);
                        // No bed hint while unpaid, even for bed orders; the hint appears once the
                        // order is awaiting shipment.
                        holder.bedHintLayout.setVisibility(View.GONE);
                        // paymentExpireTime is compared with System.currentTimeMillis(), so it
                        // must be in epoch milliseconds.
                        long paymentExpireTime = orders.get(position).getPaymentExpireTime();
                        // Example: an expiry 90,000 ms after the device's current time gives l =
                        // 90000, a countdown of about one minute thirty seconds. An expiry in the
                        // past makes l negative.
                        long l = paymentExpireTime - System.currentTimeMillis();
                        // Holders are reused for other rows. The timer left over from this
                        // holder's previous unpaid row is cancelled first; otherwise two timers
                        // would write into the same minute and second views.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        // The countdown length is the server expiry minus the device clock, so a
                        // device clock running ahead of the server shortens it. The timer ticks
                        // every 1000 ms. If the expiry has already passed, l is zero or negative,
                        // and CountDownTimer.start() then calls onFinish at once, so onTimeout
                        // fires for this row while it is still being bound.
                        holder.countDownTimer = new CountDownTimer(l, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The remaining milliseconds are formatted as if they were an
                                // instant, and only the minute and second fields are printed.
                                // Example: 125000 ms left shows "02" and "05". Any whole hours in
                                // the remaining time are not displayed.
                                Date date = new Date(millisUntilFinished);
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("mm");
                                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("ss");
                                holder.minutesText.setText(simpleDateFormat2.format(date));
                                holder.secondsText.setText(simpleDateFormat3.format(date));
                            }

                            @Override
                            public void onFinish() {
                                // Reports the position captured when this row was bound, not the
                                // row's current adapter position. setListener must have been
                                // called before any unpaid row is bound, because an already
                                // expired order reaches this call during binding.
                                timeoutListener.onTimeout(position);
                                cancel();
                            }
                        }.start();
                        // SparseArray.put replaces a timer already stored for the same main id, so
                        // the map holds at most one timer per order. Orders need distinct main
                        // ids; two orders sharing an id would leave only the later timer reachable
                        // from cancelAllTimers.
                        countDownTimers.put(orders.get(position).getMainId(), holder.countDownTimer);
                        // Secondary, cancel and edit buttons are all hidden for unpaid rows. The
                        // primary button alone carries the payment action through its label.
                        holder.secondaryButton.setVisibility(View.GONE);
                        // With cancel and edit hidden, payment is the only action on an unpaid
                        // card.
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.editAddressButton.setVisibility(View.GONE);
                        // The status shares its red color with the return states, so unpaid and
                        // returning cards look alike at a glance except for the text.
                        holder.orderStatusText.setText("待付款");
                        // parseColor reads the eight-digit #AARRGGBB form; the leading ff keeps
                        // the color fully opaque.
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // The background comes from a raw resource id literal. It must match a
                        // drawable in the app's resources, or setBackgroundResource throws
                        // Resources.NotFoundException. The same literal goes with "去付款" and
                        // "确认收货", and another one with "申请售后".
                        holder.primaryButton.setBackgroundResource(2131165699);
                        holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                        // Writing exactly this text is what routes a later primary tap to the
                        // EventBus payment post.
                        holder.primaryButton.setText("去付款");
                        holder.primaryButton.setVisibility(View.VISIBLE);
                    } else if (orders.get(position).getOrderState().equals("unsend")) {
                        // Orders awaiting shipment never show the invoice button.
                        holder.invoiceButton.setVisibility(View.GONE);
                        // Only "bed" orders show the delivery hint. The deadline number is turned
                        // into text by concatenating it with "", so the three views read, for
                        // example, "此商品将于", "3", "天后进行配送".
                        if (orders.get(position).getOrderType().equals("bed")) {
                            // Deadline and suffix views are made visible again here because the
                            // shipped and finished branches hide them on a reused holder.
                            holder.bedHintLayout.setVisibility(View.VISIBLE);
                            holder.deadlineText.setVisibility(View.VISIBLE);
                            holder.hintText2.setVisibility(View.VISIBLE);
                            // The awaiting-shipment hint uses one background literal while the
                            // shipped and finished hints share another; both are swapped on the
                            // same layout.
                            holder.bedHintLayout.setBackgroundResource(2131558430);
                            holder.hintText1.setText("此商品将于");
                            holder.deadlineText.setText(orders.get(position).getDeliveryDeadline() + "");
                            holder.hintText2.setText("天后进行配送");
                        } else {
                            holder.bedHintLayout.setVisibility(View.GONE);
                        }

                        // Handled as for unpaid rows. The shipped and finished branches leave this
                        // line untouched.
                        if (orders.get(position).getDeliveryDate() != null) {
                            holder.deliveryDateText.setVisibility(View.VISIBLE);
                            holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                        } else {
                            holder.deliveryDateText.setVisibility(View.GONE);
                        }
                        // "EXNORDER" is the normal, no-return state. The row shows "待发货", offers
                        // the return entry and after-sale, and lets the address be changed because
                        // the order has not shipped.
                        if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                            holder.exchangeInfoLayout.setVisibility(View.GONE);
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.orderStatusText.setText("待发货");
                            holder.orderStatusText.setTextColor(Color.parseColor("#ff0775ff"));
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                            holder.secondaryButton.setText("退换商品");
                            // Every branch that labels the primary button "申请售后" pairs it with
                            // this background literal and the blue text, so the three properties
                            // change together when a branch switches labels.
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            // The label is only for display; the tap action comes from the
                            // listener set next, not from this text.
                            holder.editAddressButton.setText("修改地址");
                            // The edit button's listener is set per branch rather than chosen from
                            // its label. Every branch that shows the button must also set a
                            // listener, or the previous row's listener stays attached.
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, MyAddressActivity.class);
                                    // The address screen reads the serial number under
                                    // "serialNumber", not the "OrderSerialNumber" key the return
                                    // and invoice screens use.
                                    intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                        } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                            //可退换商品是否已全部退换
                            boolean one = true;
                            // one stays true only if every refundable item has been fully returned
                            // or exchanged; non-refundable items are ignored. Example: items with
                            // exCount/saleCount 2/2 and 1/3, both refundable, give false, so the
                            // return entry stays. An empty item list gives true.
                            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                                // Each item's isRefundable must be non-null. exCount and saleCount
                                // are compared as plain numbers: an item with 3 sold and 3
                                // returned counts as done, one with 3 sold and 1 returned does
                                // not, and its "yes" flag then keeps the return entry visible.
                                if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                    one = false;
                                    break;
                                }
                            }
                            // When nothing refundable is left, the "退换商品" entry is hidden, because
                            // there is nothing more to return.
                            if (one) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            // A null replacement status leaves the return panels as the previous
                            // row set them. "refund" shows the refund amount and needs a non-null
                            // exchange price. "exchange" hides the whole info block while the
                            // return is still open.
                            if (orders.get(position).getReplacementStatus() != null) {
                                // An open refund shows only the amount panel; the refund label,
                                // exchange layout and audit layout stay hidden until the refund is
                                // settled or rejected.
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.GONE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    // Example: an exchange price of 59.90 shows "¥59.9", and 60.00
                                    // shows "¥60".
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    // An open exchange hides the whole info block, so its children
                                    // need no setting here.
                                    holder.exchangeInfoLayout.setVisibility(View.GONE);
                                }
                            }
                            // "ExSuccess" means a return is in progress. These are the only rows
                            // in all three ladders that show the cancel button, which reports to
                            // itemActionListener.
                            holder.orderStatusText.setText("退换中");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            // The cancel tap reaches itemActionListener through the handler
                            // attached at the end of the bind.
                            holder.cancelButton.setVisibility(View.VISIBLE);
                            // The label is set after the visibility choice, so a hidden button
                            // still holds "退换商品" for the secondary dispatcher.
                            holder.secondaryButton.setText("退换商品");
                            // The address can no longer be changed while a return is open.
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));

                        } else if (orders.get(position).getExchangeState().equals("Success")) {
                            // A completed return keeps the order's own state unchanged, but the
                            // card reads "退换已完成" instead of "待发货".
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    // A finished refund shows the amount panel with the refund
                                    // label and the exchange layout, and no audit notes.
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    // A finished exchange shows the exchange layout but not the
                                    // refund amount panel or its label.
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                }
                            }
                            // Both the card status and the after-sale state read the same
                            // completed text.
                            holder.orderStatusText.setText("退换已完成");
                            holder.afterSaleStateText.setText("退换已完成");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            holder.cancelButton.setVisibility(View.GONE);
                            // With the return completed, neither another return nor an address
                            // change is offered; only after-sale remains on the primary button.
                            holder.secondaryButton.setVisibility(View.GONE);
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                        } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                            // A rejected return shows the audit notes and the "已驳回" state. The
                            // refund amount panel appears only when the rejected return was a
                            // refund.
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    // A null auditInfo shows as empty text, because TextView
                                    // treats a null CharSequence as empty.
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                }
                            }
                            holder.cancelButton.setVisibility(View.GONE);
                            // After a rejection the card falls back to "待发货", with the return
                            // entry, after-sale and address edit restored as for an order that
                            // never had a return.
                            holder.orderStatusText.setText("待发货");
                            holder.orderStatusText.setTextColor(Color.parseColor("#ff0775ff"));
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                            holder.secondaryButton.setText("退换商品");
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("修改地址");
                            // The address listener must be set here as well, because this branch
                            // shows the edit button and a reused holder could otherwise keep a
                            // return listener.
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, MyAddressActivity.class);
                                    intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                        }


                    } else if (orders.get(position).getOrderState().equals("send")) {
                        // Shipped orders never show the invoice button; it appears only once the
                        // order is finished or in "completion".
                        holder.invoiceButton.setVisibility(View.GONE);
                        if (orders.get(position).getOrderType().equals("bed")) {
                            holder.bedHintLayout.setVisibility(View.VISIBLE);
                            // A shipped bed order shows only the first hint line, with shipping
                            // text; the deadline number and suffix views are hidden.
                            holder.bedHintLayout.setBackgroundResource(2131558432);
                            holder.hintText1.setText("已发货，正在派送中");
                            holder.deadlineText.setVisibility(View.GONE);
                            holder.hintText2.setVisibility(View.GONE);
                        } else {
                            holder.bedHintLayout.setVisibility(View.GONE);
                        }

                        // Normal shipped rows offer "查看物流" (hidden when productType is "no"), the
                        // edit button relabelled "退换商品", and the primary "确认收货".
                        if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                            // Products with productType "no" have no receiver block, and so no
                            // logistics entry either.
                            if (orders.get(position).getProductType().equals("no")) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            holder.exchangeInfoLayout.setVisibility(View.GONE);
                            holder.cancelButton.setVisibility(View.GONE);
                            // In shipped rows the edit button carries the return action, so a
                            // return can start without using the secondary button, which here is
                            // the logistics entry.
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            // In shipped rows the edit button is reused as the return entry. Its
                            // listener opens the return screen instead of the address screen.
                            holder.editAddressButton.setText("退换商品");
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    // The return screen receives the exchange state read from the
                                    // list at tap time, which is "EXNORDER" unless the list
                                    // changed since binding.
                                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    // The current exchange state goes to the return screen along
                                    // with the serial number.
                                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                    context.startActivity(intent);
                                }
                            });
                            // Status "待收货" in orange; the primary "确认收货" routes a tap to
                            // receiptListener.
                            holder.orderStatusText.setText("待收货");
                            holder.primaryButton.setText("确认收货");
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setBackgroundResource(2131165699);
                            holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            // The label is set after the visibility, so even a hidden secondary
                            // button holds "查看物流" for the dispatcher.
                            holder.secondaryButton.setText("查看物流");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fff6a739"));

                        } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {

                            // Logistics are offered for every productType except "no", the same
                            // rule used for the receiver block.
                            if (orders.get(position).getProductType().equals("no")) {
                                // Logistics stay available while a return on a shipped order is
                                // open.
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            //可退换商品是否已全部退换
                            boolean one = true;
                            // Same full-return check as the awaiting-shipment branch, but its
                            // result here drives the edit button rather than the secondary one.
                            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                                if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                    one = false;
                                    break;
                                }
                            }
                            // When everything refundable has been returned, both the return entry
                            // and the primary button are hidden. The primary label is still set to
                            // "确认收货", so the dispatcher below would treat it as a receipt if it
                            // were shown again.
                            if (one) {
                                holder.editAddressButton.setVisibility(View.GONE);
                                holder.primaryButton.setVisibility(View.GONE);
                                holder.primaryButton.setText("确认收货");
                                holder.primaryButton.setBackgroundResource(2131165699);
                                holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                //退货
                                holder.editAddressButton.setVisibility(View.VISIBLE);
                                // With refundable items left, the edit button becomes the return
                                // entry. The primary is hidden in this case as well, so a shipped
                                // order with an open return never offers receipt confirmation.
                                holder.editAddressButton.setText("退换商品");
                                holder.primaryButton.setVisibility(View.GONE);
                            }
                            // Same replacement-status handling as the unshipped open-return case:
                            // an open refund shows its amount, an open exchange hides the info
                            // block.
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.GONE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    holder.exchangeInfoLayout.setVisibility(View.GONE);
                                }
                            }
                            // During a return on a shipped order the secondary stays the logistics
                            // entry, not a return entry.
                            holder.secondaryButton.setText("查看物流");
                            holder.orderStatusText.setText("退换中");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            // As for unshipped returns, the cancel button appears and its tap goes
                            // to itemActionListener.
                            holder.cancelButton.setVisibility(View.VISIBLE);
                            // The return listener is attached whether the edit button ended up
                            // shown or hidden above; a hidden button cannot be tapped.
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                    context.startActivity(intent);
                                }
                            });


                        } else if (orders.get(position).getExchangeState().equals("Success")) {
                            // Shipped orders with a completed return still offer logistics unless
                            // productType is "no".
                            if (orders.get(position).getProductType().equals("no")) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                }
                            }
                            // Both the after-sale state and the card status read "退换已完成".
                            holder.afterSaleStateText.setText("退换已完成");
                            holder.orderStatusText.setText("退换已完成");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.editAddressButton.setVisibility(View.GONE);
                            // Unlike the unshipped completed-return branch, receipt can still be
                            // confirmed here because the goods have shipped.
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setText("确认收货");
                            holder.primaryButton.setBackgroundResource(2131165699);
                            holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.secondaryButton.setText("查看物流");
                        } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                            // A rejected return on a shipped order shows the audit panels below,
                            // then restores the shipped-order buttons.
                            if (orders.get(position).getProductType().equals("no")) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                }
                            }
                            holder.cancelButton.setVisibility(View.GONE);
                            // After a rejection the edit button is again the return entry, so
                            // another return can be requested.
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("退换商品");
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                    context.startActivity(intent);
                                }
                            });
                            // The card returns to "待收货" with receipt confirmation, as if no return
                            // had been made.
                            holder.orderStatusText.setText("待收货");
                            holder.primaryButton.setText("确认收货");
                            holder.primaryButton.setBackgroundResource(2131165699);
                            holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.secondaryButton.setText("查看物流");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fff6a739"));
                        }
                    } else if (orders.get(position).getOrderState().equals("completion")) {
                        // Four invoice cases. With isRevealInvoice 0 and type "MYXB", both popup
                        // entries show. With 0 and another type, only the invoice entry shows.
                        // With a non-zero value and "MYXB", only the letter entry shows. Anything
                        // else hides the button.
                        if (orders.get(position).getIsRevealInvoice() == 0 && orders.get(position).getOrderType().equals("MYXB")) {
                            // Only type "MYXB" with isRevealInvoice 0 gets both popup entries,
                            // invoice and letter.
                            holder.invoiceButton.setVisibility(View.VISIBLE);
                            // The popup is inflated on every bind and kept only by the listeners
                            // created here. Rebinding the holder replaces those listeners, so the
                            // previous row's popup is no longer reachable.
                            final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                            // The popup is sized to its content and stays hidden until the invoice
                            // button is tapped; each bind that reaches this branch builds a new
                            // one.
                            final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            // Both entries are looked up by raw id literals inside the popup
                            // layout. findViewById returns null for an id the layout lacks, and
                            // the setText and listener calls below would then throw.
                            TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                            TextView tv_letter = (TextView) inflate.findViewById(2131232050);

                            // Focusability must be set before showAsDropDown; on a popup that is
                            // already showing, the change takes effect only after update() or the
                            // next show. The popup is anchored below the tapped button with no
                            // offset.
                            holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                    popupWindow.setFocusable(true);
                                    popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                                }
                            });
                            // The letter entry opens a dialog that cannot be cancelled. Its
                            // confirm listener does nothing by itself, so how the dialog closes
                            // depends on AlertDialogBuilder.
                            tv_letter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A new builder is created per tap, so each tap on the letter
                                    // entry opens its own dialog.
                                    AlertDialogBuilder builder = new AlertDialogBuilder(context);
                                    builder.builder();
                                    builder.setCancelable(false);
                                    builder.setTitle("温馨提示");
                                    // The message is fixed text, identical in every copy of this
                                    // dialog in the class.
                                    builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                                    builder.setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                                    builder.show();
                                }
                            });


                            // isInvoice == 1 means an invoice exists, so the entry opens the query
                            // screen; any other value opens the application screen. Both dismiss
                            // the popup after starting the activity.
                            if (orders.get(position).getIsInvoice() == 1) {
                                // With an invoice on record the entry reads "查看发票" and opens the
                                // query screen for this order.
                                tv_applyforinvoicing.setText("查看发票");
                                tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                        intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                        context.startActivity(intent);
                                        // The popup is dismissed after startActivity returns, so
                                        // it is already closed when the user comes back to the
                                        // list.
                                        popupWindow.dismiss();
                                    }
                                });
                            } else {
                                // Without an invoice the same entry reads "申请开票" and opens the
                                // application screen instead.
                                tv_applyforinvoicing.setText("申请开票");
                                tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                        intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                        context.startActivity(intent);
                                        popupWindow.dismiss();
                                    }
                                });
                            }

                        } else if (orders.get(position).getIsRevealInvoice() == 0 && !orders.get(position).getOrderType().equals("MYXB")) {
                            // Other types with isRevealInvoice 0 get only the invoice entry; the
                            // letter entry is hidden and gets no listener.
                            holder.invoiceButton.setVisibility(View.VISIBLE);
                            final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                            final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                            TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                            tv_letter.setVisibility(View.GONE);
                            holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                    popupWindow.setFocusable(true);
                                    popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                                }
                            });

                            // Same isInvoice split as the MYXB case: 1 views the invoice, any
                            // other value applies for one.
                            if (orders.get(position).getIsInvoice() == 1) {
                                tv_applyforinvoicing.setText("查看发票");
                                tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                        intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                        context.startActivity(intent);
                                        popupWindow.dismiss();
                                    }
                                });
                            } else {
                                tv_applyforinvoicing.setText("申请开票");
                                tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                        intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                        context.startActivity(intent);
                                        popupWindow.dismiss();
                                    }
                                });
                            }
                        } else if (orders.get(position).getIsRevealInvoice() != 0 && orders.get(position).getOrderType().equals("MYXB")) {
                            // MYXB orders with a non-zero isRevealInvoice get only the letter
                            // entry, so no isInvoice check is made here.
                            holder.invoiceButton.setVisibility(View.VISIBLE);
                            final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                            final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                            TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                            tv_applyforinvoicing.setVisibility(View.GONE);
                            holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                    popupWindow.setFocusable(true);
                                    popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                                }
                            });

                            tv_letter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AlertDialogBuilder builder = new AlertDialogBuilder(context);
                                    builder.builder();
                                    builder.setCancelable(false);
                                    builder.setTitle("温馨提示");
                                    builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                                    builder.setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                                    builder.show();
                                }
                            });
                        } else {
                            // Non-MYXB orders with a non-zero isRevealInvoice show no invoice
                            // button at all.
                            holder.invoiceButton.setVisibility(View.GONE);
                        }
                        // Logistics visibility follows productType here too, but the final block
                        // of this branch sets the secondary button again.
                        if (orders.get(position).getProductType().equals("no")) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        // In "completion" only finished outcomes are shown: "refund" and
                        // "exchange" each get their completed panel, and a null status leaves the
                        // panels as they were.
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {//退款成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                // Only this branch checks the exchange price for null. A null
                                // price leaves the refund amount text from the previous row in
                                // place.
                                if (orders.get(position).getExchangePrice() != null) {
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                }
                                // A completed refund hides the audit notes and shows the refund
                                // label and exchange layout.
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {//换货成功
                                // A completed exchange shows the exchange layout without the
                                // refund amount panel.
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.auditLayout.setVisibility(View.GONE);
                            }
                        }
                        // Completed orders end with "退换已完成" and the primary "申请售后", whatever the
                        // replacement status.
                        holder.afterSaleStateText.setText("退换已完成");
                        // Completion leaves only after-sale and, where allowed, the invoice
                        // button; cancel, edit and secondary end up hidden.
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.orderStatusText.setText("退换已完成");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.secondaryButton.setVisibility(View.GONE);
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    }
                } else {
                    // Finished orders ("finish" or "complete") get the same four-way invoice setup
                    // as "completion".
                    if (orders.get(position).getIsRevealInvoice() == 0 && orders.get(position).getOrderType().equals("MYXB")) {
                        // Reached for both "finish" and "complete"; the invoice setup comes first,
                        // then the bed hint, countdown container and review-based status.
                        holder.invoiceButton.setVisibility(View.VISIBLE);
                        // Each finished row inflates its own popup layout; nothing caches it
                        // between binds.
                        final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                        TextView tv_letter = (TextView) inflate.findViewById(2131232050);

                        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        tv_letter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                                builder.builder();
                                builder.setCancelable(false);
                                builder.setTitle("温馨提示");
                                builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                                builder.setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                builder.show();
                            }
                        });


                        // Same isInvoice split as in the completion state.
                        if (orders.get(position).getIsInvoice() == 1) {
                            tv_applyforinvoicing.setText("查看发票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        } else {
                            tv_applyforinvoicing.setText("申请开票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }

                    } else if (orders.get(position).getIsRevealInvoice() == 0 && !orders.get(position).getOrderType().equals("MYXB")) {
                        // Non-MYXB finished orders with invoices allowed show the invoice entry
                        // only.
                        holder.invoiceButton.setVisibility(View.VISIBLE);
                        final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                        TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                        tv_letter.setVisibility(View.GONE);
                        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        if (orders.get(position).getIsInvoice() == 1) {
                            tv_applyforinvoicing.setText("查看发票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        } else {
                            tv_applyforinvoicing.setText("申请开票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    } else if (orders.get(position).getIsRevealInvoice() != 0 && orders.get(position).getOrderType().equals("MYXB")) {
                        // MYXB finished orders with invoices not allowed show the letter entry
                        // only.
                        holder.invoiceButton.setVisibility(View.VISIBLE);
                        final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                        TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                        tv_applyforinvoicing.setVisibility(View.GONE);
                        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });

                        tv_letter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                                builder.builder();
                                builder.setCancelable(false);
                                builder.setTitle("温馨提示");
                                builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                                builder.setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                builder.show();
                            }
                        });
                    } else {
                        // Every other combination hides the invoice button.
                        holder.invoiceButton.setVisibility(View.GONE);
                    }

                    // A finished bed order shows the installation hint; deadline and suffix views
                    // are hidden.
                    if (orders.get(position).getOrderType().equals("bed")) {
                        holder.bedHintLayout.setVisibility(View.VISIBLE);
                        holder.bedHintLayout.setBackgroundResource(2131558432);
                        holder.hintText1.setText("已送达，正安排上门安装，请保持您的手机通畅");
                        holder.deadlineText.setVisibility(View.GONE);
                        holder.hintText2.setVisibility(View.GONE);
                    } else {
                        holder.bedHintLayout.setVisibility(View.GONE);
                    }

                    // The countdown container is always hidden for finished orders.
                    holder.refundStatusLayout.setVisibility(View.GONE);

                    // Counts items the customer has reviewed. count equal to the item count shows
                    // "评论完成", otherwise "交易成功". An empty item list gives 0 == 0, so it shows
                    // "评论完成".
                    int count = 0;
                    // Each reviewed item adds one. Example: three items with two reviewed give
                    // count 2, which does not equal 3, so the card reads "交易成功".
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                        if (orderDtosBean.isComments()) {
                            count++;
                        }
                    }
                    // A finished order with no return shows green "交易成功" or "评论完成", with the
                    // return entry and after-sale. Cancel and edit are hidden.
                    if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                        // No return on a finished order: no return info panel and no cancel
                        // button.
                        holder.exchangeInfoLayout.setVisibility(View.GONE);
                        holder.cancelButton.setVisibility(View.GONE);
                        if (count == orders.get(position).getOrderDtos().size()) {
                            holder.orderStatusText.setText("评论完成");
                        } else {
                            holder.orderStatusText.setText("交易成功");
                        }
                        // This green is used only for the two review-based statuses.
                        holder.orderStatusText.setTextColor(Color.parseColor("#ff00af58"));
                        // The return entry stays available on a finished refundable order with no
                        // return yet.
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("退换商品");
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                        //可退换商品是否已全部退换
                        boolean one = true;
                        // Same full-return check as above: an empty list or fully returned
                        // refundable items hide the return entry.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                            // Each item's isRefundable must be non-null here too.
                            if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                one = false;
                                break;
                            }
                        }
                        if (one) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.GONE);
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                holder.exchangeInfoLayout.setVisibility(View.GONE);
                            }
                        }
                        // A return still open on a finished order takes precedence over the review
                        // status and shows "退换中".
                        holder.orderStatusText.setText("退换中");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // The cancel button appears only while the return is open.
                        holder.cancelButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("退换商品");
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));

                    } else if (orders.get(position).getExchangeState().equals("Success")) {
                        // The primary button is shown first here; its label and colors follow at
                        // the end of the branch.
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.auditLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.afterSaleStateText.setText("退换已完成");
                        holder.orderStatusText.setText("退换已完成");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.cancelButton.setVisibility(View.GONE);
                        // A completed return leaves no return entry on a finished order.
                        holder.secondaryButton.setVisibility(View.GONE);
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                        // A rejected return on a finished order shows the audit panels, then the
                        // review status.
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            }
                        }
                        holder.cancelButton.setVisibility(View.GONE);
                        // After a rejection the card shows the review status again rather than a
                        // return state. Example: all items reviewed gives "评论完成".
                        if (count == orders.get(position).getOrderDtos().size()) {
                            holder.orderStatusText.setText("评论完成");
                        } else {
                            holder.orderStatusText.setText("交易成功");
                        }
                        holder.orderStatusText.setTextColor(Color.parseColor("#ff00af58"));
                        // The return entry reappears once the return has been rejected.
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("退换商品");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    }
                }
            } else {
                // Non-refundable orders. This ladder mirrors the refundable one, with no
                // "completion" state. It hides the return entry for unsend and finished EXNORDER
                // rows and the edit button for shipped EXNORDER rows.
                if (!orders.get(position).getOrderState().equals("finish") && !orders.get(position).getOrderState().equals("complete")) {
                    // Unpaid non-refundable orders run the same countdown and payment button as
                    // refundable ones.
                    if (orders.get(position).getOrderState().equals("unpay")) {
                        holder.invoiceButton.setVisibility(View.GONE);
                        if (orders.get(position).getDeliveryDate() != null) {
                            holder.deliveryDateText.setVisibility(View.VISIBLE);
                            holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                        } else {
                            holder.deliveryDateText.setVisibility(View.GONE);
                        }
                        holder.exchangeInfoLayout.setVisibility(View.GONE);
                        // The countdown container is shown so the minute and second views are
                        // visible.
                        holder.refundStatusLayout.setVisibility(View.VISIBLE);
                        // Unlike the refundable copy, unpaid rows here also hide the activity name
                        // and show the ticket layout, so the ticket block later does not need to.
                        holder.activityNameText.setVisibility(View.GONE);
                        holder.ticketLayout.setVisibility(View.VISIBLE);
                        holder.bedHintLayout.setVisibility(View.GONE);
                        // Example: an expiry 300,000 ms after the device time gives a five-minute
                        // countdown; at zero, onFinish reports the bind-time position.
                        long paymentExpireTime = orders.get(position).getPaymentExpireTime();
                        long l = paymentExpireTime - System.currentTimeMillis();
                        // A timer from this holder's previous unpaid row is cancelled before the
                        // new one is made.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        // Same countdown as the refundable ladder, with the same expired-order
                        // behaviour and the same need for setListener before binding.
                        holder.countDownTimer = new CountDownTimer(l, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Date date = new Date(millisUntilFinished);
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("mm");
                                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("ss");
                                holder.minutesText.setText(simpleDateFormat2.format(date));
                                holder.secondsText.setText(simpleDateFormat3.format(date));
                            }

                            @Override
                            public void onFinish() {
                                timeoutListener.onTimeout(position);
                                cancel();
                            }
                        }.start();
                        // Registered under the order's main id so cancelAllTimers can stop it
                        // later.
                        countDownTimers.put(orders.get(position).getMainId(), holder.countDownTimer);
                        holder.secondaryButton.setVisibility(View.GONE);
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.editAddressButton.setVisibility(View.GONE);
                        // Status and primary button match the refundable unpaid row exactly.
                        holder.orderStatusText.setText("待付款");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.primaryButton.setBackgroundResource(2131165699);
                        holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                        holder.primaryButton.setText("去付款");
                        holder.primaryButton.setVisibility(View.VISIBLE);
                    } else if (orders.get(position).getOrderState().equals("unsend")) {
                        // Orders awaiting shipment never show the invoice button.
                        holder.invoiceButton.setVisibility(View.GONE);
                        if (orders.get(position).getOrderType().equals("bed")) {
                            holder.bedHintLayout.setVisibility(View.VISIBLE);
                            holder.deadlineText.setVisibility(View.VISIBLE);
                            holder.hintText2.setVisibility(View.VISIBLE);
                            holder.bedHintLayout.setBackgroundResource(2131558430);
                            holder.hintText1.setText("此商品将于");
                            holder.deadlineText.setText(orders.get(position).getDeliveryDeadline() + "");
                            holder.hintText2.setText("天后进行配送");
                        } else {
                            holder.bedHintLayout.setVisibility(View.GONE);
                        }
                        if (orders.get(position).getDeliveryDate() != null) {
                            holder.deliveryDateText.setVisibility(View.VISIBLE);
                            holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                        } else {
                            holder.deliveryDateText.setVisibility(View.GONE);
                        }
                        // No return yet on an unshipped non-refundable order.
                        if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                            holder.exchangeInfoLayout.setVisibility(View.GONE);
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.orderStatusText.setText("待发货");
                            holder.orderStatusText.setTextColor(Color.parseColor("#ff0775ff"));
                            // The secondary label is still set to "退换商品" while hidden, so the
                            // dispatcher would open returns if the button were shown.
                            holder.secondaryButton.setVisibility(View.GONE);
                            holder.secondaryButton.setText("退换商品");
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                            // The address can still be changed on a non-refundable order that has
                            // not shipped.
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("修改地址");
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, MyAddressActivity.class);
                                    intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                        } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                            //可退换商品是否已全部退换
                            boolean one = true;
                            // Even on a non-refundable order, each item's own isRefundable decides
                            // whether anything is left to return.
                            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                                if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                    one = false;
                                    break;
                                }
                            }
                            // If any refundable item is not fully returned, the return entry shows
                            // despite the order-level flag.
                            if (one) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.GONE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    holder.exchangeInfoLayout.setVisibility(View.GONE);
                                }
                            }
                            holder.orderStatusText.setText("退换中");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            // Cancel is shown while the return is open.
                            holder.cancelButton.setVisibility(View.VISIBLE);
                            holder.secondaryButton.setText("退换商品");
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));

                        } else if (orders.get(position).getExchangeState().equals("Success")) {
                            // A completed return on an unshipped non-refundable order.
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                }
                            }
                            holder.orderStatusText.setText("退换已完成");
                            holder.afterSaleStateText.setText("退换已完成");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            holder.cancelButton.setVisibility(View.GONE);
                            // No further return entry after completion.
                            holder.secondaryButton.setVisibility(View.GONE);
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                        } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                            // A rejected return shows the audit panels before the buttons are
                            // reset.
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                }
                            }
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.orderStatusText.setText("待发货");
                            holder.orderStatusText.setTextColor(Color.parseColor("#ff0775ff"));
                            // Rejected rows show the return entry even though the order-level
                            // isRefundable is not "yes".
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                            holder.secondaryButton.setText("退换商品");
                            holder.primaryButton.setBackgroundResource(2131165293);
                            holder.primaryButton.setText("申请售后");
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("修改地址");
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, MyAddressActivity.class);
                                    intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                        }
                    } else if (orders.get(position).getOrderState().equals("send")) {
                        // Shipped orders never show the invoice button.
                        holder.invoiceButton.setVisibility(View.GONE);
                        if (orders.get(position).getOrderType().equals("bed")) {
                            holder.bedHintLayout.setVisibility(View.VISIBLE);
                            holder.bedHintLayout.setBackgroundResource(2131558432);
                            holder.hintText1.setText("已发货，正在派送中");
                            holder.deadlineText.setVisibility(View.GONE);
                            holder.hintText2.setVisibility(View.GONE);
                        } else {
                            holder.bedHintLayout.setVisibility(View.GONE);
                        }
                        // A shipped order with no return: logistics unless productType is "no",
                        // and receipt confirmation.
                        if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                            if (orders.get(position).getProductType().equals("no")) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            holder.exchangeInfoLayout.setVisibility(View.GONE);
                            holder.cancelButton.setVisibility(View.GONE);
                            // The edit button is hidden for non-refundable shipped orders, but its
                            // return-screen listener and label are still attached.
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.editAddressButton.setText("退换商品");
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                    context.startActivity(intent);
                                }
                            });
                            // Status "待收货" in orange with the primary "确认收货".
                            holder.orderStatusText.setText("待收货");
                            holder.primaryButton.setText("确认收货");
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.primaryButton.setBackgroundResource(2131165699);
                            holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.secondaryButton.setText("查看物流");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fff6a739"));
                        } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                            // Logistics stay available while a return is open on a shipped order.
                            if (orders.get(position).getProductType().equals("no")) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            //可退换商品是否已全部退换
                            boolean one = true;
                            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                                if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                    one = false;
                                    break;
                                }
                            }
                            // When everything refundable has been returned, both the edit button
                            // and the primary are hidden.
                            if (one) {
                                holder.editAddressButton.setVisibility(View.GONE);
                                holder.primaryButton.setVisibility(View.GONE);
                                holder.primaryButton.setText("确认收货");
                                holder.primaryButton.setBackgroundResource(2131165699);
                                holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                //退货
                                holder.editAddressButton.setVisibility(View.VISIBLE);
                                // With refundable items left, the edit button becomes the return
                                // entry.
                                holder.editAddressButton.setText("退换商品");
                                // The primary is hidden in both cases, so no receipt confirmation
                                // during an open return.
                                holder.primaryButton.setVisibility(View.GONE);
                            }
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.GONE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    holder.exchangeInfoLayout.setVisibility(View.GONE);
                                }
                            }
                            holder.secondaryButton.setText("查看物流");
                            holder.orderStatusText.setText("退换中");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            // Cancel is shown while the return is open.
                            holder.cancelButton.setVisibility(View.VISIBLE);
                            // The return listener is attached whether or not the edit button is
                            // visible.
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                    context.startActivity(intent);
                                }
                            });

                        } else if (orders.get(position).getExchangeState().equals("Success")) {
                            // Completed return on a shipped order: logistics unless productType is
                            // "no".
                            if (orders.get(position).getProductType().equals("no")) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.auditLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货成功
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.auditLayout.setVisibility(View.GONE);
                                }
                            }
                            holder.orderStatusText.setText("退换已完成");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.afterSaleStateText.setText("退换已完成");
                            // Receipt can still be confirmed after the return completes.
                            holder.primaryButton.setText("确认收货");
                            holder.primaryButton.setBackgroundResource(2131165699);
                            holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.secondaryButton.setText("查看物流");
                        } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                            // Rejected return on a shipped order.
                            if (orders.get(position).getProductType().equals("no")) {
                                holder.secondaryButton.setVisibility(View.GONE);
                            } else {
                                holder.secondaryButton.setVisibility(View.VISIBLE);
                            }
                            if (orders.get(position).getReplacementStatus() != null) {
                                if (orders.get(position).getReplacementStatus().equals("refund")) {
                                    //退款失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                    holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                    holder.refundLabel.setVisibility(View.VISIBLE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                    //换货失败
                                    holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                    holder.returnInfoLayout.setVisibility(View.GONE);
                                    holder.refundLabel.setVisibility(View.GONE);
                                    holder.exchangeLayout.setVisibility(View.VISIBLE);
                                    holder.afterSaleStateText.setText("已驳回");
                                    holder.auditLayout.setVisibility(View.VISIBLE);
                                    holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                                }
                            }
                            holder.cancelButton.setVisibility(View.GONE);
                            // After a rejection the edit button is again the return entry.
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("退换商品");
                            holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                    context.startActivity(intent);
                                }
                            });
                            // The card returns to "待收货" with receipt confirmation.
                            holder.orderStatusText.setText("待收货");
                            holder.primaryButton.setText("确认收货");
                            holder.primaryButton.setBackgroundResource(2131165699);
                            holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.primaryButton.setVisibility(View.VISIBLE);
                            holder.secondaryButton.setText("查看物流");
                            holder.orderStatusText.setTextColor(Color.parseColor("#fff6a739"));
                        }
                    }
                } else {
                    // Finished non-refundable orders use the same invoice popup rules as the
                    // refundable ones.
                    if (orders.get(position).getIsRevealInvoice() == 0 && orders.get(position).getOrderType().equals("MYXB")) {
                        // Finished non-refundable MYXB orders with invoices allowed get both popup
                        // entries.
                        holder.invoiceButton.setVisibility(View.VISIBLE);
                        final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                        TextView tv_letter = (TextView) inflate.findViewById(2131232050);

                        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        tv_letter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                                builder.builder();
                                builder.setCancelable(false);
                                builder.setTitle("温馨提示");
                                builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                                builder.setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                builder.show();
                            }
                        });

                        if (orders.get(position).getIsInvoice() == 1) {
                            tv_applyforinvoicing.setText("查看发票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        } else {
                            tv_applyforinvoicing.setText("申请开票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }

                    } else if (orders.get(position).getIsRevealInvoice() == 0 && !orders.get(position).getOrderType().equals("MYXB")) {
                        // Other types with invoices allowed get the invoice entry only.
                        holder.invoiceButton.setVisibility(View.VISIBLE);
                        final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                        TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                        tv_letter.setVisibility(View.GONE);
                        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        if (orders.get(position).getIsInvoice() == 1) {
                            tv_applyforinvoicing.setText("查看发票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        } else {
                            tv_applyforinvoicing.setText("申请开票");
                            tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    } else if (orders.get(position).getIsRevealInvoice() != 0 && orders.get(position).getOrderType().equals("MYXB")) {
                        // MYXB with invoices not allowed gets the letter entry only.
                        holder.invoiceButton.setVisibility(View.VISIBLE);
                        final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                        TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                        tv_applyforinvoicing.setVisibility(View.GONE);
                        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });

                        tv_letter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                                builder.builder();
                                builder.setCancelable(false);
                                builder.setTitle("温馨提示");
                                builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                                builder.setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                builder.show();
                            }
                        });
                    } else {
                        // Every other combination hides the invoice button.
                        holder.invoiceButton.setVisibility(View.GONE);
                    }

                    // Finished bed orders show the installation hint without the deadline and
                    // suffix.
                    if (orders.get(position).getOrderType().equals("bed")) {
                        holder.bedHintLayout.setVisibility(View.VISIBLE);
                        holder.bedHintLayout.setBackgroundResource(2131558432);
                        holder.hintText1.setText("已送达，正安排上门安装，请保持您的手机通畅");
                        holder.deadlineText.setVisibility(View.GONE);
                        holder.hintText2.setVisibility(View.GONE);
                    } else {
                        holder.bedHintLayout.setVisibility(View.GONE);
                    }

                    // The countdown container is hidden on finished orders.
                    holder.refundStatusLayout.setVisibility(View.GONE);

                    int count = 0;
                    // Counts reviewed items; an empty item list gives 0, which equals the size 0,
                    // so it reads "评论完成".
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                        if (orderDtosBean.isComments()) {
                            count++;
                        }
                    }
                    // A finished non-refundable order with no return.
                    if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                        holder.exchangeInfoLayout.setVisibility(View.GONE);
                        holder.cancelButton.setVisibility(View.GONE);
                        if (count == orders.get(position).getOrderDtos().size()) {
                            holder.orderStatusText.setText("评论完成");
                        } else {
                            holder.orderStatusText.setText("交易成功");
                        }
                        holder.orderStatusText.setTextColor(Color.parseColor("#ff00af58"));
                        // Non-refundable finished orders never offer the return entry in the
                        // EXNORDER state.
                        holder.secondaryButton.setVisibility(View.GONE);
                        holder.secondaryButton.setText("退换商品");
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                        //可退换商品是否已全部退换
                        boolean one = true;
                        // Each item's isRefundable must be non-null.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                one = false;
                                break;
                            }
                        }
                        // No return entry once everything refundable has been returned.
                        if (one) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.GONE);
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                holder.exchangeInfoLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.orderStatusText.setText("退换中");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // Cancel is shown while the return is open.
                        holder.cancelButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("退换商品");
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));

                    } else if (orders.get(position).getExchangeState().equals("Success")) {
                        // The primary is shown first; its label and colors follow below.
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.auditLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.afterSaleStateText.setText("退换已完成");
                        holder.orderStatusText.setText("退换已完成");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.cancelButton.setVisibility(View.GONE);
                        // No return entry after completion.
                        holder.secondaryButton.setVisibility(View.GONE);
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                        // A rejected return on a finished non-refundable order.
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            }
                        }
                        holder.cancelButton.setVisibility(View.GONE);
                        // The card shows the review status again after the rejection.
                        if (count == orders.get(position).getOrderDtos().size()) {
                            holder.orderStatusText.setText("评论完成");
                        } else {
                            holder.orderStatusText.setText("交易成功");
                        }
                        holder.orderStatusText.setTextColor(Color.parseColor("#ff00af58"));
                        // The return entry reappears after the rejection, as in the refundable
                        // copy.
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("退换商品");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    }
                }
            }
            // This block runs after the state ladder and overrides the countdown container,
            // delivery date and trainee list that the ladder set for ticket orders.
            holder.traineeList.setAdapter(null);
            // Ticket rows always show the trainee list; what changes is the countdown container,
            // the status icon and what a trainee tap does.
            if (orders.get(position).getOrderType().equals("ticket")) {
                // A ticket whose exchange state is "Success" hides the countdown container. Its
                // trainee rows get an empty tap handler.
                if (orders.get(position).getExchangeState().equals("Success")) {
                    holder.refundStatusLayout.setVisibility(View.GONE);
                    // The list is made visible explicitly because non-ticket rows hide it on a
                    // reused holder.
                    holder.traineeList.setVisibility(View.VISIBLE);
                    // A null trainee list leaves the RecyclerView without an adapter.
                    if (orders.get(position).getTraineeInfoVoList() != null) {
                        List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                        // A new trainee adapter per bind. The list was cleared before this block,
                        // so a row whose trainee list is null shows no trainee rows.
                        TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                        holder.traineeList.setAdapter(traineeInfoAdapter);
                        traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                            @Override
                            public void onItemClick() {
                            }
                        });
                        // A layout manager is set only when trainees exist; with a null list the
                        // RecyclerView keeps whichever manager an earlier bind gave it.
                        holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                    }
                } else {
                    // Unfinished tickets also show the trainee list.
                    holder.traineeList.setVisibility(View.VISIBLE);
                    // Unfinished tickets show the delivery date line when a date exists,
                    // overriding the ladder's choice.
                    if (orders.get(position).getDeliveryDate() != null) {
                        holder.deliveryDateText.setVisibility(View.VISIBLE);
                        holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                    } else {
                        holder.deliveryDateText.setVisibility(View.GONE);
                    }
                    // isProof "yes" means proof has already been handled. The countdown container
                    // is hidden, and trainee taps open credential upload for this order.
                    if (orders.get(position).getIsProof().equals("yes")) {
                        holder.refundStatusLayout.setVisibility(View.GONE);
                        if (orders.get(position).getTraineeInfoVoList() != null) {
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                            TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                            holder.traineeList.setAdapter(traineeInfoAdapter);
                            holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                            // Trainee taps on proof-handled tickets open credential upload for the
                            // whole order, not for a particular trainee.
                            traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                                @Override
                                public void onItemClick() {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    // The upload screen reads the order serial number under
                                    // "ordernum".
                                    Intent intent = new Intent(context, CredentialuploadActivity.class);
                                    intent.putExtra("ordernum", orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // Without proof, the container is shown. Unpaid tickets show the ticket
                        // layout with the unpaid icon; paid ones show the activity name with the
                        // other icon, and trainee taps open credential upload.
                        holder.refundStatusLayout.setVisibility(View.VISIBLE);
                        // Without proof, unpaid tickets show the ticket layout and paid ones show
                        // the activity name.
                        if (orders.get(position).getOrderState().equals("unpay")) {
                            holder.activityNameText.setVisibility(View.GONE);
                            holder.ticketLayout.setVisibility(View.VISIBLE);
                            // Unpaid rows use one raw drawable literal for the status icon
                            // throughout the class; paid rows use one of two others.
                            holder.statusIcon.setImageResource(2131558771);
                            // Unpaid tickets get a trainee adapter without a click listener, so
                            // trainee taps do nothing until payment.
                            if (orders.get(position).getTraineeInfoVoList() != null) {
                                // Unpaid tickets get trainee rows but no tap action.
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                                TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                                holder.traineeList.setAdapter(traineeInfoAdapter);
                                holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                            }
                        } else {
                            // Paid tickets without proof show the activity name and hide the
                            // ticket layout.
                            holder.activityNameText.setVisibility(View.VISIBLE);
                            holder.ticketLayout.setVisibility(View.GONE);
                            holder.statusIcon.setImageResource(2131558684);
                            if (orders.get(position).getTraineeInfoVoList() != null) {
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                                TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                                holder.traineeList.setAdapter(traineeInfoAdapter);
                                // Trainee taps on paid tickets without proof open credential
                                // upload for the order.
                                traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                                    @Override
                                    public void onItemClick() {
                                        if (ClickUtils.isFastClick()) {
                                            return;
                                        }
                                        Intent intent = new Intent(context, CredentialuploadActivity.class);
                                        intent.putExtra("ordernum", orders.get(position).getOrderSerialNumber());
                                        context.startActivity(intent);
                                    }
                                });
                                holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                            }
                        }
                    }
                }
            } else if (orders.get(position).getOrderType().equals("refundTicket")) {
                // refundTicket orders follow the ticket layout rules, but every trainee tap
                // handler is empty, so no path here opens credential upload.
                if (orders.get(position).getExchangeState().equals("Success")) {
                    // Completed refundTicket orders hide the countdown container and keep the
                    // trainee list.
                    holder.refundStatusLayout.setVisibility(View.GONE);
                    holder.traineeList.setVisibility(View.VISIBLE);
                    if (orders.get(position).getTraineeInfoVoList() != null) {
                        List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                        TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                        holder.traineeList.setAdapter(traineeInfoAdapter);
                        traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                            @Override
                            public void onItemClick() {
                            }
                        });
                        holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                    }
                } else {
                    // Unfinished refundTicket orders show the trainee list.
                    holder.traineeList.setVisibility(View.VISIBLE);
                    if (orders.get(position).getDeliveryDate() != null) {
                        holder.deliveryDateText.setVisibility(View.VISIBLE);
                        holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                    } else {
                        holder.deliveryDateText.setVisibility(View.GONE);
                    }
                    // isProof must be non-null for refundTicket orders too.
                    if (orders.get(position).getIsProof().equals("yes")) {
                        holder.refundStatusLayout.setVisibility(View.GONE);
                        if (orders.get(position).getTraineeInfoVoList() != null) {
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                            TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                            holder.traineeList.setAdapter(traineeInfoAdapter);
                            holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                            // Proof-handled refundTicket trainee taps do nothing.
                            traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                                @Override
                                public void onItemClick() {
                                }
                            });
                        }
                    } else {
                        holder.refundStatusLayout.setVisibility(View.VISIBLE);
                        // Unpaid refundTicket orders show the ticket layout with the unpaid icon.
                        if (orders.get(position).getOrderState().equals("unpay")) {
                            holder.activityNameText.setVisibility(View.GONE);
                            holder.ticketLayout.setVisibility(View.VISIBLE);
                            holder.statusIcon.setImageResource(2131558771);
                            if (orders.get(position).getTraineeInfoVoList() != null) {
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                                TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                                holder.traineeList.setAdapter(traineeInfoAdapter);
                                holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                            }
                        } else {
                            // Paid refundTicket orders show the activity name with the other icon.
                            holder.activityNameText.setVisibility(View.VISIBLE);
                            holder.ticketLayout.setVisibility(View.GONE);
                            holder.statusIcon.setImageResource(2131558684);
                            if (orders.get(position).getTraineeInfoVoList() != null) {
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                                TraineeInfoAdapter traineeInfoAdapter = new TraineeInfoAdapter(context, traineeInfoVoList);
                                holder.traineeList.setAdapter(traineeInfoAdapter);
                                // An empty trainee listener where a ticket would open credential
                                // upload.
                                traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                                    @Override
                                    public void onItemClick() {
                                    }
                                });
                                holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                            }
                        }
                    }
                }
            } else {
                // All other types hide the trainee list. The countdown container shows only for
                // unpaid orders, with the ticket layout and unpaid icon.
                holder.traineeList.setVisibility(View.GONE);
                // Other types hide the countdown container unless the order is unpaid.
                if (!orders.get(position).getOrderState().equals("unpay")) {
                    holder.refundStatusLayout.setVisibility(View.GONE);
                } else {
                    // Unpaid rows of other types show the container with the ticket layout.
                    holder.refundStatusLayout.setVisibility(View.VISIBLE);
                    holder.activityNameText.setVisibility(View.GONE);
                    holder.ticketLayout.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(2131558771);
                }
            }
            // The Activity block runs last and overrides the container visibility and activity
            // name chosen above, and for paid rows the goods listener too.
            if (orders.get(position).getOrderType().equals("Activity")) {
                // Activity orders always show the container, paid or not, overriding the blocks
                // above.
                holder.refundStatusLayout.setVisibility(View.VISIBLE);
                // The name is set whether or not the name view is visible; earlier blocks decide
                // that.
                holder.activityNameText.setText(orders.get(position).getActivityName());
                // The gift-card hint is shown by default and hidden again only for unpaid Activity
                // orders.
                holder.giftCardHintText.setVisibility(View.VISIBLE);
                // Unpaid Activity rows keep the unpaid icon and hide the gift-card hint.
                if (orders.get(position).getOrderState().equals("unpay")) {
                    holder.statusIcon.setImageResource(2131558771);
                    holder.giftCardHintText.setVisibility(View.GONE);
                } else {
                    // Paid Activity rows get the same icon literal the non-Activity branch below
                    // sets.
                    holder.statusIcon.setImageResource(2131558402);
                    // giftCardListener is called unchecked, so setGiftCardListener must run before
                    // a paid Activity row's gift-card button or goods item can be tapped.
                    holder.giftCardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The gift-card button passes the bind-time position with no
                            // fast-click check.
                            giftCardListener.onGiftCardClick(position);
                        }
                    });
                    // Replaces the goods listener chosen from the ticket state near the top of the
                    // method, so goods taps on paid Activity orders go to the gift-card callback.
                    mGoodsListViewAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                        @Override
                        public void onOrderClick() {
                            // Goods taps on paid Activity orders go to the same gift-card
                            // callback.
                            giftCardListener.onGiftCardClick(position);
                        }
                    });
                    // The hint opens the gift card list without extras; it does not depend on
                    // which order was tapped.
                    holder.giftCardHintText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Repeated taps within the fast-click window are dropped.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            //礼品卡列表
                            Intent intent = new Intent(context, MyGiftCardActivity.class);
                            // The gift card list opens without extras.
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                // Non-Activity rows hide the hint; its listener from a reused holder stays but
                // cannot be tapped while hidden.
                holder.giftCardHintText.setVisibility(View.GONE);
                // Runs after the ticket and other-type blocks and replaces any icon they set.
                holder.statusIcon.setImageResource(2131558402);
                // Non-Activity rows clear the gift-card button's listener left by a reused holder.
                holder.giftCardButton.setOnClickListener(new View.OnClickListener() {
                    // An empty handler replaces any gift-card action a reused holder had.
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Replaces the goods listener chosen near the top, so in this branch ticket orders
                // lose the credential-upload goods tap. For tickets, only the whole-row click
                // further down still opens that screen.
                mGoodsListViewAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                    // Goods taps on non-Activity rows do nothing.
                    @Override
                    public void onOrderClick() {
                    }
                });
            }
        } else {
            // Conversion and score orders: the discount line is hidden, isRefundable is not
            // consulted, and there is no ticket or Activity handling. The state ladder below
            // follows the non-refundable copy.
            holder.preferentialText.setVisibility(View.GONE);
            if (!orders.get(position).getOrderState().equals("finish") && !orders.get(position).getOrderState().equals("complete")) {
                if (orders.get(position).getOrderState().equals("unpay")) {
                    // Unpaid conversion and score orders never show the invoice button.
                    holder.invoiceButton.setVisibility(View.GONE);
                    if (orders.get(position).getDeliveryDate() != null) {
                        holder.deliveryDateText.setVisibility(View.VISIBLE);
                        holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                    } else {
                        holder.deliveryDateText.setVisibility(View.GONE);
                    }
                    holder.exchangeInfoLayout.setVisibility(View.GONE);
                    // The container is shown so the countdown views are visible.
                    holder.refundStatusLayout.setVisibility(View.VISIBLE);
                    // The activity name is hidden and the ticket layout shown, as in the
                    // non-refundable ladder.
                    holder.activityNameText.setVisibility(View.GONE);
                    holder.ticketLayout.setVisibility(View.VISIBLE);
                    holder.bedHintLayout.setVisibility(View.GONE);
                    // This ladder also sets the unpaid icon, since no ticket block runs afterwards
                    // to do it.
                    holder.statusIcon.setImageResource(2131558771);

                    // paymentExpireTime must be epoch milliseconds, like the device clock it is
                    // subtracted from.
                    long paymentExpireTime = orders.get(position).getPaymentExpireTime();
                    long l = paymentExpireTime - System.currentTimeMillis();
                    // Cancels the timer of this holder's previous unpaid row before making a new
                    // one.
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer.cancel();
                    }
                    // Same countdown rules as the other two ladders: it replaces the holder's
                    // timer, fires onTimeout at once if already expired, and is registered by main
                    // id.
                    holder.countDownTimer = new CountDownTimer(l, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick formats the remaining milliseconds into minute and second
                            // text.
                            Date date = new Date(millisUntilFinished);
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("mm");
                            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("ss");
                            holder.minutesText.setText(simpleDateFormat2.format(date));
                            holder.secondsText.setText(simpleDateFormat3.format(date));
                        }

                        @Override
                        public void onFinish() {
                            // Reports the bind-time position to the owner, which must have called
                            // setListener first.
                            timeoutListener.onTimeout(position);
                            cancel();
                        }
                    }.start();
                    // Registered under the order's main id for cancelAllTimers.
                    countDownTimers.put(orders.get(position).getMainId(), holder.countDownTimer);
                    holder.secondaryButton.setVisibility(View.GONE);
                    holder.cancelButton.setVisibility(View.GONE);
                    holder.editAddressButton.setVisibility(View.GONE);
                    // Same unpaid status and payment button as the other ladders.
                    holder.orderStatusText.setText("待付款");
                    holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                    holder.primaryButton.setBackgroundResource(2131165699);
                    holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                    holder.primaryButton.setText("去付款");
                    holder.primaryButton.setVisibility(View.VISIBLE);
                } else if (orders.get(position).getOrderState().equals("unsend")) {
                    // Conversion and score orders awaiting shipment never show the invoice button.
                    holder.invoiceButton.setVisibility(View.GONE);
                    if (orders.get(position).getOrderType().equals("bed")) {
                        holder.bedHintLayout.setVisibility(View.VISIBLE);
                        holder.deadlineText.setVisibility(View.VISIBLE);
                        holder.hintText2.setVisibility(View.VISIBLE);
                        holder.bedHintLayout.setBackgroundResource(2131558430);
                        holder.hintText1.setText("此商品将于");
                        holder.deadlineText.setText(orders.get(position).getDeliveryDeadline() + "");
                        holder.hintText2.setText("天后进行配送");
                    } else {
                        holder.bedHintLayout.setVisibility(View.GONE);
                    }
                    if (orders.get(position).getDeliveryDate() != null) {
                        holder.deliveryDateText.setVisibility(View.VISIBLE);
                        holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
                    } else {
                        holder.deliveryDateText.setVisibility(View.GONE);
                    }
                    if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                        holder.exchangeInfoLayout.setVisibility(View.GONE);
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.orderStatusText.setText("待发货");
                        holder.orderStatusText.setTextColor(Color.parseColor("#ff0775ff"));
                        // As in the non-refundable ladder, pending conversion and score orders do
                        // not offer the return entry.
                        holder.secondaryButton.setVisibility(View.GONE);
                        // The label stays "退换商品" while hidden, so the dispatcher would open
                        // returns if the button were shown.
                        holder.secondaryButton.setText("退换商品");
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                        // The address can still be changed before shipment.
                        holder.editAddressButton.setVisibility(View.VISIBLE);
                        holder.editAddressButton.setText("修改地址");
                        holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                    } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                        //可退换商品是否已全部退换
                        boolean one = true;
                        // Each item's isRefundable must be non-null.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                one = false;
                                break;
                            }
                        }
                        if (one) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        // Replacement status drives the return panels; null leaves them as they
                        // were.
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.GONE);
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                holder.exchangeInfoLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.orderStatusText.setText("退换中");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // Cancel is shown while the return is open.
                        holder.cancelButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("退换商品");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));

                    } else if (orders.get(position).getExchangeState().equals("Success")) {
                        // A completed return on an unshipped conversion or score order.
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.auditLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.orderStatusText.setText("退换已完成");
                        holder.afterSaleStateText.setText("退换已完成");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.cancelButton.setVisibility(View.GONE);
                        // No further return entry after completion.
                        holder.secondaryButton.setVisibility(View.GONE);
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                        // A rejected return shows the audit panels.
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            }
                        }
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.orderStatusText.setText("待发货");
                        holder.orderStatusText.setTextColor(Color.parseColor("#ff0775ff"));
                        // The return entry reappears after the rejection.
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("退换商品");
                        holder.primaryButton.setBackgroundResource(2131165293);
                        holder.primaryButton.setText("申请售后");
                        holder.editAddressButton.setVisibility(View.VISIBLE);
                        holder.editAddressButton.setText("修改地址");
                        holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                intent.putExtra("serialNumber", orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                    }


                } else if (orders.get(position).getOrderState().equals("send")) {
                    // Shipped conversion and score orders never show the invoice button.
                    holder.invoiceButton.setVisibility(View.GONE);
                    if (orders.get(position).getOrderType().equals("bed")) {
                        holder.bedHintLayout.setVisibility(View.VISIBLE);
                        holder.deadlineText.setVisibility(View.VISIBLE);
                        holder.hintText2.setVisibility(View.VISIBLE);
                        // In this ladder, shipped bed orders keep the deadline-style hint instead
                        // of switching to the "已发货" text.
                        holder.bedHintLayout.setBackgroundResource(2131558430);
                        holder.hintText1.setText("此商品将于");
                        holder.deadlineText.setText(orders.get(position).getDeliveryDeadline() + "");
                        holder.hintText2.setText("天后进行配送");
                    } else {
                        holder.bedHintLayout.setVisibility(View.GONE);
                    }
                    // A shipped order with no return: logistics unless productType is "no", and
                    // receipt confirmation.
                    if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                        if (orders.get(position).getProductType().equals("no")) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        holder.exchangeInfoLayout.setVisibility(View.GONE);
                        holder.cancelButton.setVisibility(View.GONE);
                        // The edit button stays hidden for shipped conversion and score orders,
                        // though its label and listener are set.
                        holder.editAddressButton.setVisibility(View.GONE);
                        // Label and listener are set though the button stays hidden.
                        holder.editAddressButton.setText("退换商品");
                        holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                context.startActivity(intent);
                            }
                        });
                        // Status "待收货" in orange with the primary "确认收货".
                        holder.orderStatusText.setText("待收货");
                        holder.primaryButton.setText("确认收货");
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.primaryButton.setBackgroundResource(2131165699);
                        holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                        holder.secondaryButton.setText("查看物流");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fff6a739"));
                    } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                        // Logistics remain while a return is open.
                        if (orders.get(position).getProductType().equals("no")) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        //可退换商品是否已全部退换
                        boolean one = true;
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                one = false;
                                break;
                            }
                        }
                        // Everything refundable returned hides both the edit button and the
                        // primary.
                        if (one) {
                            holder.editAddressButton.setVisibility(View.GONE);
                            holder.primaryButton.setVisibility(View.GONE);
                            holder.primaryButton.setText("确认收货");
                            holder.primaryButton.setBackgroundResource(2131165699);
                            holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            //退货
                            holder.editAddressButton.setVisibility(View.VISIBLE);
                            holder.editAddressButton.setText("退换商品");
                            // The primary is hidden either way during an open return.
                            holder.primaryButton.setVisibility(View.GONE);
                        }
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.GONE);
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                holder.exchangeInfoLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.secondaryButton.setText("查看物流");
                        holder.orderStatusText.setText("退换中");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // Cancel is shown while the return is open.
                        holder.cancelButton.setVisibility(View.VISIBLE);
                        holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                context.startActivity(intent);
                            }
                        });

                    } else if (orders.get(position).getExchangeState().equals("Success")) {
                        // Completed return on a shipped order: logistics unless productType is
                        // "no".
                        if (orders.get(position).getProductType().equals("no")) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货成功
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.auditLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.orderStatusText.setText("退换已完成");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.editAddressButton.setVisibility(View.GONE);
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.afterSaleStateText.setText("退换已完成");
                        // Receipt can still be confirmed after the return completes.
                        holder.primaryButton.setText("确认收货");
                        holder.primaryButton.setBackgroundResource(2131165699);
                        holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                        holder.secondaryButton.setText("查看物流");
                    } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                        // A rejected return on a shipped order.
                        if (orders.get(position).getProductType().equals("no")) {
                            holder.secondaryButton.setVisibility(View.GONE);
                        } else {
                            holder.secondaryButton.setVisibility(View.VISIBLE);
                        }
                        if (orders.get(position).getReplacementStatus() != null) {
                            if (orders.get(position).getReplacementStatus().equals("refund")) {
                                //退款失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.refundLabel.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                                //换货失败
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.returnInfoLayout.setVisibility(View.GONE);
                                holder.refundLabel.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.afterSaleStateText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            }
                        }
                        holder.cancelButton.setVisibility(View.GONE);
                        // The edit button is again the return entry after a rejection.
                        holder.editAddressButton.setVisibility(View.VISIBLE);
                        holder.editAddressButton.setText("退换商品");
                        holder.editAddressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                                context.startActivity(intent);
                            }
                        });
                        // The card returns to "待收货" with receipt confirmation.
                        holder.orderStatusText.setText("待收货");
                        holder.primaryButton.setText("确认收货");
                        holder.primaryButton.setBackgroundResource(2131165699);
                        holder.primaryButton.setTextColor(Color.parseColor("#ffffff"));
                        holder.primaryButton.setVisibility(View.VISIBLE);
                        holder.secondaryButton.setText("查看物流");
                        holder.orderStatusText.setTextColor(Color.parseColor("#fff6a739"));
                    }
                }
            } else {
                // Finished conversion and score orders use the same four invoice cases as the
                // other ladders.
                if (orders.get(position).getIsRevealInvoice() == 0 && orders.get(position).getOrderType().equals("MYXB")) {
                    holder.invoiceButton.setVisibility(View.VISIBLE);
                    final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                    final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                    TextView tv_letter = (TextView) inflate.findViewById(2131232050);

                    holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                            popupWindow.setFocusable(true);
                            popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                        }
                    });
                    tv_letter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialogBuilder builder = new AlertDialogBuilder(context);
                            builder.builder();
                            builder.setCancelable(false);
                            builder.setTitle("温馨提示");
                            builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                            builder.setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            builder.show();
                        }
                    });


                    if (orders.get(position).getIsInvoice() == 1) {
                        tv_applyforinvoicing.setText("查看发票");
                        tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    } else {
                        tv_applyforinvoicing.setText("申请开票");
                        tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    }

                } else if (orders.get(position).getIsRevealInvoice() == 0 && !orders.get(position).getOrderType().equals("MYXB")) {
                    holder.invoiceButton.setVisibility(View.VISIBLE);
                    final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                    final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                    TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                    tv_letter.setVisibility(View.GONE);
                    holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                            popupWindow.setFocusable(true);
                            popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                        }
                    });
                    if (orders.get(position).getIsInvoice() == 1) {
                        tv_applyforinvoicing.setText("查看发票");
                        tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    } else {
                        tv_applyforinvoicing.setText("申请开票");
                        tv_applyforinvoicing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    }
                } else if (orders.get(position).getIsRevealInvoice() != 0 && orders.get(position).getOrderType().equals("MYXB")) {
                    holder.invoiceButton.setVisibility(View.VISIBLE);
                    final View inflate = LayoutInflater.from(context).inflate(2131427789, null);
                    final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    TextView tv_applyforinvoicing = (TextView) inflate.findViewById(2131232049);
                    TextView tv_letter = (TextView) inflate.findViewById(2131232050);
                    tv_applyforinvoicing.setVisibility(View.GONE);
                    holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 此处设置PopupWindow之外的区域是否可点击 以非常见的Activity弹窗方式进行展示
                            popupWindow.setFocusable(true);
                            popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                        }
                    });

                    tv_letter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialogBuilder builder = new AlertDialogBuilder(context);
                            builder.builder();
                            builder.setCancelable(false);
                            builder.setTitle("温馨提示");
                            builder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例省示例市示例路1号\n2、将电子卡密发送客户激活，用于后续服务。\n3、如需帮助可拨打客服热线：4000000000。");
                            builder.setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            builder.show();
                        }
                    });
                } else {
                    // Every other combination hides the invoice button.
                    holder.invoiceButton.setVisibility(View.GONE);
                }

                // Finished bed orders show the installation hint without deadline and suffix.
                if (orders.get(position).getOrderType().equals("bed")) {
                    holder.bedHintLayout.setVisibility(View.VISIBLE);
                    holder.bedHintLayout.setBackgroundResource(2131558432);
                    holder.hintText1.setText("已送达，正安排上门安装，请保持您的手机通畅");
                    holder.deadlineText.setVisibility(View.GONE);
                    holder.hintText2.setVisibility(View.GONE);
                } else {
                    holder.bedHintLayout.setVisibility(View.GONE);
                }

                // The countdown container is hidden on finished orders.
                holder.refundStatusLayout.setVisibility(View.GONE);

                // Same review count as the other finished branches; an empty item list counts as
                // fully reviewed.
                int count = 0;
                // Counts reviewed items for the status text.
                for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                    if (orderDtosBean.isComments()) {
                        count++;
                    }
                }
                // A finished conversion or score order with no return.
                if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                    holder.exchangeInfoLayout.setVisibility(View.GONE);
                    holder.cancelButton.setVisibility(View.GONE);
                    if (count == orders.get(position).getOrderDtos().size()) {
                        holder.orderStatusText.setText("评论完成");
                    } else {
                        holder.orderStatusText.setText("交易成功");
                    }
                    holder.orderStatusText.setTextColor(Color.parseColor("#ff00af58"));
                    // Finished conversion and score orders never show the return entry in the
                    // EXNORDER state.
                    holder.secondaryButton.setVisibility(View.GONE);
                    // The label is kept while hidden, so showing the button would make it a return
                    // entry.
                    holder.secondaryButton.setText("退换商品");
                    holder.primaryButton.setBackgroundResource(2131165293);
                    holder.primaryButton.setText("申请售后");
                    holder.editAddressButton.setVisibility(View.GONE);
                    holder.primaryButton.setVisibility(View.VISIBLE);
                    holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                    //可退换商品是否已全部退换
                    boolean one = true;
                    // Each item's isRefundable must be non-null.
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                        if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                            one = false;
                            break;
                        }
                    }
                    if (one) {
                        holder.secondaryButton.setVisibility(View.GONE);
                    } else {
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                    }
                    if (orders.get(position).getReplacementStatus() != null) {
                        if (orders.get(position).getReplacementStatus().equals("refund")) {
                            holder.refundLabel.setVisibility(View.GONE);
                            holder.exchangeLayout.setVisibility(View.GONE);
                            holder.auditLayout.setVisibility(View.GONE);
                            holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                            holder.returnInfoLayout.setVisibility(View.VISIBLE);
                            holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                        } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                            holder.exchangeInfoLayout.setVisibility(View.GONE);
                        }
                    }
                    holder.orderStatusText.setText("退换中");
                    holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                    // Cancel is shown while the return is open.
                    holder.cancelButton.setVisibility(View.VISIBLE);
                    holder.secondaryButton.setText("退换商品");
                    holder.primaryButton.setBackgroundResource(2131165293);
                    holder.primaryButton.setText("申请售后");
                    holder.editAddressButton.setVisibility(View.GONE);
                    holder.primaryButton.setVisibility(View.VISIBLE);
                    holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));

                } else if (orders.get(position).getExchangeState().equals("Success")) {
                    // The primary is shown first; its label follows below.
                    holder.primaryButton.setVisibility(View.VISIBLE);
                    if (orders.get(position).getReplacementStatus() != null) {
                        if (orders.get(position).getReplacementStatus().equals("refund")) {
                            //退款成功
                            holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                            holder.returnInfoLayout.setVisibility(View.VISIBLE);
                            holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            holder.auditLayout.setVisibility(View.GONE);
                            holder.refundLabel.setVisibility(View.VISIBLE);
                            holder.exchangeLayout.setVisibility(View.VISIBLE);
                        } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                            //换货成功
                            holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                            holder.returnInfoLayout.setVisibility(View.GONE);
                            holder.refundLabel.setVisibility(View.GONE);
                            holder.exchangeLayout.setVisibility(View.VISIBLE);
                            holder.auditLayout.setVisibility(View.GONE);
                        }
                    }
                    holder.afterSaleStateText.setText("退换已完成");
                    holder.orderStatusText.setText("退换已完成");
                    holder.orderStatusText.setTextColor(Color.parseColor("#fffd5a5a"));
                    holder.cancelButton.setVisibility(View.GONE);
                    // No further return entry after completion.
                    holder.secondaryButton.setVisibility(View.GONE);
                    holder.primaryButton.setBackgroundResource(2131165293);
                    holder.primaryButton.setText("申请售后");
                    holder.editAddressButton.setVisibility(View.GONE);
                    holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                    // A rejected return on a finished conversion or score order.
                    if (orders.get(position).getReplacementStatus() != null) {
                        if (orders.get(position).getReplacementStatus().equals("refund")) {
                            //退款失败
                            holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                            holder.returnInfoLayout.setVisibility(View.VISIBLE);
                            holder.refundAmountText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            holder.refundLabel.setVisibility(View.VISIBLE);
                            holder.exchangeLayout.setVisibility(View.VISIBLE);
                            holder.afterSaleStateText.setText("已驳回");
                            holder.auditLayout.setVisibility(View.VISIBLE);
                            holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                        } else if (orders.get(position).getReplacementStatus().equals("exchange")) {
                            //换货失败
                            holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                            holder.returnInfoLayout.setVisibility(View.GONE);
                            holder.refundLabel.setVisibility(View.GONE);
                            holder.exchangeLayout.setVisibility(View.VISIBLE);
                            holder.afterSaleStateText.setText("已驳回");
                            holder.auditLayout.setVisibility(View.VISIBLE);
                            holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                        }
                    }
                    holder.cancelButton.setVisibility(View.GONE);
                    // After a rejection the card shows the review status again.
                    if (count == orders.get(position).getOrderDtos().size()) {
                        holder.orderStatusText.setText("评论完成");
                    } else {
                        holder.orderStatusText.setText("交易成功");
                    }
                    holder.orderStatusText.setTextColor(Color.parseColor("#ff00af58"));
                    // The return entry reappears after the rejection.
                    holder.secondaryButton.setVisibility(View.VISIBLE);
                    holder.secondaryButton.setText("退换商品");
                    holder.editAddressButton.setVisibility(View.GONE);
                    holder.primaryButton.setBackgroundResource(2131165293);
                    holder.primaryButton.setText("申请售后");
                    holder.primaryButton.setVisibility(View.VISIBLE);
                    holder.primaryButton.setTextColor(Color.parseColor("#ff0775ff"));
                }
            }
        }

        // The primary button's action comes from its current label, not from the order. Every
        // branch that shows it must set exactly "去付款", "申请售后" or "确认收货"; any other label makes a
        // tap do nothing. Renaming one of these strings in the bind code without changing it here
        // also stops that action. The label is read at tap time, so a hidden button that still
        // holds "确认收货" keeps that meaning if another code path makes it visible.
        holder.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unpaid rows set "去付款", so this path is reached only for orders whose state
                // was "unpay" when they were bound. Unlike the other two actions, this tap has no
                // fast-click guard.
                if (holder.primaryButton.getText().toString().equals("去付款")) {
                    // The row position is wrapped in a WholeMessageBean and passed to this call.
                    // Nothing on this adapter has to be registered for this action, unlike the two
                    // listener-based actions below.
                    EventBus.getDefault().post(new WholeMessageBean(position));
                } else if (holder.primaryButton.getText().toString().equals("申请售后")) {
                    // afterSaleListener is called without a null check, so setAfterSaleListener
                    // must run before any row labelled "申请售后" can be tapped, or the tap throws
                    // NullPointerException.
                    afterSaleListener.onAfterSale(position);
                } else if (holder.primaryButton.getText().toString().equals("确认收货")) {
                    // receiptListener is also called unchecked, so setReceiptListener is a
                    // precondition for every row labelled "确认收货".
                    receiptListener.onReceiptConfirm(position);
                }
            }
        });
        // Replaced on every bind and captures this holder and the bind-time position.
        holder.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the fast-click window are dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The secondary button dispatches on its label the same way as the primary one.
                // "查看物流" opens logistics for the order and "退换商品" opens the return screen. The
                // three bind ladders set one of these two strings, and any other label makes the
                // tap a no-op.
                if (holder.secondaryButton.getText().toString().equals("查看物流")) {
                    Intent intent = new Intent(context, LogisticsandActivity.class);
                    // The logistics screen reads the serial number under "OrderSerialNumber".
                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                    context.startActivity(intent);
                } else if (holder.secondaryButton.getText().toString().equals("退换商品")) {
                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                    // The return screen receives the exchange state the order has at tap time,
                    // read from the list rather than from the bind. A list updated without a
                    // rebind therefore passes the new state.
                    intent.putExtra("ExchangeState", orders.get(position).getExchangeState());
                    context.startActivity(intent);
                }
            }
        });
        // The cancel button is made visible only in "ExSuccess" rows. itemActionListener must be
        // set before such a row is tapped.
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The owner receives the bind-time position and reads the order itself.
                itemActionListener.onItemAction(position);
            }
        });
        // A whole-row tap opens credential upload only for ticket orders that are neither
        // "Success" nor "unpay". Taps on every other row are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the fast-click window are dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Only ticket rows go further; refundTicket rows do not open upload from a row
                // tap.
                if (orders.get(position).getOrderType().equals("ticket")) {
                    // Tickets with a completed exchange stop here.
                    if (!orders.get(position).getExchangeState().equals("Success")) {
                        // Unpaid tickets stop here, so only paid, unfinished tickets reach the
                        // upload screen.
                        if (!orders.get(position).getOrderState().equals("unpay")) {
                            if (orders.get(position).getOrderType().equals("ticket")) {
                                Intent intent = new Intent(context, CredentialuploadActivity.class);
                                // Uses "ordernum", the same key as the goods and trainee handlers.
                                intent.putExtra("ordernum", orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // orders must not be null; the count is read straight from the caller's list.
        return orders.size();
    }

    /**
     * 取消所有倒计时
     */
    public void cancelAllTimers() {
        // The map is created in the constructor and not reassigned in this class. The field is
        // public, though, so this check covers the case where outside code sets it to null.
        if (countDownTimers == null) {
            return;
        }
        // A CountDownTimer runs on its own Handler and keeps calling into the holder and the
        // listener after its row scrolls away or the screen closes. Only cancel() stops it.
        // get(keyAt(i)) returns the same value as valueAt(i). Entries are cancelled but stay in
        // the map, and cancelling an already cancelled timer has no effect, so calling this twice
        // does no harm.
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            // Entries come only from bind, which always stores a freshly started timer.
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }


    /**
     * Holds the row's views, looked up once per holder, and the countdown currently running for
     * this holder.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The timer belongs to whichever unpaid row last used this holder. Binding another unpaid
         * row cancels and replaces it; binding a row in any other state leaves it untouched.
         */
        public CountDownTimer countDownTimer;
        /**
         * Gets a new goods adapter and layout manager on every bind.
         */
        public RecyclerView goodsList;
        /**
         * First of the three bed-hint views; the number and suffix are hidden when only this line
         * is used.
         */
        public TextView hintText1;
        public TextView deadlineText;
        public TextView hintText2;
        public RelativeLayout bedHintLayout;//床垫提示语
        public TextView receiverNameText;
        public TextView receiverAddressText;
        public TextView amountText;
        /**
         * Its text, "查看物流" or "退换商品", decides what a tap does.
         */
        public TextView secondaryButton; //查看物流
        /**
         * Its text is the command the primary dispatcher reads at tap time.
         */
        public TextView primaryButton;
        public TextView orderStatusText;
        public TextView preferentialText;
        public TextView receiverPhoneText;
        public TextView orderNumberText;
        public TextView createTimeText;
        /**
         * Written only by the countdown ticks.
         */
        public TextView minutesText;
        public TextView secondsText;
        public RelativeLayout refundStatusLayout;
        public ImageView copyIcon;
        /**
         * Shown only while a return is open.
         */
        public TextView cancelButton;
        public TextView refundAmountText;//退款金额
        public TextView refundLabel;
        public TextView afterSaleStateText;
        public RelativeLayout exchangeLayout;
        public LinearLayout exchangeInfoLayout;
        public LinearLayout auditLayout;
        public TextView auditInfoText; //审核意见
        /**
         * Acts as the address edit or the return entry, depending on the listener its branch sets.
         */
        public TextView editAddressButton;
        public RelativeLayout returnInfoLayout;
        public TextView deliveryDateText;
        public LinearLayout ticketLayout;
        public TextView activityNameText;
        public ImageView statusIcon;
        /**
         * Cleared at the start of the trailing ticket block on every non-conversion bind.
         */
        public RecyclerView traineeList;
        public LinearLayout giftCardButton;
        public TextView giftCardHintText;
        /**
         * Shown only for finished or completion rows whose invoice rules allow it.
         */
        public TextView invoiceButton;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every id must exist in the item layout. findViewById returns null for a missing id,
            // and the bind code would then throw on first use.
            goodsList = itemView.findViewById(2131232723);
            hintText1 = itemView.findViewById(2131230945);
            deadlineText = itemView.findViewById(2131230944);
            hintText2 = itemView.findViewById(2131230946);
            bedHintLayout = itemView.findViewById(2131230943);
            receiverNameText = itemView.findViewById(2131232725);
            receiverAddressText = itemView.findViewById(2131232728);
            amountText = itemView.findViewById(2131232719);
            secondaryButton = itemView.findViewById(2131232726);
            primaryButton = itemView.findViewById(2131232722);
            orderStatusText = itemView.findViewById(2131232823);
            preferentialText = itemView.findViewById(2131232727);
            receiverPhoneText = itemView.findViewById(2131232721);
            orderNumberText = itemView.findViewById(2131231935);
            createTimeText = itemView.findViewById(2131231939);
            minutesText = itemView.findViewById(2131231204);
            secondsText = itemView.findViewById(2131231203);
            refundStatusLayout = itemView.findViewById(2131232638);
            copyIcon = itemView.findViewById(2131231382);
            cancelButton = itemView.findViewById(2131232110);
            refundAmountText = itemView.findViewById(2131231325);
            refundLabel = itemView.findViewById(2131231324);
            afterSaleStateText = itemView.findViewById(2131231327);
            exchangeLayout = itemView.findViewById(2131231326);
            exchangeInfoLayout = itemView.findViewById(2131231509);
            auditLayout = itemView.findViewById(2131232771);
            auditInfoText = itemView.findViewById(2131232772);
            editAddressButton = itemView.findViewById(2131232724);
            returnInfoLayout = itemView.findViewById(2131231743);
            deliveryDateText = itemView.findViewById(2131231931);
            ticketLayout = itemView.findViewById(2131232815);
            activityNameText = itemView.findViewById(2131232025);
            // This id is looked up through the imported R class rather than a literal, but it must
            // still be present in the item layout.
            statusIcon = (ImageView) itemView.findViewById(R.id.image);
            traineeList = itemView.findViewById(2131232431);
            giftCardButton = (LinearLayout) itemView.findViewById(2131230886);
            giftCardHintText = itemView.findViewById(2131230838);
            invoiceButton = (TextView) itemView.findViewById(2131230892);
        }
    }

    /**
     * Registers the callback for expired payment countdowns. It must be set before any unpaid row
     * is bound, because an order whose expiry is already past triggers it during binding.
     */
    public void setListener(OnTimeoutListener listener) {
        // A plain replace, read when a timer finishes.
        this.timeoutListener = listener;
    }

    /**
     * Called from a timer's onFinish, on the main thread.
     */
    public interface OnTimeoutListener {
        /**
         * position is the index the row had when it was bound, not necessarily its current index.
         */
        void onTimeout(int position);
    }

    /**
     * Read at tap time, so replacing it also changes rows already bound.
     */
    public void setAfterSaleListener(AfterSaleListener afterSaleListener) {
        this.afterSaleListener = afterSaleListener;
    }

    /**
     * Read at tap time, like the after-sale listener.
     */
    public void setReceiptListener(ReceiptListener receiptListener) {
        this.receiptListener = receiptListener;
    }

    /**
     * 申请售后点击事件
     */
    public interface AfterSaleListener {
        /**
         * Called with the bind-time position when a primary button labelled "申请售后" is tapped.
         */
        void onAfterSale(int position);
    }

    /**
     * 确认收货点击事件
     */
    public interface ReceiptListener {
        /**
         * Called with the bind-time position when a primary button labelled "确认收货" is tapped.
         */
        void onReceiptConfirm(int position);
    }

    /**
     * Receives taps on the cancel button, which only "ExSuccess" rows show.
     */
    public void setItemActionListener(ItemActionListener itemActionListener) {
        // Read at tap time, so replacing it affects rows already bound.
        this.itemActionListener = itemActionListener;
    }

    /**
     * Receives gift-card button and goods taps from paid Activity orders only.
     */
    public void setGiftCardListener(GiftCardListener giftCardListener) {
        this.giftCardListener = giftCardListener;
    }

    /**
     * Callers get the bind-time position, not the current one.
     */
    public interface ItemActionListener {
        /**
         * Called with the bind-time position after the fast-click check passes.
         */
        void onItemAction(int position);
    }

    /**
     * Callers get the bind-time position, not the current one.
     */
    public interface GiftCardListener {
        /**
         * Called with the bind-time position and without a fast-click check.
         */
        void onGiftCardClick(int position);
    }
}
