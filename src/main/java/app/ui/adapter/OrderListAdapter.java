/*
 * Fills each row of an order list with one order's serial number, creation time, receiver details,
 * amount and a nested list of its goods. It then picks status labels, colours and which buttons
 * and panels show from the order's type, refundable flag, order state, exchange state and
 * replacement status. The host passes the context and the order list to the constructor and
 * registers three callbacks through setters. Confirm, cancel and activity taps are forwarded to
 * those callbacks with the row position, while copy, logistics, return and gift-card taps are
 * handled here by writing to the clipboard or starting another screen. Return, logistics,
 * gift-card and cancel taps first ask ClickUtils.isFastClick and are dropped when it reports true.
 * Every bind builds a fresh OrderAdapter for the row's goods, and for Activity orders that nested
 * adapter's item taps are routed back to the activity callback.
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

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.LogisticsandActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The adapter reads orderList on every bind and in getItemCount, so the rows reflect changes to
 * that list only after RecyclerView is notified and rebinds.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    /**
     * Used to inflate rows, to build the nested adapters, to reach the clipboard service and for
     * every startActivity call below.
     */
    private Context context;
    /**
     * Stored by reference; the positions handed to the callbacks are indexes into this same list.
     */
    private List<MyOrderBean.DataBean.OrderBean.ListBean> orderList;
    /**
     * Called on every tap of the confirm button, whatever label that button carries for the
     * order's state.
     */
    private OnConfirmListener confirmListener;
    /**
     * Reached only from the cancel button, which is made visible only for orders in the send state
     * whose exchange state is ExSuccess.
     */
    private OnCancelListener cancelListener;
    /**
     * Called for taps on the activity area and on nested goods rows, but only for Activity orders
     * whose state is not unpay.
     */
    private OnActivityClickListener activityListener;


    /**
     * The click handlers read these listener fields when a tap happens, not when the row is bound,
     * so a listener set after binding is still the one called.
     */
    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setActivityListener(OnActivityClickListener activityListener) {
        this.activityListener = activityListener;
    }

    /**
     * The list is not copied here; the caller keeps ownership and must notify the adapter after
     * changing it.
     */
    public OrderListAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public OrderListAdapter.OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every order row is inflated from the same layout and always gets
        // the same set of views in OrderViewHolder.
        View view = View.inflate(context, 2131427852, null);
        OrderViewHolder orderViewHolder = new OrderViewHolder(view);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapter.OrderViewHolder holder, int position) {

        // Orders of type "bed" show the delivery banner with the shipped text and hide the other
        // two delivery texts; every other type hides the banner. Bed orders in the send state run
        // this same block again further down.
        if (orderList.get(position).getOrderType().equals("bed")) {
            holder.bedTagLayout.setVisibility(View.VISIBLE);
            holder.bedTagLayout.setBackgroundResource(2131558432);
            holder.deliveryStatusText.setText("已发货，正在派送中");
            holder.deliveryTagText.setVisibility(View.GONE);
            holder.deliveryHintText.setVisibility(View.GONE);
        } else {
            holder.bedTagLayout.setVisibility(View.GONE);
        }

        holder.orderSerialNumberText.setText(orderList.get(position).getOrderSerialNumber());
        // The tapped row copies the serial number of the order at the bound position from the
        // list, not the text shown in the view, and a toast confirms the copy.
        holder.copyButton.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(orderList.get(position).getOrderSerialNumber());
            ToastUtils.show("复制成功");
        });

        // createTime is taken as milliseconds since the epoch and formatted in the device's
        // default time zone; for example 1000 with a UTC default zone gives "1970-01-01 00:00:01".
        Date date = new Date(orderList.get(position).getCreateTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = simpleDateFormat.format(date);
        holder.createTimeText.setText(time);

        // The nested adapter gets the goods plus the order's type, exchange state and serial
        // number; since it is new on every bind, no goods from an order bound earlier carry over.
        List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos = orderList.get(position).getOrderDtos();
        OrderAdapter adapter = new OrderAdapter(context, orderDtos, orderList.get(position).getOrderType(), orderList.get(position).getExchangeState(), orderList.get(position).getOrderSerialNumber());
        holder.goodsRecyclerView.setAdapter(adapter);
        // LinearLayoutManager defaults to a vertical list, so goods stack one above another inside
        // the row.
        holder.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Only the exact value "no" hides the three receiver lines; any other product type shows
        // them with their name, phone and address prefixes.
        if (orderList.get(position).getProductType().equals("no")) {
            holder.receiverNameText.setVisibility(View.GONE);
            holder.receiverPhoneText.setVisibility(View.GONE);
            holder.receiverAddressText.setVisibility(View.GONE);
        } else {
            holder.receiverNameText.setVisibility(View.VISIBLE);
            holder.receiverPhoneText.setVisibility(View.VISIBLE);
            holder.receiverAddressText.setVisibility(View.VISIBLE);
            holder.receiverNameText.setText("收件人：" + orderList.get(position).getName());
            holder.receiverPhoneText.setText("收件人电话：" + orderList.get(position).getPhone());
            holder.receiverAddressText.setText("收件地址：" + orderList.get(position).getAddress());
        }

        // The amount is appended as whatever string form getAmountPay produces, with no rounding
        // or trimming, unlike the discount and refund amounts below.
        holder.amountText.setText("￥" + orderList.get(position).getAmountPay());

        // Conversion and score orders skip the discount line and the activity section and always
        // render as awaiting receipt with a confirm-receipt button; the logistics button shows
        // only when productType is not "no".
        if (orderList.get(position).getOrderType().equals("conversion") || orderList.get(position).getOrderType().equals("score")) {
            holder.preferentialText.setVisibility(View.GONE);
            holder.activityContainer.setVisibility(View.GONE);

            if (orderList.get(position).getProductType().equals("no")) {
                holder.logisticsButton.setVisibility(View.GONE);
            } else {
                holder.logisticsButton.setVisibility(View.VISIBLE);
            }

            holder.refundInfoLayout.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.returnButton.setVisibility(View.GONE);
            // The return handler opens ReturnShoppingActivity with the order's serial number and
            // exchange state as the extras OrderSerialNumber and ExchangeState. It is attached
            // here even though the button was just hidden, and the same handler is attached again
            // in each branch below.
            holder.returnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                    intent.putExtra("OrderSerialNumber", orderList.get(position).getOrderSerialNumber());
                    intent.putExtra("ExchangeState", orderList.get(position).getExchangeState());
                    context.startActivity(intent);
                }
            });
            holder.statusText.setText("待收货");
            holder.confirmButton.setText("确认收货");
            holder.confirmButton.setVisibility(View.VISIBLE);
            holder.logisticsButton.setText("查看物流");
            holder.statusText.setTextColor(Color.parseColor("#fff6a739"));
        } else {
            // Every type other than conversion and score shows the discount line and then picks a
            // layout from the refundable flag and order state.
            holder.preferentialText.setVisibility(View.VISIBLE);
            // Trailing zeros are dropped and plain notation is kept, so a discount of 10.50 shows
            // as "已优惠：¥10.5" and 100.00 shows as "¥100" rather than "1E+2".
            holder.preferentialText.setText("已优惠：¥" + orderList.get(position).getPreferential().stripTrailingZeros().toPlainString());

            // Only the exact value "yes" leads into the order-state branches; any other value
            // falls to the else branch, which uses the same awaiting-receipt layout as conversion
            // orders.
            if (orderList.get(position).getIsRefundable().equals("yes")) {
                // In the finish state the logistics button is relabelled "申请售后", and because the
                // logistics handler only acts when its label is "查看物流", tapping it here does
                // nothing.
                if (orderList.get(position).getOrderState().equals("finish")) {
                    holder.statusText.setText("待评价");
                    holder.confirmButton.setText("退换货");
                    holder.logisticsButton.setText("申请售后");
                    holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                } else if (orderList.get(position).getOrderState().equals("unpay")) {
                    holder.statusText.setText("待付款");
                    holder.confirmButton.setText("去付款");
                    holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                } else if (orderList.get(position).getOrderState().equals("unsend")) {
                    holder.statusText.setText("待发货");
                    holder.statusText.setTextColor(Color.parseColor("#ff0775ff"));
                    holder.logisticsButton.setVisibility(View.GONE);
                    holder.confirmButton.setText("修改地址");
                    holder.confirmButton.setBackgroundResource(2131165293);
                    holder.confirmButton.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (orderList.get(position).getOrderState().equals("send")) {
                    if (orderList.get(position).getOrderType().equals("bed")) {
                        holder.bedTagLayout.setVisibility(View.VISIBLE);
                        holder.bedTagLayout.setBackgroundResource(2131558432);
                        holder.deliveryStatusText.setText("已发货，正在派送中");
                        holder.deliveryTagText.setVisibility(View.GONE);
                        holder.deliveryHintText.setVisibility(View.GONE);
                    } else {
                        holder.bedTagLayout.setVisibility(View.GONE);
                    }
                    // EXNORDER gives the same awaiting-receipt layout as conversion orders except
                    // that the return button is visible.
                    if (orderList.get(position).getExchangeState().equals("EXNORDER")) {
                        if (orderList.get(position).getProductType().equals("no")) {
                            holder.logisticsButton.setVisibility(View.GONE);
                        } else {
                            holder.logisticsButton.setVisibility(View.VISIBLE);
                        }
                        holder.refundInfoLayout.setVisibility(View.GONE);
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.returnButton.setVisibility(View.VISIBLE);
                        holder.returnButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", orderList.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", orderList.get(position).getExchangeState());
                                context.startActivity(intent);
                            }
                        });
                        holder.statusText.setText("待收货");
                        holder.confirmButton.setText("确认收货");
                        holder.confirmButton.setVisibility(View.VISIBLE);
                        holder.logisticsButton.setText("查看物流");
                        holder.statusText.setTextColor(Color.parseColor("#fff6a739"));
                    } else if (orderList.get(position).getExchangeState().equals("ExSuccess")) {
                        if (orderList.get(position).getProductType().equals("no")) {
                            holder.logisticsButton.setVisibility(View.GONE);
                        } else {
                            holder.logisticsButton.setVisibility(View.VISIBLE);
                        }
                        // true when no refundable item still has units left to exchange
                        boolean judge = true;
                        // For example, one refundable item with saleCount 2 and exCount 1 sets
                        // judge to false and stops the loop, so the return button shows; if every
                        // refundable item has exCount equal to saleCount, or no item is
                        // refundable, or the goods list is empty, judge stays true.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean bean : orderList.get(position).getOrderDtos()
                        ) {
                            if (bean.getIsRefundable().equals("yes") && bean.getExCount() != bean.getSaleCount()) {
                                judge = false;
                                break;
                            }
                        }
                        // In both outcomes the confirm button is hidden; the text set in the true
                        // case only matters once a later bind makes the button visible again.
                        if (judge) {
                            holder.returnButton.setVisibility(View.GONE);
                            holder.confirmButton.setVisibility(View.GONE);
                            holder.confirmButton.setText("确认收货");
                        } else {
                            holder.returnButton.setVisibility(View.VISIBLE);
                            holder.confirmButton.setVisibility(View.GONE);
                        }
                        // A null replacement status skips this block, leaving the refund panel
                        // views as they were before this bind; "refund" shows the refund amount,
                        // and "exchange" hides the whole refund panel.
                        if (orderList.get(position).getReplacementStatus() != null) {
                            if (orderList.get(position).getReplacementStatus().equals("refund")) {
                                holder.refundLabelText.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.GONE);
                                holder.auditInfoLayout.setVisibility(View.GONE);
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountLayout.setVisibility(View.VISIBLE);
                                // The exchange price is trimmed the same way as the discount, so
                                // 25.00 shows as "¥25".
                                holder.exchangePriceText.setText("¥" + orderList.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (orderList.get(position).getReplacementStatus().equals("exchange")) {
                                holder.refundInfoLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.logisticsButton.setText("查看物流");
                        holder.statusText.setText("退换中");
                        holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // Among all the branches, this is the one place where the cancel button is
                        // made visible, so cancelListener is reached only for orders in this
                        // exchange state.
                        holder.cancelButton.setVisibility(View.VISIBLE);
                        holder.returnButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", orderList.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", orderList.get(position).getExchangeState());
                                context.startActivity(intent);
                            }
                        });
                    } else if (orderList.get(position).getExchangeState().equals("Success")) {
                        if (orderList.get(position).getProductType().equals("no")) {
                            holder.logisticsButton.setVisibility(View.GONE);
                        } else {
                            holder.logisticsButton.setVisibility(View.VISIBLE);
                        }
                        // For a refund the panel shows the amount, the refund label and the
                        // exchange row; for an exchange it shows the exchange row without the
                        // amount and label; the audit reason is hidden in both.
                        if (orderList.get(position).getReplacementStatus() != null) {
                            if (orderList.get(position).getReplacementStatus().equals("refund")) {
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountLayout.setVisibility(View.VISIBLE);
                                holder.exchangePriceText.setText("¥" + orderList.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.auditInfoLayout.setVisibility(View.GONE);
                                holder.refundLabelText.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                            } else if (orderList.get(position).getReplacementStatus().equals("exchange")) {
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountLayout.setVisibility(View.GONE);
                                holder.refundLabelText.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoLayout.setVisibility(View.GONE);
                            }
                        }
                        holder.statusText.setText("退换已完成");
                        holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.cancelButton.setVisibility(View.GONE);
                        // The exchange row's own status text repeats the finished label shown at
                        // the top of the row.
                        holder.exchangeStatusText.setText("退换已完成");
                        holder.returnButton.setVisibility(View.GONE);
                        holder.confirmButton.setVisibility(View.VISIBLE);
                        holder.confirmButton.setText("确认收货");
                        holder.confirmButton.setBackgroundResource(2131165699);
                        holder.logisticsButton.setText("查看物流");
                    } else if (orderList.get(position).getExchangeState().equals("Rejected")) {
                        if (orderList.get(position).getProductType().equals("no")) {
                            holder.logisticsButton.setVisibility(View.GONE);
                        } else {
                            holder.logisticsButton.setVisibility(View.VISIBLE);
                        }
                        if (orderList.get(position).getReplacementStatus() != null) {
                            if (orderList.get(position).getReplacementStatus().equals("refund")) {
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountLayout.setVisibility(View.VISIBLE);
                                holder.exchangePriceText.setText("¥" + orderList.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.refundLabelText.setVisibility(View.VISIBLE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.exchangeStatusText.setText("已驳回");
                                holder.auditInfoLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orderList.get(position).getAuditInfo());
                            } else if (orderList.get(position).getReplacementStatus().equals("exchange")) {
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.refundAmountLayout.setVisibility(View.GONE);
                                holder.refundLabelText.setVisibility(View.GONE);
                                holder.exchangeLayout.setVisibility(View.VISIBLE);
                                holder.exchangeStatusText.setText("已驳回");
                                holder.auditInfoLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orderList.get(position).getAuditInfo());
                            }
                        }
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.returnButton.setVisibility(View.VISIBLE);
                        holder.returnButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", orderList.get(position).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", orderList.get(position).getExchangeState());
                                context.startActivity(intent);
                            }
                        });
                        holder.statusText.setText("待收货");
                        holder.confirmButton.setText("确认收货");
                        holder.confirmButton.setBackgroundResource(2131165699);
                        holder.confirmButton.setVisibility(View.VISIBLE);
                        holder.logisticsButton.setText("查看物流");
                        holder.statusText.setTextColor(Color.parseColor("#fff6a739"));
                    }
                }
            } else {
                // Non-refundable orders reach this layout whatever their order state, so an unpaid
                // non-refundable order still reads as awaiting receipt.
                if (orderList.get(position).getProductType().equals("no")) {
                    holder.logisticsButton.setVisibility(View.GONE);
                } else {
                    holder.logisticsButton.setVisibility(View.VISIBLE);
                }
                holder.refundInfoLayout.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.returnButton.setVisibility(View.GONE);
                holder.returnButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, ReturnShoppingActivity.class);
                        intent.putExtra("OrderSerialNumber", orderList.get(position).getOrderSerialNumber());
                        intent.putExtra("ExchangeState", orderList.get(position).getExchangeState());
                        context.startActivity(intent);
                    }
                });
                holder.statusText.setText("待收货");
                holder.confirmButton.setText("确认收货");
                holder.confirmButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setText("查看物流");
                holder.statusText.setTextColor(Color.parseColor("#fff6a739"));
            }

            // This check runs only for types other than conversion and score, because it sits
            // inside their else branch.
            if (orderList.get(position).getOrderType().equals("Activity")) {
                holder.activityContainer.setVisibility(View.VISIBLE);
                holder.activityNameText.setText(orderList.get(position).getActivityName());
                holder.giftCardButton.setVisibility(View.VISIBLE);


                // Unpaid Activity orders show a different image and clear both tap handlers; the
                // fresh nested adapter gets no listener in this case.
                if (orderList.get(position).getOrderState().equals("unpay")) {
                    holder.activityImage.setImageResource(2131558771);
                    holder.activityClickArea.setOnClickListener(null);
                    holder.giftCardButton.setOnClickListener(null);
                } else {
                    holder.activityImage.setImageResource(2131558402);
                    holder.activityClickArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the position this row was bound with, so the callback has to
                            // look the order up in the list.
                            activityListener.onActivityClick(position);
                        }
                    });
                    // Taps on any goods row in the nested list are forwarded as a tap on the
                    // activity, with the outer order's position.
                    adapter.setListener(new OrderAdapter.OnOrderClickListener() {
                        @Override
                        public void onItemClick() {
                            activityListener.onActivityClick(position);
                        }
                    });
                    // Opens MyGiftCardActivity with no extras, so the screen it opens does not
                    // depend on which order was tapped.
                    holder.giftCardButton.setOnClickListener(new View.OnClickListener() {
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

            } else {
                // Other order types hide the activity views and install empty handlers, so taps on
                // the click area and on nested goods rows do nothing; this also replaces any
                // click-area handler the reused row had from an Activity order.
                holder.activityContainer.setVisibility(View.GONE);
                holder.giftCardButton.setVisibility(View.GONE);
                holder.activityClickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                adapter.setListener(new OrderAdapter.OnOrderClickListener() {
                    @Override
                    public void onItemClick() {

                    }
                });
            }

        }

        // confirmListener is invoked without a null check, so it must be set before this button can
        // be tapped.
        holder.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, not the button's label, so telling apart
                // confirm-receipt, pay, address-change and return-or-exchange taps requires
                // looking up that order's state.
                confirmListener.onConfirm(position);
            }
        });

        // The logistics handler reads the button's current label rather than the order, so
        // whichever branch ran last decides whether a tap opens the logistics screen.
        holder.logisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // For example, an order in the finish state labels this button "申请售后", fails this
                // check and does nothing; orders labelled "查看物流" open LogisticsandActivity with
                // their serial number.
                if (holder.logisticsButton.getText().toString().equals("查看物流")) {
                    Intent intent = new Intent(context, LogisticsandActivity.class);
                    intent.putExtra("OrderSerialNumber", orderList.get(position).getOrderSerialNumber());
                    context.startActivity(intent);
                }
            }
        });

        // cancelListener must be set before this button can be tapped. Taps that
        // ClickUtils.isFastClick reports are dropped before it is called.
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                cancelListener.onCancel(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return orderList.size();
    }

    /**
     * Looks up every view of a row once when the row is inflated, so the bind code above works
     * only through these fields.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView goodsRecyclerView;
        private TextView receiverNameText;
        private TextView receiverPhoneText;
        private TextView receiverAddressText;
        private TextView amountText;
        private TextView preferentialText;
        private TextView logisticsButton;
        private TextView statusText;
        private TextView confirmButton;
        private TextView cancelButton;
        private TextView returnButton;
        private TextView orderSerialNumberText;
        private TextView createTimeText;
        private ImageView copyButton;
        private TextView exchangePriceText;
        private TextView refundLabelText;
        private TextView exchangeStatusText;
        private TextView auditInfoText;
        private RelativeLayout exchangeLayout;
        private LinearLayout refundInfoLayout;
        private LinearLayout auditInfoLayout;
        private RelativeLayout refundAmountLayout;
        private RelativeLayout activityContainer;
        private LinearLayout activityClickArea;
        private ImageView activityImage;
        private TextView giftCardButton;
        private TextView activityNameText;
        private RelativeLayout bedTagLayout;
        private TextView deliveryStatusText;
        private TextView deliveryTagText;
        private TextView deliveryHintText;


        /**
         * Each lookup is cast, explicitly or through findViewById's inferred type, to its field's
         * type, so a view of another type under one of these ids throws ClassCastException when
         * the holder is created.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            giftCardButton = (TextView) itemView.findViewById(R.id.recyclerview1);
            activityNameText = (TextView) itemView.findViewById(R.id.text);
            activityClickArea = (LinearLayout) itemView.findViewById(R.id.item);
            activityImage = (ImageView) itemView.findViewById(R.id.image);
            activityContainer = (RelativeLayout) itemView.findViewById(R.id.banner);
            goodsRecyclerView = itemView.findViewById(R.id.rv_good);
            deliveryStatusText = itemView.findViewById(R.id.my_order_view_item_sms_parcel_tag);
            deliveryTagText = itemView.findViewById(R.id.my_order_view_item_parcel_tag);
            deliveryHintText = itemView.findViewById(R.id.my_order_view_item_sms_parcel);
            bedTagLayout = (RelativeLayout) itemView.findViewById(R.id.RelativeLayout);
            receiverNameText = itemView.findViewById(R.id.tv_receiver);
            receiverAddressText = itemView.findViewById(R.id.tv_receiver_details);
            amountText = itemView.findViewById(R.id.tv_amount_payable);
            logisticsButton = itemView.findViewById(R.id.tv_logistics);
            confirmButton = itemView.findViewById(R.id.tv_confirm);
            statusText = itemView.findViewById(R.id.tv_wait_evaluation);
            preferentialText = itemView.findViewById(R.id.tv_preferential);
            receiverPhoneText = itemView.findViewById(R.id.tv_receiver_phonenumber);
            orderSerialNumberText = itemView.findViewById(R.id.tv_ordernum);
            createTimeText = itemView.findViewById(R.id.tv_ordertime);
            copyButton = itemView.findViewById(R.id.tv_copy);
            returnButton = itemView.findViewById(R.id.tv_refund);
            cancelButton = itemView.findViewById(R.id.tv_cancel);
            exchangePriceText = itemView.findViewById(R.id.tv_refund_amount);
            refundLabelText = itemView.findViewById(R.id.tv_refund_format);
            exchangeStatusText = itemView.findViewById(R.id.tv_audit_status);
            exchangeLayout = itemView.findViewById(R.id.RelativeLayout1);
            refundInfoLayout = itemView.findViewById(R.id.ll_refund_information);
            auditInfoLayout = itemView.findViewById(R.id.ll_cause);
            auditInfoText = itemView.findViewById(R.id.tv_cause);
            refundAmountLayout = itemView.findViewById(R.id.r5);
            TextView tv_description = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Receives the position of the row whose cancel button was tapped, after the fast-click check
     * passed.
     */
    public interface OnCancelListener {
        void onCancel(int position);
    }

    /**
     * Receives the position of the row whose confirm button was tapped; no fast-click check runs
     * before it.
     */
    public interface OnConfirmListener {
        void onConfirm(int position);
    }

    /**
     * Receives the outer order's position for taps on the activity area or on any of that order's
     * nested goods rows.
     */
    public interface OnActivityClickListener {
        void onActivityClick(int position);
    }


}
