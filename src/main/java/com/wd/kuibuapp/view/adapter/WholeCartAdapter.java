/*
 * Turns a list of order beans into order cards: each card shows the order number, creation time,
 * recipient, amount, a coloured status label, after-sales panels and several action buttons. It
 * also nests a WholeItemAdapter for the order's goods and, for ticket orders, a learner list.
 * onBindViewHolder branches first on orderType (conversion or score against all others), then on
 * isRefundable, then on orderState and exchangeState. In the non-conversion branch, the ticket,
 * refundTicket and Activity steps that follow overwrite some views the state steps set. Buttons
 * act on their current label, and each unpaid order gets a CountDownTimer kept on its holder and
 * in countDownMap.
 */
package com.wd.kuibuapp.view.adapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnozo.iosdialog.IOSDialog;
import app.ui.adapter.WholeItemAdapter;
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

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each bind rebuilds the card from the bound ListBean. The only state kept between binds is the
 * list reference, the five callbacks, the timer map and each holder's current timer. RecyclerView
 * reuses holders, so a view that a branch does not touch still shows whatever an earlier bind of
 * the same holder set on it. Keep that in mind when adding a view to one branch: the other
 * branches must set it too.
 */
public class WholeCartAdapter extends RecyclerView.Adapter<WholeCartAdapter.ViewHolder> {

    /**
     * Receives the bound position when the main button whole_quzhifu reads 申请售后. The tap handler
     * calls it with no null check, so a listener must be registered before such a card can be
     * tapped.
     */
    public interface ONclick {
        void onclick(int i);

    }

    /**
     * Receives the bound position from a countdown's onFinish once an unpaid order's payment
     * deadline is reached. An order whose deadline has already passed finishes its timer during
     * the bind itself, so this must be set before the first unpaid order is bound.
     */
    public interface ONclick2 {
        void onclick(int i);

    }

    /**
     * Receives the bound position when whole_quzhifu reads 确认收货. Like the other callbacks, it is
     * called without a null check.
     */
    public interface ONclick3 {
        void onclick(int i);

    }

    /**
     * Receives the bound position when quxiaotuihuan_text is tapped and ClickUtils.isFastClick
     * returns false. That text is made visible only in the ExSuccess branches, where the card
     * reads 退换中.
     */
    public interface ONclick4 {
        void onclick(int i);

    }
    /**
     * Receives the bound position for an Activity order that is not unpaid, both from a tap on
     * all_linearlayout and from a tap on one of its goods in the nested adapter.
     */
    public interface ONclick5 {
        void onclick(int i);

    }

    /**
     * Handler for the 申请售后 mode of whole_quzhifu. The click handler reads this field when tapped,
     * not when bound, so a later setOnclick also affects cards already on screen.
     */
    private ONclick onclick;

    /**
     * Keeps only the latest listener. Since handlers read the field at tap time, this may be
     * called before or after binding, as long as it is set before the first matching tap.
     */
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Expiry handler for payment countdowns. It is read inside onFinish, so whatever is stored
     * when a timer finishes is the one called.
     */
    private ONclick2 oNclick2;

    /**
     * Must be called before unpaid orders are bound. A deadline already in the past gives a
     * non-positive duration, and CountDownTimer.start then goes to onFinish at once, which calls
     * this field.
     */
    public void setoNclick2(ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }


    /**
     * Handler for the 确认收货 mode of whole_quzhifu, read at tap time.
     */
    private ONclick3 oNclick3;

    /**
     * Set this before any card whose main button reads 确认收货 can be tapped. These are the
     * in-transit cards and the in-transit approved-return cards.
     */
    public void setoNclick3(ONclick3 oNclick3) {
        this.oNclick3 = oNclick3;
    }

    /**
     * Handler for quxiaotuihuan_text taps, which pass the fast-click filter first.
     */
    private ONclick4 oNclick4;
    /**
     * Handler for paid Activity orders, shared by the row tap and the goods tap so both lead to
     * the same place.
     */
    private ONclick5 oNclick5;

    /**
     * Replaces the cancel-return handler. Every card uses the new one from its next tap on,
     * because the handler reads the field when clicked.
     */
    public void setoNclick4(ONclick4 oNclick4) {
        this.oNclick4 = oNclick4;
    }
    /**
     * Replaces the Activity-order handler. Cards already bound see the new one on their next tap.
     */
    public void setoNclick5(ONclick5 oNclick5) {
        this.oNclick5 = oNclick5;
    }
    /**
     * Used to inflate views and popups, to fetch the clipboard service and to start activities.
     * The intents are started without FLAG_ACTIVITY_NEW_TASK, so this needs to be an Activity
     * context.
     */
    private Context context;
    /**
     * Held by reference: changes the caller makes to this list show on the next bind, and
     * getItemCount follows its size. Every listener reads list.get(i) when tapped, so index i must
     * still hold an order at that moment.
     */
    private List<MyOrderBean.DataBean.OrderBean.ListBean> list;
    /**
     * Payment timers keyed by the order's mainId. A later bind of the same order overwrites its
     * entry with the new timer. Entries are added only and never removed; cancelAllTimers cancels
     * them in place.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * The timer map starts empty and fills only as unpaid orders are bound.
     */
    public WholeCartAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> data) {
        this.context = context;
        list = data;
        countDownMap = new SparseArray<>();
    }

    /**
     * Every card uses the same whole_item layout, so the view-type argument i is not used.
     */
    @Override
    public WholeCartAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // With a null parent, the layout root's layout_width and layout_height are not applied,
        // and the item's size comes from the default layout params of the RecyclerView's layout
        // manager.
        View inflate = View.inflate(context, R.layout.whole_item, null);
        // The holder looks up all of its child views once in its constructor, so binding only sets
        // values and listeners.
        WholeCartAdapter.ViewHolder viewHolder = new WholeCartAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    /**
     * Binds one order. i is both the list index and the value every listener created here
     * captures, so each tap acts on whatever order sits at index i when the tap happens. The final
     * label and visibility of most views come from the last branch that writes them.
     */
    @Override
    public void onBindViewHolder(WholeCartAdapter.ViewHolder viewHolder, int i) {
        // A recycled holder may still be running the timer of the order it showed before. Without
        // this cancel, that timer would keep writing the old countdown into this card and later
        // call ONclick2 with the old position.
        if(viewHolder.countDownTimer != null)
            viewHolder.countDownTimer.cancel();

        // The serial number shown here is also the order key that most intents in this method pass
        // on.
        viewHolder.ordernum_text.setText(list.get(i).getOrderSerialNumber());
        // The copy handler reads the serial number from the list at tap time, not from
        // ordernum_text.
        viewHolder.fuzhi_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses android.content.ClipboardManager and its plain-text setText, then shows a
                // toast confirming the copy.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(list.get(i).getOrderSerialNumber());
                ToastUtils.show("复制成功");
            }
        });
        // createTime is taken as epoch milliseconds. java.sql.Date is a java.util.Date, so the
        // time-of-day fields still format. The formatter uses the device's default time zone, so a
        // createTime of 0 shows as 1970-01-01 08:00:00 on a UTC+8 device.
        Date date = new Date(list.get(i).getCreateTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sdf.format(date);
        viewHolder.ordercretetime_text.setText(format);

        // For finished or completed orders, every goods bean gets flag true before the child
        // adapter is built, so the child sees it on its first bind. The beans are changed in
        // place, and nothing in this method sets the flag back to false.
        if (list.get(i).getOrderState().equals("finish") || list.get(i).getOrderState().equals("complete")) {
            for (int j = 0; j < list.get(i).getOrderDtos().size(); j++) {
                list.get(i).getOrderDtos().get(j).setFlag(true);
            }
        }
        // A fresh child adapter is built on every bind. It gets the order's goods list itself,
        // plus the order type, exchange state, order state and serial number.
        WholeItemAdapter wholeCartSonAdapter = new WholeItemAdapter(context, list.get(i).getOrderDtos(), list.get(i).getOrderType(), list.get(i).getExchangeState(), list.get(i).getOrderState(), list.get(i).getOrderSerialNumber());
        viewHolder.whole_recycleview.setAdapter(wholeCartSonAdapter);
        // Child goods taps depend on the order. Ticket orders whose exchange state is Success get
        // a listener that does nothing. Other ticket orders open credential upload unless they are
        // unpaid. Non-ticket orders get a listener that does nothing. In the non-conversion
        // branch, the Activity step near the end sets the listener again.
        if (list.get(i).getOrderType().equals("ticket")) {
            if (list.get(i).getExchangeState().equals("Success")) {
                wholeCartSonAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                    @Override
                    public void onOrderClick() {

                    }
                });

            } else {
                // Unpaid ticket orders get no listener from this step.
                if (!list.get(i).getOrderState().equals("unpay")) {
                    wholeCartSonAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                        @Override
                        public void onOrderClick() {
                            // A true result from ClickUtils.isFastClick drops the tap.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // CredentialuploadActivity takes the serial number under the key
                            // ordernum, while the invoice, logistics and return screens get it
                            // under OrderSerialNumber.
                            Intent intent=new Intent(context,CredentialuploadActivity.class);
                            intent.putExtra("ordernum",list.get(i).getOrderSerialNumber());
                            context.startActivity(intent);
                        }
                    });
                }

            }
        } else {
            wholeCartSonAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                @Override
                public void onOrderClick() {

                }
            });

        }

        // A new LinearLayoutManager is set on each bind, replacing the previous one on this nested
        // list.
        viewHolder.whole_recycleview.setLayoutManager(new LinearLayoutManager(context));

        // productType "no" hides all three recipient lines. Any other value shows them with name,
        // phone and address after their Chinese prefixes.
        if(list.get(i).getProductType().equals("no")){
            viewHolder.whole_usernameandphone.setVisibility(View.GONE);
            viewHolder.whole_phone.setVisibility(View.GONE);
            viewHolder.whole_zhuzhi.setVisibility(View.GONE);
        }else{
            viewHolder.whole_usernameandphone.setVisibility(View.VISIBLE);
            viewHolder.whole_phone.setVisibility(View.VISIBLE);
            viewHolder.whole_zhuzhi.setVisibility(View.VISIBLE);
            viewHolder.whole_usernameandphone.setText("收件人：" + list.get(i).getName());
            viewHolder.whole_phone.setText("收件人电话：" + list.get(i).getPhone());
            viewHolder.whole_zhuzhi.setText("收件地址：" + list.get(i).getAddress());
        }

        // The pay amount is appended as it comes, without the trailing-zero trimming used for the
        // discount line.
        viewHolder.whole_countmoney.setText("¥"+list.get(i).getAmountPay());
        // Conversion and score orders take the final else branch, which hides the discount and the
        // gift card button and skips the ticket and Activity steps. All other types show the
        // discount and go through the refundable split.
        if (!list.get(i).getOrderType().equals("conversion") && !list.get(i).getOrderType().equals("score")) {
            viewHolder.whole_youhui.setVisibility(View.VISIBLE);
            // stripTrailingZeros followed by toPlainString drops zeros but keeps plain notation.
            // 5.50 becomes 5.5, and 10.00 becomes 10: stripTrailingZeros alone gives 1E+1, which
            // toPlainString turns back into 10.
            viewHolder.whole_youhui.setText("已优惠：¥" + list.get(i).getPreferential().stripTrailingZeros().toPlainString());

            /**
             * 是否申请售后
             */
            if (list.get(i).getIsRefundable().equals("yes")) {
                /**
                 * 1.判断快递单状态
                 */
                String orderState = list.get(i).getOrderState();

                // Refundable orders. The state chain handles finish or complete, unpay, unsend,
                // send and completion. An order in any other state skips every state-dependent
                // view.
                if (orderState.equals("finish") || list.get(i).getOrderState().equals("complete")) {
                    // The invoice entry has four cases, set by isRevealInvoice and by whether
                    // orderType is MYXB. 0 with MYXB shows both popup rows. 0 without MYXB shows
                    // only the invoice row. Non-zero with MYXB shows only the notes row. Non-zero
                    // without MYXB hides the entry.
                    if (list.get(i).getIsRevealInvoice() == 0 && list.get(i).getOrderType().equals("MYXB")) {
                        // The entry text is made visible here. Its popup is built below and shown
                        // only on tap.
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        //视图引入
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        //窗体
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The popup has two rows: popwindow_text leads to the invoice screens and
                        // popwindow_textxuzhi opens a notes dialog. A new popup is inflated on
                        // every bind that reaches this case.
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);

                        // The tap handler holds this bind's popup. Rebinding the holder installs a
                        // new handler with a new popup, so an old popup is reachable only while it
                        // is open.
                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Focusability is set before showing because PopupWindow applies
                                // it when the window is shown. A focusable popup receives key
                                // events such as back.
                                popupWindow.setFocusable(true);
                                // Anchored under the tapped view with zero offsets. The last
                                // argument is the popup's alignment against the anchor in this
                                // overload.
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        // The notes row opens a dialog built with setCancelable(false) and a fixed
                        // three-point notice. Its confirm handler body is empty.
                        popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //申请开票注意事项
                                new IOSDialog(context).builder()
                                        .setCancelable(false)
                                        .setTitle("温馨提示")
                                        .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                                "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                                "3、如需帮助可拨打客服热线：4000000000。")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();

                            }
                        });
                        // isInvoice 1 labels the row 查看发票 and opens the invoice query screen. Any
                        // other value labels it 申请开票 and opens the application screen. Both
                        // handlers pass the serial number under OrderSerialNumber and then dismiss
                        // the popup.
                        if(list.get(i).getIsInvoice()==1){
                            popwindow_text.setText("查看发票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 查询申请发票
                                     */
                                    Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                    // The serial number is read from the list when the row is
                                    // tapped.
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    // Dismissing after starting the activity leaves no popup over
                                    // the card when the user comes back.
                                    popupWindow.dismiss();
                                }
                            });
                        }else{
                            // Every isInvoice value other than 1, including 0, ends up here.
                            popwindow_text.setText("申请开票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 申请发票
                                     */
                                    Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    }
                    else if (list.get(i).getIsRevealInvoice() == 0 && !list.get(i).getOrderType().equals("MYXB")) {
                        // The same popup as the MYXB case, with the notes row removed so only the
                        // invoice row is left.
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                        // Hiding the notes row is the only difference between this non-MYXB case
                        // and the MYXB one above.
                        popwindow_textxuzhi.setVisibility(View.GONE);
                        // The tap handler shows the popup the same way as in the MYXB case.
                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });

                        // The same isInvoice switch as in the MYXB case: 1 leads to the query
                        // screen, and anything else to the application screen.
                        if(list.get(i).getIsInvoice()==1){
                            popwindow_text.setText("查看发票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }else{
                            popwindow_text.setText("申请开票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }

                    } else if (list.get(i).getIsRevealInvoice() != 0 && list.get(i).getOrderType().equals("MYXB")) {
                        // Non-zero isRevealInvoice with MYXB: the popup keeps only the notes row.
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                        // With popwindow_text hidden and no handler attached to it, this case
                        // offers no path to the invoice screens.
                        popwindow_text.setVisibility(View.GONE);
                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        // The same fixed notice dialog as in the first case.
                        popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //申请开票注意事项
                                new IOSDialog(context).builder()
                                        .setCancelable(false)
                                        .setTitle("温馨提示")
                                        .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                                "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                                "3、如需帮助可拨打客服热线：4000000000。")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();

                            }
                        });

                    } else {
                        // Non-zero isRevealInvoice on a non-MYXB order: no invoice entry at all.
                        viewHolder.applyforinvoicing_text.setVisibility(View.GONE);
                    }

                    // Bed orders in this finished state show the blue banner with a fixed
                    // installation notice. The middle and right banner texts are hidden here.
                    if (list.get(i).getOrderType().equals("bed")) {
                        viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                        viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
                        viewHolder.bed_textleft.setText("已送达，正安排上门安装，请保持您的手机通畅");
                        viewHolder.bed_text.setVisibility(View.GONE);
                        viewHolder.bed_textright.setVisibility(View.GONE);
                    } else {
                        viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    }
                    // Hidden for finished orders. The ticket and Activity steps further down may
                    // show it again, because they run after this chain.
                    viewHolder.unpay_realativielayout.setVisibility(View.GONE);

                    // 已评论的商品数
                    int commentCount = 0;
                    // Counts goods whose isComments is true. The count is then compared with the
                    // number of goods to choose the label. An empty goods list gives 0 == 0, so
                    // the label reads 评论完成.
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                        if (orderDtosBean.isComments()) {
                            commentCount++;
                        }
                    }

                    // EXNORDER, the case with no after-sales panel: the panel and cancel-return
                    // text are hidden, and the main button offers 申请售后.
                    if (list.get(i).getExchangeState().equals("EXNORDER")) {
                        viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        // Three goods with two commented gives 2 against 3, so the label is 交易成功.
                        // With all three commented it is 评论完成.
                        if (commentCount == list.get(i).getOrderDtos().size()) {
                            viewHolder.zhunagtai_text.setText("评论完成");
                        } else {
                            viewHolder.zhunagtai_text.setText("交易成功");
                        }
                        // Color.parseColor reads eight hex digits as AARRGGBB, so the leading ff
                        // makes the colour opaque.
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                        // whole_xiugaidizhi shows 退换商品. Its tap handler at the end of this method
                        // maps that label to ReturnShoppingActivity.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        // The 申请售后 label routes a whole_quzhifu tap to ONclick.
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                        // flag stays true unless some good marked refundable yes has getExCount
                        // different from getSaleCount. Goods not marked yes are skipped, and an
                        // empty goods list keeps it true.
                        boolean flag = true;
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes")) {
                                // Goods A (yes, 2 of 2) and B (yes, 1 of 3) give false at B, and
                                // the loop stops there.
                                if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                        // When every refundable good has equal counts, the return button is
                        // hidden. Otherwise it is shown.
                        if (flag) {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        // A null replacementStatus skips both panel layouts, and so does any value
                        // other than refund or exchange. The panel views then keep their earlier
                        // state.
                        if(list.get(i).getReplacementStatus()!=null){
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                // The exchange price is trimmed like the discount, so 88.00 shows
                                // as ¥88.
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                //换货
                                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }

                        // The card reads 退换中 in the #fffd5a5a colour that the other return labels
                        // also use.
                        viewHolder.zhunagtai_text.setText("退换中");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        // The cancel-return text is shown only in this ExSuccess case, and its
                        // handler calls ONclick4.
                        viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Success")) {
                        // Success, labelled 退换已完成 below. Refunds show the amount with the divider
                        // and status row; exchanges show the status row without amount or divider.
                        // Rejection reasons are hidden in both.
                        if(list.get(i).getReplacementStatus()!=null){
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                //换货
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            }
                        }

                        // Both the panel status and the card status read 退换已完成.
                        viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        // The return button is hidden once the return is complete. whole_quzhifu
                        // keeps the 申请售后 label and style.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Rejected")) {
                        // Rejected: both the refund and the exchange layouts show 已驳回, with the
                        // audit text as the reason.
                        if(list.get(i).getReplacementStatus()!=null){
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                // The panel status text is set to 已驳回 only in the Rejected
                                // branches; Success writes 退换已完成 into the same view.
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");
                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                // xiyitext_text carries getAuditInfo here, shown under a rejected
                                // request.
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                //换货
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");
                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                            }
                        }

                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        // After a rejection the card uses the same comment-based labels as
                        // EXNORDER, so a rejected request on a fully commented order reads 评论完成.
                        if (commentCount == list.get(i).getOrderDtos().size()) {
                            viewHolder.zhunagtai_text.setText("评论完成");
                        } else {
                            viewHolder.zhunagtai_text.setText("交易成功");
                        }
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                        // The return button is shown again with 退换商品, as in EXNORDER.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    }

                } else if (list.get(i).getOrderState().equals("unpay")) {
                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.GONE);
                    /**
                     * 预计发货时间
                     */
                    if(list.get(i).getDeliveryDate()!=null){
                        // A non-null delivery date is shown after the 发货日期 prefix. Null hides the
                        // line.
                        viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                        viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                    }else{
                        viewHolder.order_datatime_text.setVisibility(View.GONE);
                    }

                    /**
                     * 售后展示状态
                     */
                    viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                    // Shows the unpaid panel. In this refundable branch its inner views
                    // pingzhneg_text, zhifu_red_linearlayout and image are not set here; the
                    // order-type step further down sets them.
                    viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);

                    // The bed banner is hidden for unpaid orders of any type.
                    viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    /**
                     * 定时器
                     */
                    //支付截止时间
                    long payexpire=list.get(i).getPaymentExpireTime()*1L;
                    //系统时间
                    long now=System.currentTimeMillis();
                    // Milliseconds left until the payment deadline. A deadline 15 minutes ahead
                    // gives 900000; a deadline already passed gives zero or less.
                    long timer=payexpire-now;

                    // The holder's timer was already cancelled at the top of the bind. Cancelling
                    // again right before the replacement keeps the old timer from ticking into
                    // this card.
                    if(viewHolder.countDownTimer != null)
                        viewHolder.countDownTimer.cancel();

                    // Counts down in one-second steps. Started with zero or less, Android's
                    // CountDownTimer goes straight to onFinish, so an expired order fires ONclick2
                    // during this bind.
                    viewHolder.countDownTimer = new CountDownTimer(timer, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // The remaining milliseconds are read as an instant after the epoch,
                            // and mm and ss pick its minute and second fields. 125000 ms formats
                            // as 02 and 05, and the minute field runs from 00 to 59.
                            Date date3 = new Date(millisUntilFinished);
                            SimpleDateFormat sdf = new SimpleDateFormat("mm");
                            SimpleDateFormat sdf2 = new SimpleDateFormat("ss");
                            String format = sdf.format(date3);
                            viewHolder.daojishi_text.setText(format);
                            String format2 = sdf2.format(date3);
                            viewHolder.daojishi2_text.setText(format2);
                        }

                        @Override
                        public void onFinish() {

                            // Passes the bind-time position on, then cancels. Cancelling a timer
                            // that has already finished has no further effect.
                            oNclick2.onclick(i);
                            cancel();
                        }
                    }.start();
                    // Recorded by mainId so cancelAllTimers can reach it. The put happens even
                    // when the timer finished during start.
                    countDownMap.put(list.get(i).getMainId(), viewHolder.countDownTimer);

                    // Unpaid cards hide the logistics or return button, the cancel-return text and
                    // the secondary button, leaving whole_quzhifu as the only action.
                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                    viewHolder.zhunagtai_text.setText("待付款");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                    // The 去付款 label makes a whole_quzhifu tap post a WholeMessageBean with this
                    // position on the default EventBus.
                    viewHolder.whole_quzhifu.setText("去付款");
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);


                } else if (list.get(i).getOrderState().equals("unsend")) {
                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.GONE);

                    // Bed orders awaiting dispatch show the dark banner reading 此商品将于 N 天后进行配送,
                    // where N comes from getDeliveryDeadline. A deadline of 3 reads as 3 days.
                    if (list.get(i).getOrderType().equals("bed")) {
                        viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                        viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.blackbde);
                        viewHolder.bed_textleft.setText("此商品将于");
                        viewHolder.bed_text.setText("" + list.get(i).getDeliveryDeadline());
                        viewHolder.bed_textright.setText("天后进行配送");
                    } else {
                        viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    }

                    /**
                     * 预计发货时间
                     */
                    if(list.get(i).getDeliveryDate()!=null){
                        // The delivery date line is shown only when a date is present.
                        viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                        viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                    }else{
                        viewHolder.order_datatime_text.setVisibility(View.GONE);
                    }

                    // EXNORDER while awaiting dispatch: status 待发货, the return button, 申请售后 on the
                    // main button, and whole_tuihuanhuo as 修改地址.
                    if (list.get(i).getExchangeState().equals("EXNORDER")) {
                        /**
                         * 退换货状态EXNORDER
                         */


                        viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);


                        viewHolder.zhunagtai_text.setText("待发货");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));


                        // Unlike the non-refundable branches, refundable orders keep
                        // whole_xiugaidizhi visible with 退换商品 before dispatch.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

                        // whole_tuihuanhuo has its own click handler; it does not dispatch on its
                        // label the way whole_quzhifu and whole_xiugaidizhi do.
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("修改地址");
                        // The address change is filtered by ClickUtils.isFastClick like the other
                        // screen launches.
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                // MyAddressActivity gets the serial number under the key
                                // serialNumber, not OrderSerialNumber.
                                intent.putExtra("serialNumber", list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                    } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                        /**
                         * 退换货状态审核ExSuccess   (退换中)
                         */


                        /**
                         * 判断是否全部勾选修改地址
                         */
                        boolean flag = true;
                        // The same refundable-goods count check as in the finished state. A true
                        // result hides the return button.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes")) {
                                if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                    flag = false;
                                    break;
                                }
                            }

                        }
                        // flag true hides whole_xiugaidizhi; false leaves it visible with the 退换商品
                        // label set below.
                        if (flag) {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        /**
                         *退换货类型
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Refund in progress: only the amount row of the panel shows, with the
                            // divider, status row and reason hidden.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */
                                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }


                        // The card reads 退换中, and the cancel-return text becomes available.
                        viewHolder.zhunagtai_text.setText("退换中");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                        // The cancel-return text is shown in this case; its handler at the end of
                        // the method calls ONclick4.
                        viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);

                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Success")) {
                        /**
                         * 退换货状态审核通过
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Approved refunds show amount, divider and status row. Approved
                            // exchanges show the status row only.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());


                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);


                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                            }
                        }


                        // Both status texts read 退换已完成.
                        viewHolder.zhunagtai_text.setText("退换已完成");
                        viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);

                        // After completion there is no return button, and whole_tuihuanhuo is
                        // hidden too, so the address change is no longer offered.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");

                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Rejected")) {
                        /**
                         * 退换货状态审核驳回
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Rejections show 已驳回 and the audit text in both the refund and
                            // exchange layouts.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            }
                        }


                        // A rejected request puts the card back to 待发货 with the same buttons as
                        // EXNORDER, including 修改地址.
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        viewHolder.zhunagtai_text.setText("待发货");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));


                        // The return button is offered again after a rejection.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("修改地址");
                        // The same address-change handler as in EXNORDER, passing the serial
                        // number under serialNumber.
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                intent.putExtra("serialNumber", list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    }

                } else if (list.get(i).getOrderState().equals("send")) {

                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.GONE);

                    // Bed orders in transit show the blue banner with 已发货，正在派送中 and hide the other
                    // two banner texts.
                    if (list.get(i).getOrderType().equals("bed")) {
                        viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                        viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
                        viewHolder.bed_textleft.setText("已发货，正在派送中");
                        viewHolder.bed_text.setVisibility(View.GONE);
                        viewHolder.bed_textright.setVisibility(View.GONE);


                    } else {
                        viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    }



                    // EXNORDER in transit: whole_xiugaidizhi offers 查看物流 unless productType is
                    // "no", whole_tuihuanhuo offers returns, and the main button offers 确认收货.
                    if (list.get(i).getExchangeState().equals("EXNORDER")) {
                        /**
                         * 退换货状态EXNORDER
                         */

                        if(list.get(i).getProductType().equals("no")){
                            // Orders with productType "no" get no logistics button, which matches
                            // the hidden recipient lines at the top.
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);


                        // whole_tuihuanhuo opens ReturnShoppingActivity through its own handler,
                        // passing the serial number and the current exchange state.
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                                // ExchangeState is read from the list at tap time, so the return
                                // screen gets the state current then.
                                intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                                context.startActivity(intent);
                            }
                        });

                        viewHolder.zhunagtai_text.setText("待收货");

                        // 确认收货 routes a whole_quzhifu tap to ONclick3.
                        viewHolder.whole_quzhifu.setText("确认收货");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);

                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));

                        // 查看物流 routes a whole_xiugaidizhi tap to LogisticsandActivity.
                        viewHolder.whole_xiugaidizhi.setText("查看物流");
                        // In-transit status labels use #fff6a739, a colour no other state uses.
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                    } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                        /**
                         * 退换货状态审核ExSuccess   (退换中)
                         */

                        if(list.get(i).getProductType().equals("no")){
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        /**
                         * 判断是否全部勾选修改地址
                         */
                        boolean flag = true;
                        // The refundable-goods check again. Here it controls the return and
                        // confirm buttons instead of the logistics button.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes")) {
                                if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                        // When every refundable good has equal counts, whole_tuihuanhuo and
                        // whole_quzhifu are both hidden. whole_quzhifu still gets the 确认收货 label
                        // and white-on-xiugaidizhi style.
                        if (flag) {
                            viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                            viewHolder.whole_quzhifu.setVisibility(View.GONE);
                            viewHolder.whole_quzhifu.setText("确认收货");
                            viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                            viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            // Otherwise returns stay offered through whole_tuihuanhuo, while the
                            // main button stays hidden.
                            viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                            viewHolder.whole_tuihuanhuo.setText("退换商品");

                            viewHolder.whole_quzhifu.setVisibility(View.GONE);
                        }

                        /**
                         *退换货类型
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Panel layout for the in-progress request, the same as the refundable
                            // finished and unsend cases.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */
                                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }

                        // The logistics label is set whatever the productType check above decided
                        // about visibility.
                        viewHolder.whole_xiugaidizhi.setText("查看物流");

                        viewHolder.zhunagtai_text.setText("退换中");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                        viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                        // The same return handler as in EXNORDER. It is attached even when flag
                        // hid the button.
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                                context.startActivity(intent);
                            }
                        });
                    } else if (list.get(i).getExchangeState().equals("Success")) {
                        /**
                         * 退换货状态审核通过
                         */
                        if(list.get(i).getProductType().equals("no")){
                            // Physical goods keep the logistics button after an approved return.
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        if(list.get(i).getReplacementStatus()!=null){
                            // The approved-return panel layouts match the unsend and finished
                            // cases.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());


                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);


                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            }
                        }


                        // The card reads 退换已完成. The cancel-return text and return button are
                        // hidden, and confirm receipt stays.
                        viewHolder.zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);

                        viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                        // The main button switches back to 确认收货, so a tap goes to ONclick3.
                        viewHolder.whole_quzhifu.setText("确认收货");

                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.whole_xiugaidizhi.setText("查看物流");
                    } else if (list.get(i).getExchangeState().equals("Rejected")) {
                        /**
                         * 退换货状态审核驳回
                         */

                        if(list.get(i).getProductType().equals("no")){
                            // In transit and rejected: the logistics button follows productType as
                            // in EXNORDER.
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        if(list.get(i).getReplacementStatus()!=null){
                            // The panels show 已驳回 and the reason for both request kinds.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            }
                        }



                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        // After a rejection the return button comes back, with the same handler as
                        // EXNORDER.
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                                context.startActivity(intent);
                            }
                        });

                        // The status returns to 待收货 in the in-transit colour, with 确认收货 on the
                        // main button.
                        viewHolder.zhunagtai_text.setText("待收货");

                        viewHolder.whole_quzhifu.setText("确认收货");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("查看物流");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                    }
                }else if (list.get(i).getOrderState().equals("completion")) {
                    // completion is reached only by refundable non-conversion orders. It uses the
                    // same four-case invoice entry as finish and complete.
                    if (list.get(i).getIsRevealInvoice() == 0 && list.get(i).getOrderType().equals("MYXB")) {
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        //视图引入
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        //窗体
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);

                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //申请开票注意事项
                                new IOSDialog(context).builder()
                                        .setCancelable(false)
                                        .setTitle("温馨提示")
                                        .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                                "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                                "3、如需帮助可拨打客服热线：4000000000。")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();

                            }
                        });

                        // The invoice row switch on isInvoice, as in the finished state.
                        if(list.get(i).getIsInvoice()==1){
                            popwindow_text.setText("查看发票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 查询申请发票
                                     */
                                    Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }else{
                            popwindow_text.setText("申请开票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 申请发票
                                     */
                                    Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    }
                    else if (list.get(i).getIsRevealInvoice() == 0 && !list.get(i).getOrderType().equals("MYXB")) {
                        /**
                         * 是否开启申请发票
                         */
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        //视图引入
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        //窗体
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                        // The notes row is removed for non-MYXB orders.
                        popwindow_textxuzhi.setVisibility(View.GONE);
                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {



                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });

                        if(list.get(i).getIsInvoice()==1){
                            popwindow_text.setText("查看发票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 查询申请发票
                                     */
                                    Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }else{
                            popwindow_text.setText("申请开票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 申请发票
                                     */
                                    Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }

                    } else if (list.get(i).getIsRevealInvoice() != 0 && list.get(i).getOrderType().equals("MYXB")) {
                        /**
                         * 是否开启申请发票
                         */
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        //视图引入
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        //窗体
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                        // Only the notes row remains for MYXB orders with a non-zero
                        // isRevealInvoice.
                        popwindow_text.setVisibility(View.GONE);
                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //申请开票注意事项
                                new IOSDialog(context).builder()
                                        .setCancelable(false)
                                        .setTitle("温馨提示")
                                        .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                                "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                                "3、如需帮助可拨打客服热线：4000000000。")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();

                            }
                        });

                    } else {
                        // No invoice entry for non-MYXB orders with a non-zero isRevealInvoice.
                        viewHolder.applyforinvoicing_text.setVisibility(View.GONE);
                    }

                    if(list.get(i).getProductType().equals("no")){
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    }else{
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    }
                    /**
                     * 是否申请售后
                     */
                    if (list.get(i).getReplacementStatus()!=null) {

                        // The panels here follow replacementStatus alone; exchangeState is not
                        // checked in this state.
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            // The amount is written only when ExchangePrice is non-null. Otherwise
                            // exchange_money keeps its earlier text.
                            if(list.get(i).getExchangePrice()!=null){
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            }

                            //不显示驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                            viewHolder.exchange_line.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            /**
                             * 换货
                             */

                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            //不显示驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                        }
                    }


                    // In completion both status texts read 退换已完成, whatever replacementStatus was.
                    viewHolder.exchange_zhunagtai_text.setText("退换已完成");

                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                    // The main button stays visible with 申请售后, so a tap goes to ONclick.
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);

                    viewHolder.zhunagtai_text.setText("退换已完成");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                    // whole_xiugaidizhi is hidden in this state.
                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

                }


            } else {
                /**
                 * 1.判断快递单状态
                 */
                String orderState = list.get(i).getOrderState();
                // Non-refundable non-conversion orders: the same state chain, with no completion
                // case.
                if (orderState.equals("finish") || list.get(i).getOrderState().equals("complete")) {
                    // The invoice entry uses the same four cases as the refundable branch.
                    if (list.get(i).getIsRevealInvoice() == 0 && list.get(i).getOrderType().equals("MYXB")) {
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        //视图引入
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        //窗体
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);

                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //申请开票注意事项
                                new IOSDialog(context).builder()
                                        .setCancelable(false)
                                        .setTitle("温馨提示")
                                        .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                                "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                                "3、如需帮助可拨打客服热线：4000000000。")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();

                            }
                        });

                        // The invoice row switch on isInvoice.
                        if(list.get(i).getIsInvoice()==1){
                            popwindow_text.setText("查看发票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 查询申请发票
                                     */
                                    Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }else{
                            popwindow_text.setText("申请开票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 申请发票
                                     */
                                    Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    }
                    else if (list.get(i).getIsRevealInvoice() == 0 && !list.get(i).getOrderType().equals("MYXB")) {
                        /**
                         * 是否开启申请发票
                         */
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        //视图引入
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        //窗体
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                        // The notes row is removed for non-MYXB orders.
                        popwindow_textxuzhi.setVisibility(View.GONE);
                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {



                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });

                        if(list.get(i).getIsInvoice()==1){
                            popwindow_text.setText("查看发票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 查询申请发票
                                     */
                                    Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }else{
                            popwindow_text.setText("申请开票");
                            popwindow_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /**
                                     * 申请发票
                                     */
                                    Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                    intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            });
                        }

                    } else if (list.get(i).getIsRevealInvoice() != 0 && list.get(i).getOrderType().equals("MYXB")) {
                        /**
                         * 是否开启申请发票
                         */
                        viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                        //视图引入
                        View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                        //窗体
                        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                        TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                        // Only the notes row is kept for MYXB orders with a non-zero
                        // isRevealInvoice.
                        popwindow_text.setVisibility(View.GONE);
                        viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                            }
                        });
                        popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //申请开票注意事项
                                new IOSDialog(context).builder()
                                        .setCancelable(false)
                                        .setTitle("温馨提示")
                                        .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                                "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                                "3、如需帮助可拨打客服热线：4000000000。")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();

                            }
                        });

                    } else {
                        // No invoice entry in the remaining combination.
                        viewHolder.applyforinvoicing_text.setVisibility(View.GONE);
                    }

                    // The bed banner matches the refundable finished state.
                    if (list.get(i).getOrderType().equals("bed")) {
                        viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                        viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
                        viewHolder.bed_textleft.setText("已送达，正安排上门安装，请保持您的手机通畅");
                        viewHolder.bed_text.setVisibility(View.GONE);
                        viewHolder.bed_textright.setVisibility(View.GONE);
                    } else {
                        viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    }
                    viewHolder.unpay_realativielayout.setVisibility(View.GONE);

                    // 已评论的商品数
                    int commentCount = 0;
                    // The commented-goods count, used by the EXNORDER and Rejected labels below.
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                        if (orderDtosBean.isComments()) {
                            commentCount++;
                        }
                    }

                    // EXNORDER in this non-refundable branch: labels follow the comment count.
                    if (list.get(i).getExchangeState().equals("EXNORDER")) {
                        viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        if (commentCount == list.get(i).getOrderDtos().size()) {
                            viewHolder.zhunagtai_text.setText("评论完成");
                        } else {
                            viewHolder.zhunagtai_text.setText("交易成功");
                        }
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                        // Unlike the refundable branch, EXNORDER here hides whole_xiugaidizhi, so
                        // a finished non-refundable order offers no return button.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                        // The same refundable-goods check decides whether whole_xiugaidizhi shows
                        // while a request is in progress.
                        boolean flag = true;
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes")) {
                                if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                        if (flag) {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        // The in-progress panel layout is the same as in the refundable branch.
                        if(list.get(i).getReplacementStatus()!=null){
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                //换货
                                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }

                        // 退换中 with the cancel-return text shown.
                        viewHolder.zhunagtai_text.setText("退换中");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Success")) {
                        // The approved-return panels are the same as in the refundable branch.
                        if(list.get(i).getReplacementStatus()!=null){
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                //换货
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            }
                        }

                        // Both status texts read 退换已完成, and the return button is hidden.
                        viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Rejected")) {
                        // The rejected panels show 已驳回 and the audit text.
                        if(list.get(i).getReplacementStatus()!=null){
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");
                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                //换货
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");
                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                            }
                        }

                        // After a rejection, the labels fall back to the comment count.
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        if (commentCount == list.get(i).getOrderDtos().size()) {
                            viewHolder.zhunagtai_text.setText("评论完成");
                        } else {
                            viewHolder.zhunagtai_text.setText("交易成功");
                        }
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                        // A rejected request shows the return button here, while EXNORDER in this
                        // branch hides it.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    }



                } else if (list.get(i).getOrderState().equals("unpay")) {
                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.GONE);
                    /**
                     * 预计发货时间
                     */
                    if(list.get(i).getDeliveryDate()!=null){
                        // The delivery date line is shown only when present.
                        viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                        viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                    }else{
                        viewHolder.order_datatime_text.setVisibility(View.GONE);
                    }

                    /**
                     * 售后展示状态
                     */
                    viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                    // This branch also sets the unpaid panel's inner views: pingzhneg_text hidden
                    // and zhifu_red_linearlayout shown.
                    viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);
                    viewHolder.pingzhneg_text.setVisibility(View.GONE);
                    viewHolder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);

                    viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    /**
                     * 定时器
                     */
                    //支付截止时间
                    long payexpire=list.get(i).getPaymentExpireTime()*1L;
                    //系统时间
                    long now=System.currentTimeMillis();
                    // Time left until the payment deadline, in milliseconds; zero or less once it
                    // has passed.
                    long timer=payexpire-now;

                    if(viewHolder.countDownTimer != null)
                        viewHolder.countDownTimer.cancel();

                    // The same one-second countdown as in the refundable branch. It calls ONclick2
                    // on finish.
                    viewHolder.countDownTimer = new CountDownTimer(timer, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // 125000 ms left shows as 02 and 05.
                            Date date3 = new Date(millisUntilFinished);
                            SimpleDateFormat sdf = new SimpleDateFormat("mm");
                            SimpleDateFormat sdf2 = new SimpleDateFormat("ss");
                            String format = sdf.format(date3);
                            viewHolder.daojishi_text.setText(format);
                            String format2 = sdf2.format(date3);
                            viewHolder.daojishi2_text.setText(format2);
                        }

                        @Override
                        public void onFinish() {

                            // Reports the bind-time position when payment time runs out.
                            oNclick2.onclick(i);
                            cancel();
                        }
                    }.start();
                    // Recorded so cancelAllTimers can stop it.
                    countDownMap.put(list.get(i).getMainId(), viewHolder.countDownTimer);

                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                    viewHolder.zhunagtai_text.setText("待付款");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.whole_quzhifu.setText("去付款");
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);


                } else if (list.get(i).getOrderState().equals("unsend")) {
                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.GONE);

                    // Bed orders awaiting dispatch show the day-count banner.
                    if (list.get(i).getOrderType().equals("bed")) {
                        viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                        viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.blackbde);
                        viewHolder.bed_textleft.setText("此商品将于");
                        viewHolder.bed_text.setText("" + list.get(i).getDeliveryDeadline());
                        viewHolder.bed_textright.setText("天后进行配送");
                    } else {
                        viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    }

                    /**
                     * 预计发货时间
                     */
                    if(list.get(i).getDeliveryDate()!=null){
                        viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                        viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                    }else{
                        viewHolder.order_datatime_text.setVisibility(View.GONE);
                    }

                    // EXNORDER awaiting dispatch: status 待发货, 申请售后 on the main button and
                    // whole_tuihuanhuo as 修改地址.
                    if (list.get(i).getExchangeState().equals("EXNORDER")) {
                        /**
                         * 退换货状态EXNORDER
                         */


                        viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);


                        viewHolder.zhunagtai_text.setText("待发货");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));


                        // whole_xiugaidizhi is hidden here, unlike the refundable unsend case.
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("修改地址");
                        // Address change goes to MyAddressActivity with the serial number under
                        // serialNumber.
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                intent.putExtra("serialNumber", list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                    } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                        /**
                         * 退换货状态审核ExSuccess   (退换中)
                         */


                        /**
                         * 判断是否全部勾选修改地址
                         */
                        boolean flag = true;
                        // The refundable-goods check decides whether the return button shows.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes")) {
                                if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                    flag = false;
                                    break;
                                }
                            }

                        }
                        if (flag) {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        /**
                         *退换货类型
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Refund in progress: only the amount row is visible.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */
                                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }


                        // 退换中, with the cancel-return text shown.
                        viewHolder.zhunagtai_text.setText("退换中");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                        viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);

                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Success")) {
                        /**
                         * 退换货状态审核通过
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Approved refunds show the amount and status row; exchanges show the
                            // status row only.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());


                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);


                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                            }
                        }


                        // Both status texts read 退换已完成.
                        viewHolder.zhunagtai_text.setText("退换已完成");
                        viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);

                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");

                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(i).getExchangeState().equals("Rejected")) {
                        /**
                         * 退换货状态审核驳回
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Rejected requests show 已驳回 and the reason.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            }
                        }


                        // A rejection returns the card to 待发货.
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        viewHolder.zhunagtai_text.setText("待发货");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));


                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("修改地址");
                        // The address-change handler is the same as in EXNORDER.
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                intent.putExtra("serialNumber", list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    }

                } else if (list.get(i).getOrderState().equals("send")) {

                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.GONE);

                    // Bed orders in transit show the blue banner.
                    if (list.get(i).getOrderType().equals("bed")) {
                        viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                        viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
                        viewHolder.bed_textleft.setText("已发货，正在派送中");
                        viewHolder.bed_text.setVisibility(View.GONE);
                        viewHolder.bed_textright.setVisibility(View.GONE);


                    } else {
                        viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    }




                    // EXNORDER in transit: the logistics button follows productType.
                    if (list.get(i).getExchangeState().equals("EXNORDER")) {
                        /**
                         * 退换货状态EXNORDER
                         */

                        if(list.get(i).getProductType().equals("no")){
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);


                        // whole_tuihuanhuo is hidden here, though it still gets its text and
                        // return handler.
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_tuihuanhuo.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                                context.startActivity(intent);
                            }
                        });

                        viewHolder.zhunagtai_text.setText("待收货");

                        // The main button offers 确认收货.
                        viewHolder.whole_quzhifu.setText("确认收货");
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);

                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));

                        viewHolder.whole_xiugaidizhi.setText("查看物流");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                    } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                        /**
                         * 退换货状态审核ExSuccess   (退换中)
                         */

                        if(list.get(i).getProductType().equals("no")){
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        /**
                         * 判断是否全部勾选修改地址
                         */
                        boolean flag = true;
                        // The refundable-goods check controls the return and confirm buttons.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes")) {
                                if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                        // flag true hides both whole_tuihuanhuo and whole_quzhifu.
                        if (flag) {
                            viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                            viewHolder.whole_quzhifu.setVisibility(View.GONE);
                            viewHolder.whole_quzhifu.setText("确认收货");
                            viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                            viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                            viewHolder.whole_tuihuanhuo.setText("退换商品");

                            viewHolder.whole_quzhifu.setVisibility(View.GONE);
                        }

                        /**
                         *退换货类型
                         */
                        if(list.get(i).getReplacementStatus()!=null){
                            // Refund in progress: only the amount row shows.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */
                                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }

                        viewHolder.whole_xiugaidizhi.setText("查看物流");

                        viewHolder.zhunagtai_text.setText("退换中");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                        viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                        // Return handler with the serial number and exchange state.
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                                context.startActivity(intent);
                            }
                        });
                    } else if (list.get(i).getExchangeState().equals("Success")) {
                        /**
                         * 退换货状态审核通过
                         */
                        if(list.get(i).getProductType().equals("no")){
                            // The logistics button follows productType.
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        if(list.get(i).getReplacementStatus()!=null){
                            // The approved-return panel layouts.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());


                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);


                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            }
                        }


                        // 退换已完成 on the card, with confirm receipt kept.
                        viewHolder.zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);

                        viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                        viewHolder.whole_quzhifu.setText("确认收货");

                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.whole_xiugaidizhi.setText("查看物流");
                    } else if (list.get(i).getExchangeState().equals("Rejected")) {
                        /**
                         * 退换货状态审核驳回
                         */

                        if(list.get(i).getProductType().equals("no")){
                            // Rejected in transit: the logistics button follows productType.
                            viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        }else{
                            viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        if(list.get(i).getReplacementStatus()!=null){
                            // The rejected panels show 已驳回 and the audit text.
                            if (list.get(i).getReplacementStatus().equals("refund")) {
                                //退款
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                                /**
                                 * 换货
                                 */

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");

                                //驳回原因
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                            }
                        }



                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        // After a rejection, whole_tuihuanhuo is shown with 退换商品.
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReturnShoppingActivity.class);
                                intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                                intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                                context.startActivity(intent);
                            }
                        });

                        // The status goes back to 待收货.
                        viewHolder.zhunagtai_text.setText("待收货");

                        viewHolder.whole_quzhifu.setText("确认收货");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("查看物流");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                    }
                }
            }


            /**
             * 订单详情下商品类型
             * */
            /**
             * 游学票
             */
            if (list.get(i).getOrderType().equals("ticket")) {
                // Ticket orders. These steps run after the state chain, so they override the
                // unpaid panel it set, and they fill staty_recycleview with the learners. A
                // Success exchange state shows the list without actions. Otherwise isProof and
                // orderState choose between a payment view and a proof-upload view.
                if (list.get(i).getExchangeState().equals("Success")) {
                    // For a Success ticket the unpaid panel is hidden whatever the state chain
                    // decided.
                    viewHolder.unpay_realativielayout.setVisibility(View.GONE);
                    /**
                     * 申请退款成功界面
                     * */
                    if(list.get(i).getTraineeInfoVoList()!=null){
                        // A null learner list skips this, leaving staty_recycleview with whatever
                        // adapter an earlier bind set.
                        List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                        QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                        viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);
                        // The learner click callback is set to one that does nothing.
                        quaryOrderLearnerinformationAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                            @Override
                            public void onclick() {

                            }
                        });
                        viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                    }
                } else {
                    // Non-Success tickets show the learner list. The Success case above does not
                    // set its visibility.
                    viewHolder.staty_recycleview.setVisibility(View.VISIBLE);
                    /**
                     * 预计发货时间
                     */
                    if(list.get(i).getDeliveryDate()!=null){
                        viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                        viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                    }else{
                        viewHolder.order_datatime_text.setVisibility(View.GONE);
                    }
                    // isProof yes, marked 审核通过: the unpaid panel goes away, and learner taps open
                    // credential upload.
                    if (list.get(i).getIsProof().equals("yes")) {
                        /**
                         * 审核通过
                         * */
                        viewHolder.unpay_realativielayout.setVisibility(View.GONE);
                        /**
                         * 展示学员信息
                         * */
                        if(list.get(i).getTraineeInfoVoList()!=null){
                            // A new learner adapter is built on each bind from the order's list.
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                            QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                            viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);
                            viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                            // Learner taps pass the fast-click filter, then open
                            // CredentialuploadActivity with ordernum.
                            quaryOrderLearnerinformationAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                                @Override
                                public void onclick() {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent=new Intent(context,CredentialuploadActivity.class);
                                    intent.putExtra("ordernum",list.get(i).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                        }

                    } else {
                        /**
                         * 未审核
                         * */
                        viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);

                        // Without accepted proof the unpaid panel shows. Unpaid tickets get the
                        // payment row and the zhong image; other tickets get the proof text and
                        // the shanchuzhneg image.
                        if (list.get(i).getOrderState().equals("unpay")) {
                            /**
                             * 待付款
                             */
                            viewHolder.pingzhneg_text.setVisibility(View.GONE);
                            viewHolder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                            // The image chosen here can still be changed by the Activity step at
                            // the end.
                            viewHolder.image.setImageResource(R.mipmap.zhong);
                            if(list.get(i).getTraineeInfoVoList()!=null){
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                                QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                                viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);
                                // Unpaid tickets list their learners without a click handler.
                                viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                            }
                        } else {
                            /**
                             * 可上传凭证
                             * */
                            viewHolder.pingzhneg_text.setVisibility(View.VISIBLE);
                            viewHolder.zhifu_red_linearlayout.setVisibility(View.GONE);
                            // Paid tickets without proof show shanchuzhneg and the proof prompt.
                            viewHolder.image.setImageResource(R.mipmap.shanchuzhneg);


                            if(list.get(i).getTraineeInfoVoList()!=null){
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                                QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                                viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);

                                // Learner taps open credential upload, filtered for fast clicks.
                                quaryOrderLearnerinformationAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                                    @Override
                                    public void onclick() {
                                        if (ClickUtils.isFastClick()) {
                                            return;
                                        }
                                        Intent intent=new Intent(context,CredentialuploadActivity.class);
                                        intent.putExtra("ordernum",list.get(i).getOrderSerialNumber());
                                        context.startActivity(intent);
                                    }
                                });
                                viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                            }
                        }
                    }
                }

            }
            /**
             * 游学票退
             */
            else if (list.get(i).getOrderType().equals("refundTicket")) {
                // refundTicket follows the ticket steps, except that learner taps never open
                // credential upload.
                if (list.get(i).getExchangeState().equals("Success")) {
                    viewHolder.unpay_realativielayout.setVisibility(View.GONE);
                    /**
                     * 申请退款成功界面
                     * */
                    if(list.get(i).getTraineeInfoVoList()!=null){
                        List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                        QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                        viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);
                        quaryOrderLearnerinformationAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                            @Override
                            public void onclick() {

                            }
                        });
                        viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                    }
                } else {
                    // Non-Success refund tickets show the learner list.
                    viewHolder.staty_recycleview.setVisibility(View.VISIBLE);
                    /**
                     * 预计发货时间
                     */
                    if(list.get(i).getDeliveryDate()!=null){
                        viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                        viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                    }else{
                        viewHolder.order_datatime_text.setVisibility(View.GONE);
                    }
                    // isProof yes hides the unpaid panel.
                    if (list.get(i).getIsProof().equals("yes")) {
                        /**
                         * 审核通过
                         * */
                        viewHolder.unpay_realativielayout.setVisibility(View.GONE);
                        /**
                         * 展示学员信息
                         * */
                        if(list.get(i).getTraineeInfoVoList()!=null){
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                            QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                            viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);
                            viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                            // The learner click callback does nothing for refund tickets.
                            quaryOrderLearnerinformationAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                                @Override
                                public void onclick() {

                                }
                            });
                        }

                    } else {
                        /**
                         * 未审核
                         * */
                        viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);

                        // Without proof, an unpaid refund ticket shows the payment row.
                        if (list.get(i).getOrderState().equals("unpay")) {
                            /**
                             * 待付款
                             */
                            viewHolder.pingzhneg_text.setVisibility(View.GONE);
                            viewHolder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.image.setImageResource(R.mipmap.zhong);
                            if(list.get(i).getTraineeInfoVoList()!=null){
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                                QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                                viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);
                                viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                            }
                        } else {
                            /**
                             * 可上传凭证
                             * */
                            viewHolder.pingzhneg_text.setVisibility(View.VISIBLE);
                            viewHolder.zhifu_red_linearlayout.setVisibility(View.GONE);
                            viewHolder.image.setImageResource(R.mipmap.shanchuzhneg);


                            // Paid refund tickets list their learners with a click callback that
                            // does nothing.
                            if(list.get(i).getTraineeInfoVoList()!=null){
                                List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> lists = list.get(i).getTraineeInfoVoList();
                                QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, lists);
                                viewHolder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);

                                // An empty click callback, unlike the ticket case.
                                quaryOrderLearnerinformationAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                                    @Override
                                    public void onclick() {

                                    }
                                });
                                viewHolder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                            }

                        }
                    }
                }

            }
            /**
             * 其他
             */
            else {
                // Any other type hides the learner list and shows the unpaid panel only for unpaid
                // orders.
                viewHolder.staty_recycleview.setVisibility(View.GONE);

                /**
                 * 除游学票外订单判断状态为待付款展示
                 * */
                if (list.get(i).getOrderState().equals("unpay")) {
                    // For unpaid non-ticket orders the panel shows the payment row and the zhong
                    // image.
                    viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);
                    viewHolder.pingzhneg_text.setVisibility(View.GONE);
                    viewHolder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                    viewHolder.image.setImageResource(R.mipmap.zhong);
                } else {
                    viewHolder.unpay_realativielayout.setVisibility(View.GONE);
                }
            }
            //活动礼单
            if (list.get(i).getOrderType().equals("Activity")) {
                // Activity orders always show the unpaid panel, which here carries the activity
                // name, and show the gift card button unless unpaid. This runs last, so it
                // overrides the panel choice above.
                viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);
                // pingzhneg_text's visibility is not set here. It comes from the unpaid step
                // above, which hides it for unpaid orders, or from an earlier bind of this holder.
                viewHolder.pingzhneg_text.setText(list.get(i).getActivityName());
                viewHolder.activity_button.setVisibility(View.VISIBLE);
                // An unpaid "Activity" order hides the gift card button and shows the zhong image.
                // Item taps are left as set earlier; the row tap is cleared.
                if (list.get(i).getOrderState().equals("unpay")) {
                    viewHolder.image.setImageResource(R.mipmap.zhong);
                    viewHolder.activity_button.setVisibility(View.GONE);
                    // Passing null drops any row handler left on this holder by an earlier bind.
                    viewHolder.all_linearlayout.setOnClickListener(null);
                } else {
                    // Paid Activity orders send both the row tap and the goods tap to ONclick5,
                    // and show the gift card button.
                    viewHolder.image.setImageResource(R.mipmap.activitymessage);
                    viewHolder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            oNclick5.onclick(i);
                            }
                    });

                    // Sets the child listener again, after the one chosen when the child adapter
                    // was built.
                    wholeCartSonAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                        @Override
                        public void onOrderClick() {

                            oNclick5.onclick(i);
                        }
                    });
                    // Opens MyGiftCardActivity with no extras, after the fast-click filter.
                    viewHolder.activity_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent=new Intent(context,MyGiftCardActivity.class);
                            context.startActivity(intent);
                        }
                    });

                }
            }else {
                // Non-Activity orders hide the gift card button. This step also runs after the
                // ticket and unpaid steps, so the card image ends as activitymessage for every
                // non-Activity order.
                viewHolder.activity_button.setVisibility(View.GONE);
                // This overwrites the zhong or shanchuzhneg image set earlier in this bind.
                viewHolder.image.setImageResource(R.mipmap.activitymessage);
                viewHolder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Sets the child listener again with an empty handler, after the one chosen when
                // the child adapter was built.
                wholeCartSonAdapter.setListener(new WholeItemAdapter.OrderClickListener() {
                    @Override
                    public void onOrderClick() {

                    }
                });
            }

        } else {
            // Conversion and score orders: no discount line, no gift card button and an empty row
            // handler. No ticket or Activity step follows in this branch.
            viewHolder.whole_youhui.setVisibility(View.GONE);
            viewHolder.activity_button.setVisibility(View.GONE);
            // Replaces any Activity row handler left on this holder by an earlier bind.
            viewHolder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            /**
             * 1.判断快递单状态
             */
            String orderState = list.get(i).getOrderState();
            // The same state chain as the non-refundable branch, with no completion case.
            if (orderState.equals("finish") || list.get(i).getOrderState().equals("complete")) {
                // The invoice entry uses the same four cases.
                if (list.get(i).getIsRevealInvoice() == 0 && list.get(i).getOrderType().equals("MYXB")) {
                    viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                    //视图引入
                    View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                    //窗体
                    PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                    TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);

                    viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.setFocusable(true);
                            popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                        }
                    });
                    popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //申请开票注意事项
                            new IOSDialog(context).builder()
                                    .setCancelable(false)
                                    .setTitle("温馨提示")
                                    .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                            "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                            "3、如需帮助可拨打客服热线：4000000000。")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();

                        }
                    });

                    // The invoice row switch on isInvoice.
                    if(list.get(i).getIsInvoice()==1){
                        popwindow_text.setText("查看发票");
                        popwindow_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /**
                                 * 查询申请发票
                                 */
                                Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    }else{
                        popwindow_text.setText("申请开票");
                        popwindow_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /**
                                 * 申请发票
                                 */
                                Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    }
                }
                else if (list.get(i).getIsRevealInvoice() == 0 && !list.get(i).getOrderType().equals("MYXB")) {
                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                    //视图引入
                    View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                    //窗体
                    PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                    TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                    // The notes row is removed for non-MYXB orders.
                    popwindow_textxuzhi.setVisibility(View.GONE);
                    viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.setFocusable(true);
                            popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                        }
                    });

                    if(list.get(i).getIsInvoice()==1){
                        popwindow_text.setText("查看发票");
                        popwindow_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /**
                                 * 查询申请发票
                                 */
                                Intent intent=new Intent(context,QuaryApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    }else{
                        popwindow_text.setText("申请开票");
                        popwindow_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /**
                                 * 申请发票
                                 */
                                Intent intent=new Intent(context,ApplyforinvoicingActivity.class);
                                intent.putExtra("OrderSerialNumber",list.get(i).getOrderSerialNumber());
                                context.startActivity(intent);
                                popupWindow.dismiss();
                            }
                        });
                    }

                } else if (list.get(i).getIsRevealInvoice() != 0 && list.get(i).getOrderType().equals("MYXB")) {
                    /**
                     * 是否开启申请发票
                     */
                    viewHolder.applyforinvoicing_text.setVisibility(View.VISIBLE);
                    //视图引入
                    View pop_view = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
                    //窗体
                    PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView popwindow_text = pop_view.findViewById(R.id.popwindow_text);
                    TextView popwindow_textxuzhi = pop_view.findViewById(R.id.popwindow_textxuzhi);
                    // Only the notes row is kept.
                    popwindow_text.setVisibility(View.GONE);
                    viewHolder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.setFocusable(true);
                            popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                        }
                    });
                    popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //申请开票注意事项
                            new IOSDialog(context).builder()
                                    .setCancelable(false)
                                    .setTitle("温馨提示")
                                    .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                            "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                            "3、如需帮助可拨打客服热线：4000000000。")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();

                        }
                    });

                } else {
                    // No invoice entry.
                    viewHolder.applyforinvoicing_text.setVisibility(View.GONE);
                }

                // The bed banner for finished orders.
                if (list.get(i).getOrderType().equals("bed")) {
                    viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                    viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
                    viewHolder.bed_textleft.setText("已送达，正安排上门安装，请保持您的手机通畅");
                    viewHolder.bed_text.setVisibility(View.GONE);
                    viewHolder.bed_textright.setVisibility(View.GONE);
                } else {
                    viewHolder.bed_realativielayout.setVisibility(View.GONE);
                }
                // The unpaid panel is hidden. Nothing later in this branch shows it again.
                viewHolder.unpay_realativielayout.setVisibility(View.GONE);

                // 已评论的商品数
                int commentCount = 0;
                // The commented-goods count for the labels below.
                for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                    if (orderDtosBean.isComments()) {
                        commentCount++;
                    }
                }

                // EXNORDER: labels follow the comment count.
                if (list.get(i).getExchangeState().equals("EXNORDER")) {
                    viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    if (commentCount == list.get(i).getOrderDtos().size()) {
                        viewHolder.zhunagtai_text.setText("评论完成");
                    } else {
                        viewHolder.zhunagtai_text.setText("交易成功");
                    }
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                    // No return button for finished conversion or score orders.
                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.whole_xiugaidizhi.setText("退换商品");
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                    // The refundable-goods check for the return button.
                    boolean flag = true;
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                        if (orderDtosBean.getIsRefundable().equals("yes")) {
                            if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                flag = false;
                                break;
                            }
                        }
                    }
                    if (flag) {
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    } else {
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    }

                    // The in-progress panel layout.
                    if(list.get(i).getReplacementStatus()!=null){
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            //换货
                            viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                        }
                    }

                    // 退换中, with the cancel-return text shown.
                    viewHolder.zhunagtai_text.setText("退换中");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                    viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                    viewHolder.whole_xiugaidizhi.setText("退换商品");
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (list.get(i).getExchangeState().equals("Success")) {
                    // The approved-return panel layouts.
                    if(list.get(i).getReplacementStatus()!=null){
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            //换货
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                        }
                    }

                    // Both status texts read 退换已完成.
                    viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                    viewHolder.zhunagtai_text.setText("退换已完成");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (list.get(i).getExchangeState().equals("Rejected")) {
                    // The rejected panels show 已驳回 and the reason.
                    if(list.get(i).getReplacementStatus()!=null){
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                            viewHolder.exchange_line.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_text.setText("已驳回");
                            //驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            //换货
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_text.setText("已驳回");
                            //驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                        }
                    }

                    // Labels fall back to the comment count after a rejection.
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    if (commentCount == list.get(i).getOrderDtos().size()) {
                        viewHolder.zhunagtai_text.setText("评论完成");
                    } else {
                        viewHolder.zhunagtai_text.setText("交易成功");
                    }
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                    // A rejection shows the return button with 退换商品.
                    viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    viewHolder.whole_xiugaidizhi.setText("退换商品");
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                }

            } else if (list.get(i).getOrderState().equals("unpay")) {
                /**
                 * 是否开启申请发票
                 */
                viewHolder.applyforinvoicing_text.setVisibility(View.GONE);
                /**
                 * 预计发货时间
                 */
                if(list.get(i).getDeliveryDate()!=null){
                    // The delivery date line appears only when present.
                    viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                    viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                }else{
                    viewHolder.order_datatime_text.setVisibility(View.GONE);
                }

                /**
                 * 售后展示状态
                 */
                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                // This branch has no order-type step afterwards, so the unpaid panel's inner views
                // are set here.
                viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);
                viewHolder.pingzhneg_text.setVisibility(View.GONE);
                viewHolder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);

                viewHolder.bed_realativielayout.setVisibility(View.GONE);
                // The zhong image stays, since no later step in this branch changes it.
                viewHolder.image.setImageResource(R.mipmap.zhong);
                /**
                 * 定时器
                 */
                //支付截止时间
                long payexpire=list.get(i).getPaymentExpireTime()*1L;
                //系统时间
                long now=System.currentTimeMillis();
                // Milliseconds left until the payment deadline, zero or less once it has passed.
                long timer=payexpire-now;

                if(viewHolder.countDownTimer != null)
                    viewHolder.countDownTimer.cancel();

                // The same one-second countdown; a deadline already passed finishes during start.
                viewHolder.countDownTimer = new CountDownTimer(timer, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // 125000 ms left formats as 02 and 05.
                        Date date3 = new Date(millisUntilFinished);
                        SimpleDateFormat sdf = new SimpleDateFormat("mm");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("ss");
                        String format = sdf.format(date3);
                        viewHolder.daojishi_text.setText(format);
                        String format2 = sdf2.format(date3);
                        viewHolder.daojishi2_text.setText(format2);
                    }

                    @Override
                    public void onFinish() {

                        // Reports expiry with the bind-time position.
                        oNclick2.onclick(i);
                        cancel();
                    }
                }.start();
                // Recorded by mainId for cancelAllTimers.
                countDownMap.put(list.get(i).getMainId(), viewHolder.countDownTimer);

                viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                viewHolder.zhunagtai_text.setText("待付款");
                viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.whole_quzhifu.setText("去付款");
                viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);


            } else if (list.get(i).getOrderState().equals("unsend")) {
                /**
                 * 是否开启申请发票
                 */
                viewHolder.applyforinvoicing_text.setVisibility(View.GONE);

                // Bed orders awaiting dispatch show the day-count banner.
                if (list.get(i).getOrderType().equals("bed")) {
                    viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                    viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.blackbde);
                    viewHolder.bed_textleft.setText("此商品将于");
                    viewHolder.bed_text.setText("" + list.get(i).getDeliveryDeadline());
                    viewHolder.bed_textright.setText("天后进行配送");
                } else {
                    viewHolder.bed_realativielayout.setVisibility(View.GONE);
                }

                /**
                 * 预计发货时间
                 */
                if(list.get(i).getDeliveryDate()!=null){
                    viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
                    viewHolder.order_datatime_text.setText("发货日期："+list.get(i).getDeliveryDate());
                }else{
                    viewHolder.order_datatime_text.setVisibility(View.GONE);
                }

                // EXNORDER awaiting dispatch: status 待发货, 申请售后 and 修改地址.
                if (list.get(i).getExchangeState().equals("EXNORDER")) {
                    /**
                     * 退换货状态EXNORDER
                     */
                    viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);

                    viewHolder.zhunagtai_text.setText("待发货");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));

                    // No return button in this branch before dispatch.
                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.whole_xiugaidizhi.setText("退换商品");
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

                    viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                    viewHolder.whole_tuihuanhuo.setText("修改地址");
                    // Address change passes the serial number under serialNumber.
                    viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(context, MyAddressActivity.class);
                            intent.putExtra("serialNumber", list.get(i).getOrderSerialNumber());
                            context.startActivity(intent);
                        }
                    });
                } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                    /**
                     * 判断是否全部勾选修改地址
                     */
                    boolean flag = true;
                    // The refundable-goods check for the return button.
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                        if (orderDtosBean.getIsRefundable().equals("yes")) {
                            if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                flag = false;
                                break;
                            }
                        }
                    }
                    if (flag) {
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    } else {
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    }

                    /**
                     *退换货类型
                     */
                    if(list.get(i).getReplacementStatus()!=null){
                        // Refund in progress shows only the amount row.
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            /**
                             * 换货
                             */
                            viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                        }
                    }

                    // 退换中, with the cancel-return text shown.
                    viewHolder.zhunagtai_text.setText("退换中");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                    viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);

                    viewHolder.whole_xiugaidizhi.setText("退换商品");
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (list.get(i).getExchangeState().equals("Success")) {
                    /**
                     * 退换货状态审核通过
                     */
                    if(list.get(i).getReplacementStatus()!=null){
                        // Approved refunds show the amount; exchanges show the status row only.
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                            viewHolder.exchange_line.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            /**
                             * 换货
                             */
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                        }
                    }

                    // Both status texts read 退换已完成.
                    viewHolder.zhunagtai_text.setText("退换已完成");
                    viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);

                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");

                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (list.get(i).getExchangeState().equals("Rejected")) {
                    /**
                     * 退换货状态审核驳回
                     */
                    if(list.get(i).getReplacementStatus()!=null){
                        // The rejected panels show 已驳回 and the audit text.
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                            viewHolder.exchange_line.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_text.setText("已驳回");

                            //驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            /**
                             * 换货
                             */
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_text.setText("已驳回");

                            //驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                        }
                    }

                    // A rejection returns the card to 待发货.
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    viewHolder.zhunagtai_text.setText("待发货");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));

                    viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    viewHolder.whole_xiugaidizhi.setText("退换商品");
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                    viewHolder.whole_tuihuanhuo.setText("修改地址");
                    // The same address-change handler as in EXNORDER.
                    viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(context, MyAddressActivity.class);
                            intent.putExtra("serialNumber", list.get(i).getOrderSerialNumber());
                            context.startActivity(intent);
                        }
                    });
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                }

            } else if (list.get(i).getOrderState().equals("send")) {

                /**
                 * 是否开启申请发票
                 */
                viewHolder.applyforinvoicing_text.setVisibility(View.GONE);

                // Bed orders in transit show the dark day-count banner here, as in unsend, not the
                // blue in-transit banner of the other branches.
                if (list.get(i).getOrderType().equals("bed")) {
                    viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                    viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.blackbde);
                    viewHolder.bed_textleft.setText("此商品将于");
                    viewHolder.bed_text.setText("" + list.get(i).getDeliveryDeadline());
                    viewHolder.bed_textright.setText("天后进行配送");
                } else {
                    viewHolder.bed_realativielayout.setVisibility(View.GONE);
                }

                // EXNORDER in transit: the logistics button follows productType.
                if (list.get(i).getExchangeState().equals("EXNORDER")) {
                    /**
                     * 退换货状态EXNORDER
                     */
                    if(list.get(i).getProductType().equals("no")){
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    }else{
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    }

                    viewHolder.isexchange_linearlayout.setVisibility(View.GONE);

                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);

                    // whole_tuihuanhuo is hidden here, yet gets its text and return handler.
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                    viewHolder.whole_tuihuanhuo.setText("退换商品");
                    viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(context, ReturnShoppingActivity.class);
                            intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                            intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                            context.startActivity(intent);
                        }
                    });

                    viewHolder.zhunagtai_text.setText("待收货");

                    // The main button offers 确认收货.
                    viewHolder.whole_quzhifu.setText("确认收货");
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);

                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));

                    viewHolder.whole_xiugaidizhi.setText("查看物流");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                } else if (list.get(i).getExchangeState().equals("ExSuccess")) {
                    /**
                     * 退换货状态审核ExSuccess   (退换中)
                     */
                    if(list.get(i).getProductType().equals("no")){
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    }else{
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    }

                    /**
                     * 判断是否全部勾选修改地址
                     */
                    boolean flag = true;
                    // The refundable-goods check controls the return and confirm buttons.
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(i).getOrderDtos()) {
                        if (orderDtosBean.getIsRefundable().equals("yes")) {
                            if (!(orderDtosBean.getExCount() == orderDtosBean.getSaleCount())) {
                                flag = false;
                                break;
                            }
                        }
                    }
                    // flag true hides both buttons, while still writing the confirm label and
                    // style.
                    if (flag) {
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setText("确认收货");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("退换商品");

                        viewHolder.whole_quzhifu.setVisibility(View.GONE);
                    }

                    /**
                     *退换货类型
                     */
                    if(list.get(i).getReplacementStatus()!=null){
                        // Refund in progress shows only the amount row.
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());
                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            /**
                             * 换货
                             */
                            viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                        }
                    }

                    // The logistics label is kept during the request.
                    viewHolder.whole_xiugaidizhi.setText("查看物流");

                    viewHolder.zhunagtai_text.setText("退换中");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                    viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                    // The return handler passes the serial number and exchange state.
                    viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(context, ReturnShoppingActivity.class);
                            intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                            intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                            context.startActivity(intent);
                        }
                    });
                } else if (list.get(i).getExchangeState().equals("Success")) {
                    /**
                     * 退换货状态审核通过
                     */
                    if(list.get(i).getProductType().equals("no")){
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    }else{
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    }

                    if(list.get(i).getReplacementStatus()!=null){
                        // The approved-return panel layouts.
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                            viewHolder.exchange_line.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            /**
                             * 换货
                             */
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);

                            viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                        }
                    }

                    // 退换已完成 on the card, with confirm receipt kept.
                    viewHolder.zhunagtai_text.setText("退换已完成");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);

                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);

                    viewHolder.exchange_zhunagtai_text.setText("退换已完成");
                    viewHolder.whole_quzhifu.setText("确认收货");

                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.whole_xiugaidizhi.setText("查看物流");
                } else if (list.get(i).getExchangeState().equals("Rejected")) {
                    /**
                     * 退换货状态审核驳回
                     */
                    if(list.get(i).getProductType().equals("no")){
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    }else{
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                    }

                    if(list.get(i).getReplacementStatus()!=null){
                        // The rejected panels show 已驳回 and the reason.
                        if (list.get(i).getReplacementStatus().equals("refund")) {
                            //退款
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_money.setText("¥" + list.get(i).getExchangePrice().stripTrailingZeros().toPlainString());

                            viewHolder.exchange_line.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_text.setText("已驳回");

                            //驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());

                        } else if (list.get(i).getReplacementStatus().equals("exchange")) {
                            /**
                             * 换货
                             */
                            viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.money_relativelayout.setVisibility(View.GONE);
                            viewHolder.exchange_line.setVisibility(View.GONE);
                            viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            viewHolder.exchange_zhunagtai_text.setText("已驳回");

                            //驳回原因
                            viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                            viewHolder.xiyitext_text.setText(list.get(i).getAuditInfo());
                        }
                    }

                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    // After a rejection, whole_tuihuanhuo is shown with 退换商品.
                    viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                    viewHolder.whole_tuihuanhuo.setText("退换商品");
                    viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(context, ReturnShoppingActivity.class);
                            intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                            intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                            context.startActivity(intent);
                        }
                    });

                    viewHolder.zhunagtai_text.setText("待收货");

                    // The main button offers 确认收货 again.
                    viewHolder.whole_quzhifu.setText("确认收货");
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.whole_quzhifu.setVisibility(View.VISIBLE);
                    viewHolder.whole_xiugaidizhi.setText("查看物流");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                }
            }
        }

        /**
         * 按钮文字决定操作：付款/申请售后/确认收货
         * */
        viewHolder.whole_quzhifu.setOnClickListener(new View.OnClickListener() {
            // This handler has no fast-click filter, unlike the other buttons.
            @Override
            public void onClick(View v) {
                // Dispatch by label. 去付款 posts a WholeMessageBean with this position on the
                // default EventBus, 申请售后 calls ONclick, and 确认收货 calls ONclick3. Any other text
                // does nothing, so changing a label string above changes what a tap does.
                if (viewHolder.whole_quzhifu.getText().toString().equals("去付款")) {
                    /**
                     * 付款
                     */
                    EventBus.getDefault().post(new WholeMessageBean(i));
                } else if (viewHolder.whole_quzhifu.getText().toString().equals("申请售后")) {
                    /**
                     * 申请售后
                     */
                    onclick.onclick(i);
                } else if (viewHolder.whole_quzhifu.getText().toString().equals("确认收货")) {
                    /**
                     * 确认收货
                     */
                    oNclick3.onclick(i);
                }
            }
        });

        /**
         * 查看物流/退换商品
         * */
        viewHolder.whole_xiugaidizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true fast-click result drops the tap.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 查看物流 opens LogisticsandActivity, and 退换商品 opens ReturnShoppingActivity with the
                // serial number and exchange state. Other labels do nothing.
                if (viewHolder.whole_xiugaidizhi.getText().toString().equals("查看物流")) {
                    Intent intent = new Intent(context, LogisticsandActivity.class);
                    intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                    context.startActivity(intent);
                } else if (viewHolder.whole_xiugaidizhi.getText().toString().equals("退换商品")) {
                    /**
                     * 退换货
                     */
                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                    // The same extras as the whole_tuihuanhuo return handler, read at tap time.
                    intent.putExtra("OrderSerialNumber", list.get(i).getOrderSerialNumber());
                    intent.putExtra("ExchangeState", list.get(i).getExchangeState());
                    context.startActivity(intent);
                }
            }
        });
        /**
         * 取消退换货
         * */
        viewHolder.quxiaotuihuan_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside the ClickUtils window are dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Hands the bind-time position to ONclick4, with no null check.
                oNclick4.onclick(i);
            }
        });


        /**
         * 订单详情
         */
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card-tap handler is filtered for fast clicks too.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Card taps open credential upload only for ticket orders whose exchange state is
                // not Success and that are not unpaid. Other cards ignore the tap.
                if (list.get(i).getOrderType().equals("ticket")) {
                    if (!list.get(i).getExchangeState().equals("Success")) {
                        if (!list.get(i).getOrderState().equals("unpay")) {
                            if(list.get(i).getOrderType().equals("ticket")) {

                                /**证件认证 */
                                Intent intent=new Intent(context,CredentialuploadActivity.class);
                                // Credential upload takes the serial number under ordernum.
                                intent.putExtra("ordernum",list.get(i).getOrderSerialNumber());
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
        // Follows the live size of the shared list.
        return list.size();
    }

    /**
     * 取消所有倒计时器
     */
    public void cancelAllTimers() {
        // cancelAllTimers returns early on a null map, though the constructor always creates one.
        if (countDownMap == null) return;
        
        // keyAt with get returns the same timer as valueAt at that index. Cancelled timers stay in
        // the map, and cancelling one again does nothing more.
        for (int i = 0; i < countDownMap.size(); i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    //初始化item控件
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Panel image, switched among zhong, shanchuzhneg and activitymessage by the order-type
         * steps.
         */
        private ImageView image;
        /**
         * Goods list, given a new WholeItemAdapter and a new layout manager on each bind.
         */
        private RecyclerView whole_recycleview;
        /**
         * Banner, status, address, amount and button text views. whole_quzhifu and
         * whole_xiugaidizhi act on their text when tapped, so their labels are also their modes.
         */
        private TextView bed_textleft,bed_text,bed_textright,zhunagtai_text,
                whole_youhui,whole_phone,whole_quzhifu,whole_countmoney,whole_xiugaidizhi,
                whole_zhuzhi,whole_usernameandphone,
                ordernum_text,order_datatime_text,ordercretetime_text,quxiaotuihuan_text,daojishi2_text,
                activity_button,applyforinvoicing_text;
        /**
         * Shows the proof prompt for ticket orders and the activity name for Activity orders.
         */
        private TextView pingzhneg_text;
        /**
         * The row that holds the rejection reason; shown only in Rejected branches.
         */
        private LinearLayout xiyitext_linearlayout;
        /**
         * Filled with getAuditInfo in the Rejected branches.
         */
        private TextView xiyitext_text;//洗衣标识
        /**
         * The bed banner, whose background and texts vary with the order state.
         */
        private RelativeLayout bed_realativielayout;
        /**
         * The unpaid or proof panel, set by the state chain and then overridden by the order-type
         * and Activity steps.
         */
        private RelativeLayout unpay_realativielayout;
        /**
         * The refund amount row inside the after-sales panel; hidden for exchanges.
         */
        private RelativeLayout money_relativelayout;

        /**
         * The learner list for ticket and refundTicket orders; hidden for other types.
         */
        private RecyclerView staty_recycleview;
        /**
         * Tapping copies the order serial number to the clipboard.
         */
        private ImageView fuzhi_image;

        private TextView daojishi_text;//倒计时
        private LinearLayout zhifu_red_linearlayout;//付款后的红色

        /**
         * The timer of the unpaid order this holder last showed. It is cancelled at the start of
         * each bind and replaced only for unpaid orders.
         */
        private CountDownTimer countDownTimer;

        /**
         * The row whose tap goes to ONclick5 for paid Activity orders.
         */
        private LinearLayout all_linearlayout;


        /**
         * The status row inside the after-sales panel, reading 退换已完成 or 已驳回.
         */
        private RelativeLayout exchange_zhunagtai_relativelayout;
        private TextView exchange_zhunagtai_text;

        /**
         * The whole after-sales panel; hidden when there is no request or while an exchange is in
         * progress.
         */
        private LinearLayout isexchange_linearlayout;
        /**
         * Shows the trimmed exchange price with a ¥ prefix.
         */
        private TextView exchange_money;
        /**
         * The divider inside the panel; shown only for refunds that are approved or rejected.
         */
        private TextView exchange_line;
        /**
         * The secondary button, used for 修改地址 or 退换商品, each with its own handler.
         */
        private TextView whole_tuihuanhuo;

        /**
         * Looks each child view up once so binds only set values. A missing id in whole_item would
         * leave its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // The goods RecyclerView gets its adapter and layout manager during binding, not here.
            whole_recycleview = itemView.findViewById(R.id.whole_recycleview);
            bed_textleft = itemView.findViewById(R.id.bed_textleft);
            bed_text = itemView.findViewById(R.id.bed_text);
            bed_textright = itemView.findViewById(R.id.bed_textright);
            bed_realativielayout = itemView.findViewById(R.id.bed_realativielayout);
            whole_usernameandphone = itemView.findViewById(R.id.whole_usernameandphone);
            whole_zhuzhi = itemView.findViewById(R.id.whole_zhuzhi);
            whole_countmoney = itemView.findViewById(R.id.whole_countmoney);
            whole_xiugaidizhi = itemView.findViewById(R.id.whole_xiugaidizhi);
            whole_quzhifu = itemView.findViewById(R.id.whole_quzhifu);
            zhunagtai_text = itemView.findViewById(R.id.zhunagtai_text);
            whole_youhui = itemView.findViewById(R.id.whole_youhui);
            whole_phone = itemView.findViewById(R.id.whole_phone);
            ordernum_text = itemView.findViewById(R.id.ordernum_text);
            ordercretetime_text = itemView.findViewById(R.id.ordercretetime_text);
            daojishi_text = itemView.findViewById(R.id.daojishi_text);
            daojishi2_text = itemView.findViewById(R.id.daojishi2_text);
            unpay_realativielayout = itemView.findViewById(R.id.unpay_realativielayout);
            fuzhi_image = itemView.findViewById(R.id.fuzhi_image);
            quxiaotuihuan_text = itemView.findViewById(R.id.quxiaotuihuan_text);
            exchange_money = itemView.findViewById(R.id.exchange_money);
            exchange_line = itemView.findViewById(R.id.exchange_line);

            exchange_zhunagtai_text = itemView.findViewById(R.id.exchange_zhunagtai_text);
            exchange_zhunagtai_relativelayout = itemView.findViewById(R.id.exchange_zhunagtai_relativelayout);

            isexchange_linearlayout = itemView.findViewById(R.id.isexchange_linearlayout);


            xiyitext_linearlayout = itemView.findViewById(R.id.xiyitext_linearlayout);
            xiyitext_text = itemView.findViewById(R.id.xiyitext_text);

            whole_tuihuanhuo = itemView.findViewById(R.id.whole_tuihuanhuo);
            money_relativelayout = itemView.findViewById(R.id.money_relativelayout);
            order_datatime_text = itemView.findViewById(R.id.order_datatime_text);
            zhifu_red_linearlayout = itemView.findViewById(R.id.zhifu_red_linearlayout);
            pingzhneg_text = itemView.findViewById(R.id.pingzhneg_text);
            image = itemView.findViewById(R.id.image);

            staty_recycleview = itemView.findViewById(R.id.staty_recycleview);

            all_linearlayout = itemView.findViewById(R.id.all_linearlayout);
            activity_button = itemView.findViewById(R.id.activity_button);
        
            // The invoice entry, whose popup is built per bind in the finished and completion
            // states.
            applyforinvoicing_text = itemView.findViewById(R.id.applyforinvoicing_text);
        }
    }
}
