/*
 * Shows a list of orders as cards in a RecyclerView, and nests each order's product lines in a
 * child list handled by ToBeShippedSonAdapter. For each card, onBindViewHolder reads the order's
 * fields in turn: orderType, isRefundable, orderState, exchangeState and replacementStatus. From
 * them it sets labels, colours and which views are visible, then attaches the click listeners.
 * Some taps start MyAddressActivity, ReturnShoppingActivity or MyGiftCardActivity directly. Others
 * are passed back to the caller through the ONclick, ONclick4 and ONclick5 callbacks. Each of
 * those callbacks has to be set before its view can be tapped, because the listeners call them
 * without a null check.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The adapter keeps no state for each row beyond the view references. Holders are reused, so a
 * view property or listener that a bind branch does not set keeps whatever an earlier bind of that
 * holder left on it.
 */
public class ToBeShippedAdapter extends RecyclerView.Adapter<ToBeShippedAdapter.ViewHolder> {
/**
 * The caller's list is stored by reference. getItemCount and every bind read it live, so the
 * caller must call the notify methods after changing it.
 */
private List<MyOrderBean.DataBean.OrderBean.ListBean> list;
    /**
     * This context is used to inflate rows, to get the clipboard service and to start every
     * activity launched from a card.
     */
    private Context context;
    /**
     * Called with the card position when whole_quzhifu is tapped while its label reads "申请售后".
     */
    private ONclick onclick;
    /**
     * Called with the card position when quxiaotuihuan_text is tapped, after the fast-click check
     * passes.
     */
    private ONclick4 oNclick4;
    /**
     * Used only for "Activity" orders that are not "unpay". It is called from a tap on the whole
     * card and from a tap passed up by the child adapter.
     */
    private ONclick5 oNclick5;
    public void setoNclick5(ONclick5 oNclick5) {
        this.oNclick5 = oNclick5;
    }

    //给个对外方法给调用者
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }
    /**
     * The int passed to each callback is the adapter position that was captured when the card was
     * bound.
     */
    public interface ONclick5{
        void onclick(int position);
    }
    public interface ONclick{
        void onclick(int position);
    }

    public void setoNclick4(ONclick4 oNclick4) {
        this.oNclick4 = oNclick4;
    }

    public interface ONclick4{
        void onclick(int position);
    }

    /**
     * Nothing is copied or checked here, and a null list would fail on the first getItemCount
     * call.
     */
    public ToBeShippedAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with no parent, so the root layout_ attributes in whole_item are not applied.
        // The RecyclerView's layout manager supplies the item's layout params instead.
        return new ViewHolder(View.inflate(context, R.layout.whole_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (list.get(position).getOrderType().equals("unsend")){
            if (list.get(position).getOrderType().equals("bed")){
                viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.blackbde);
                viewHolder.bed_textleft.setText("此商品将于");
                 viewHolder.bed_text.setText(""+list.get(position).getDeliveryDeadline());
                 viewHolder.bed_textright.setText("天后进行配送");
             }else {
                 viewHolder.bed_realativielayout.setVisibility(View.GONE);
             }
        }
        //设置发货日期
        if (list.get(position).getDeliveryDate()!=null){
           viewHolder.order_datatime_text.setVisibility(View.VISIBLE);
            viewHolder.order_datatime_text.setText("发货日期："+list.get(position).getDeliveryDate());
        }else {
            viewHolder.order_datatime_text.setVisibility(View.GONE);
        }

          viewHolder.ordernum_text.setText(list.get(position).getOrderSerialNumber());
          // The listener keeps the bind-time position and reads the list when tapped, so it copies
          // the serial number that sits at that index at tap time.
          viewHolder.fuzhi_image.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                  clipboardManager.setText(list.get(position).getOrderSerialNumber());
                  ToastUtils.show("复制成功");
              }
          });
          // createTime is treated as epoch milliseconds and formatted in the device's default time
          // zone. For example, 0 prints "1970-01-01 08:00:00" on a device set to UTC+8.
          long cretetime=list.get(position).getCreateTime();
        Date date=new Date(cretetime);
        SimpleDateFormat simpleDateFormat = null;
        // A new formatter is built on every bind, using the default locale and time zone; HH gives
        // a 24-hour clock.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = simpleDateFormat.format(date);
        viewHolder.ordercretetime_text.setText(dateString);
         // A new child adapter and layout manager are created on each bind. The child receives the
         // order type, exchange state and serial number along with the product lines, so it can
         // style those lines itself.
         List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos = list.get(position).getOrderDtos();
            ToBeShippedSonAdapter toBeShippedSonAdapter = new ToBeShippedSonAdapter(context,orderDtos,list.get(position).getOrderType(),list.get(position).getExchangeState(),list.get(position).getOrderSerialNumber());
            viewHolder.whole_recycleview.setAdapter(toBeShippedSonAdapter);
            viewHolder.whole_recycleview.setLayoutManager(new LinearLayoutManager(context));
            //productType 为 no 时隐藏收件信息
            if (list.get(position).getProductType().equals("no")){
                viewHolder.whole_usernameandphone.setVisibility(View.GONE);
                 viewHolder.whole_phone.setVisibility(View.GONE);
                 viewHolder.whole_zhuzhi.setVisibility(View.GONE);
             }else {
                 viewHolder.whole_usernameandphone.setVisibility(View.VISIBLE);
                 viewHolder.whole_phone.setVisibility(View.VISIBLE);
                 viewHolder.whole_zhuzhi.setVisibility(View.VISIBLE);
                 viewHolder.whole_usernameandphone.setText("收件人："+list.get(position).getName());
                 viewHolder.whole_phone.setText("收件人电话："+list.get(position).getPhone());
                 viewHolder.whole_zhuzhi.setText("收件地址："+list.get(position).getAddress());
            }
           // The amount is joined to the currency sign as-is, so it appears exactly as the value's
           // string form prints it.
           viewHolder.whole_countmoney.setText("¥"+list.get(position).getAmountPay());
        // Every order type except "conversion" and "score" gets the discount line and the layout
        // driven by state. Those two types fall to the final else branch, which shows a fixed
        // waiting-to-ship layout.
        if (!list.get(position).getOrderType().equals("conversion")&&!list.get(position).getOrderType().equals("score")){
            viewHolder.whole_youhui.setVisibility(View.VISIBLE);
            // stripTrailingZeros followed by toPlainString gives 5.00 → "5" and 1.50 → "1.5". For
            // 10.00 the stripped value is 1E+1, and toPlainString still prints it as "10".
            viewHolder.whole_youhui.setText("已优惠：¥"+list.get(position).getPreferential().stripTrailingZeros().toPlainString());
            // Only refundable orders are laid out by orderState. Any other isRefundable value goes
            // to the else branch below, which hides the return button and keeps only the address
            // change.
            if (list.get(position).getIsRefundable().equals("yes")){
                //状态   unpay待支付     unsend未发货  send 待接收 finish待评价
                String orderstate=list.get(position).getOrderState();
                // The "finish" and "unpay" branches below only rewrite text. Visibility and
                // background stay as the holder's previous bind left them.
                if (orderstate.equals("finish")){
                    viewHolder.zhunagtai_text.setText("待评价");
                   viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                    viewHolder.whole_quzhifu.setText("退换货");
                    viewHolder.whole_xiugaidizhi.setText("申请售后");
                }else if (orderstate.equals("unpay")){
                    viewHolder.zhunagtai_text.setText("待付款");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                    viewHolder.whole_quzhifu.setText("去付款");
                }else if (orderstate.equals("unsend")){
                    // The delivery banner places deliveryDeadline between two fixed strings. A
                    // deadline of 3, for example, reads "此商品将于", then "3", then "天后进行配送".
                    if (list.get(position).getOrderType().equals("bed")){
                        viewHolder.bed_realativielayout.setVisibility(View.VISIBLE);
                        viewHolder.bed_realativielayout.setBackgroundResource(R.mipmap.blackbde);
                         viewHolder.bed_textleft.setText("此商品将于");
                         viewHolder.bed_text.setText(""+list.get(position).getDeliveryDeadline());
                         viewHolder.bed_textright.setText("天后进行配送");
                    }else {
                        viewHolder.bed_realativielayout.setVisibility(View.GONE);
                    }
                    // "EXNORDER" leaves no exchange panel. whole_xiugaidizhi is labelled "退换商品",
                    // which its shared listener matches to open ReturnShoppingActivity.
                    // whole_tuihuanhuo is labelled "修改地址" and opens address editing.
                    if (list.get(position).getExchangeState().equals("EXNORDER")){
                        viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        viewHolder.zhunagtai_text.setText("待发货");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("修改地址");
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                        // The same address listener appears in three other branches. Each passes
                        // the order's serial number under the "serialNumber" extra.
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Returns early when ClickUtils.isFastClick() reports a
                                // repeat tap, so a quick second tap does not open a second screen.
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                intent.putExtra("serialNumber",list.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });


                    }
                    else if (list.get(position).getExchangeState().equals("ExSuccess")){
                        //所有可退商品都已退换完时隐藏退换按钮
                           boolean b=true;
                           for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean:list.get(position).getOrderDtos()){
                               if (orderDtosBean.getIsRefundable().equals("yes")){
                                if (orderDtosBean.getExCount()==orderDtosBean.getSaleCount()){
                                }else {
                                    b = false;
                                    break;
                                }
                              }
                          }
                          if (b){
                              viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                          }else {
                              viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                          }
                          // If replacementStatus is null, the exchange panels are left untouched.
                          // Both recognised values are handled separately below.
                          if (list.get(position).getReplacementStatus()!=null){
                            // A refund shows the amount row, formatted the same way as the
                            // discount, and hides the status row and the reason row.
                            if (list.get(position).getReplacementStatus().equals("refund")){
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);

                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥"+list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            }else if (list.get(position).getReplacementStatus().equals("exchange")){
                                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }
                        viewHolder.zhunagtai_text.setText("退换中");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                        viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    }else if (list.get(position).getExchangeState().equals("Success")){

                        //退货完成  或者退款完成
                        if (list.get(position).getReplacementStatus()!=null){
                            if (list.get(position).getReplacementStatus().equals("refund")){
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥"+list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                 viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                            }else if (list.get(position).getReplacementStatus().equals("exchange")){
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_linearlayout.setVisibility(View.GONE);
                            }
                        }
                        viewHolder.zhunagtai_text.setText("退换已完成");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                        viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.GONE);
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

                    }
                    else if (list.get(position).getExchangeState().equals("Rejected")){
                        if (list.get(position).getReplacementStatus()!=null){
                            if (list.get(position).getReplacementStatus().equals("refund")){
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_money.setText("¥"+list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                viewHolder.exchange_line.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(position).getAuditInfo());
                            }else if (list.get(position).getReplacementStatus().equals("exchange")){
                                viewHolder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.money_relativelayout.setVisibility(View.GONE);
                                viewHolder.exchange_line.setVisibility(View.GONE);
                                viewHolder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                viewHolder.exchange_zhunagtai_text.setText("已驳回");
                                viewHolder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                viewHolder.xiyitext_text.setText(list.get(position).getAuditInfo());
                            }
                        }

                        //退款退货拒绝
                        viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                            viewHolder.zhunagtai_text.setText("待发货");
                        viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));
                        viewHolder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                           viewHolder.whole_xiugaidizhi.setText("退换商品");
                        viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                        viewHolder.whole_tuihuanhuo.setText("修改地址");
                        viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, MyAddressActivity.class);
                                intent.putExtra("serialNumber",list.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                        viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        viewHolder.whole_quzhifu.setText("申请售后");
                        viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    }

                }else if (orderstate.equals("send")){
                    viewHolder.zhunagtai_text.setText("待收货");
                   viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                    viewHolder.whole_quzhifu.setText("确认收货");
                   viewHolder.whole_xiugaidizhi.setText("查看物流");
                }
            }
            else {
                viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                viewHolder.zhunagtai_text.setText("待发货");
               viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));
                viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                 viewHolder.whole_xiugaidizhi.setText("退换商品");
                viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                viewHolder.whole_tuihuanhuo.setText("修改地址");
                viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                viewHolder.whole_quzhifu.setText("申请售后");
                viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, MyAddressActivity.class);
                        intent.putExtra("serialNumber",list.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                    }
                });
            }
            // "Activity" orders show the activity banner with activityName and the activity
            // button. Only orders that are not unpay get the gift-card button listener and the
            // card-tap forwarding.
            if (list.get(position).getOrderType().equals("Activity")){
                viewHolder.unpay_realativielayout.setVisibility(View.VISIBLE);
                viewHolder.pingzhneg_text.setText(list.get(position).getActivityName());
                viewHolder.activity_button.setVisibility(View.VISIBLE);
                if (list.get(position).getOrderState().equals("unpay")){
                    viewHolder.image.setImageResource(R.mipmap.zhong);
                }else {
                    viewHolder.image.setImageResource(R.mipmap.activitymessage);
                    viewHolder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            oNclick5.onclick(position);
                        }
                    });
                    // A tap on a product line in the child list is passed up to the same oNclick5
                    // callback as a tap on the card.
                    toBeShippedSonAdapter.setOnclick(new ToBeShippedSonAdapter.ONclick() {
                        @Override
                        public void onclick() {
                            oNclick5.onclick(position);
                        }
                    });
                    viewHolder.activity_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent=new Intent(context, MyGiftCardActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }

            }else {
                // The empty listeners replace any that a recycled holder still carries from an
                // earlier "Activity" bind, so taps on a plain order do nothing.
                viewHolder.activity_button.setVisibility(View.GONE);
                viewHolder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                toBeShippedSonAdapter.setOnclick(new ToBeShippedSonAdapter.ONclick() {
                    @Override
                    public void onclick() {
                    }
                });
            }
                }
                //兑换订单和积分订单
                else {
                    // Conversion and score orders skip the discount line and all state logic. They
                    // always show the fixed waiting-to-ship layout with only the address button
                    // visible.
                    viewHolder.whole_youhui.setVisibility(View.GONE);
                    viewHolder.isexchange_linearlayout.setVisibility(View.GONE);
                    viewHolder.quxiaotuihuan_text.setVisibility(View.GONE);
                    viewHolder.zhunagtai_text.setText("待发货");
                    viewHolder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));
                    viewHolder.whole_xiugaidizhi.setVisibility(View.GONE);
                    viewHolder.whole_xiugaidizhi.setText("退换商品");
                    viewHolder.whole_tuihuanhuo.setVisibility(View.VISIBLE);
                    viewHolder.whole_tuihuanhuo.setText("修改地址");
                    viewHolder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    viewHolder.whole_quzhifu.setText("申请售后");
                    viewHolder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    viewHolder.whole_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(context, MyAddressActivity.class);
                            intent.putExtra("serialNumber",list.get(position).getOrderSerialNumber());
                            context.startActivity(intent);
                        }
                    });
                }

           // The action is chosen by the button's current label. Only "申请售后" reaches onclick, and
           // "去付款" or "退换货" do nothing here. This listener has no fast-click guard.
           viewHolder.whole_quzhifu.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (viewHolder.whole_quzhifu.getText().toString().equals("申请售后")){
                       onclick.onclick(position);
                   }

               }
           });
          viewHolder.whole_xiugaidizhi.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (ClickUtils.isFastClick()) {
                      return;
                  }
                  // Only the "退换商品" label opens the return screen. It passes the serial number and
                  // the current exchangeState as extras.
                  if (viewHolder.whole_xiugaidizhi.getText().toString().equals("退换商品")){
                      Intent intent2 = new Intent(context, ReturnShoppingActivity.class);
                      intent2.putExtra("OrderSerialNumber",list.get(position).getOrderSerialNumber());
                      intent2.putExtra("ExchangeState",list.get(position).getExchangeState());

                      context.startActivity(intent2);

                  }
              }
          });
          viewHolder.quxiaotuihuan_text.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (ClickUtils.isFastClick()) {
                      return;
                  }
                // Passes the card position back so the caller can act on that order's pending
                // return.
                oNclick4.onclick(position);
              }
          });

    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on every call, so it always matches the list's
        // current size.
        return list.size();
    }

    /**
     * Looks up each child view of whole_item once per inflated card, so binds reuse the stored
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView whole_recycleview;   private LinearLayout all_linearlayout;
        private TextView whole_usernameandphone,whole_zhuzhi,whole_countmoney,zhunagtai_text,whole_youhui,whole_phone,ordernum_text,ordercretetime_text,quxiaotuihuan_text,exchange_money,exchange_line;
         private ImageView fuzhi_image,image;
        private RelativeLayout unpay_realativielayout,bed_realativielayout,exchange_zhunagtai_relativelayout,money_relativelayout;
        private TextView pingzhneg_text,bed_textleft,bed_text,bed_textright,order_datatime_text;
        private TextView activity_button,whole_quzhifu,whole_xiugaidizhi,whole_tuihuanhuo,exchange_zhunagtai_text,xiyitext_text;
        private LinearLayout xiyitext_linearlayout,isexchange_linearlayout;
        /**
         * Every id must exist in whole_item. A missing one leaves its field null, and the first
         * bind that uses it throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            whole_recycleview=itemView.findViewById(R.id.whole_recycleview);
            activity_button=itemView.findViewById(R.id.activity_button);
            pingzhneg_text=itemView.findViewById(R.id.pingzhneg_text);
            all_linearlayout=itemView.findViewById(R.id.all_linearlayout);
            image=itemView.findViewById(R.id.image);
            unpay_realativielayout=itemView.findViewById(R.id.unpay_realativielayout);
             bed_textleft=itemView.findViewById(R.id.bed_textleft);
            bed_text=itemView.findViewById(R.id.bed_text);
            bed_textright=itemView.findViewById(R.id.bed_textright);
            bed_realativielayout=itemView.findViewById(R.id.bed_realativielayout);
            whole_usernameandphone=itemView.findViewById(R.id.whole_usernameandphone);
            whole_zhuzhi=itemView.findViewById(R.id.whole_zhuzhi);
            whole_countmoney=itemView.findViewById(R.id.whole_countmoney);
          whole_xiugaidizhi=itemView.findViewById(R.id.whole_xiugaidizhi);
         whole_quzhifu=itemView.findViewById(R.id.whole_quzhifu);
        zhunagtai_text=itemView.findViewById(R.id.zhunagtai_text);
        whole_youhui=itemView.findViewById(R.id.whole_youhui);
         whole_phone=itemView.findViewById(R.id.whole_phone);
            ordernum_text=itemView.findViewById(R.id.ordernum_text);
            ordercretetime_text=itemView.findViewById(R.id.ordercretetime_text);
        fuzhi_image=itemView.findViewById(R.id.fuzhi_image);
        quxiaotuihuan_text=itemView.findViewById(R.id.quxiaotuihuan_text);
            exchange_money=itemView.findViewById(R.id.exchange_money);
            exchange_line=itemView.findViewById(R.id.exchange_line);
            exchange_zhunagtai_text=itemView.findViewById(R.id.exchange_zhunagtai_text);
            exchange_zhunagtai_relativelayout=itemView.findViewById(R.id.exchange_zhunagtai_relativelayout);
            xiyitext_linearlayout=itemView.findViewById(R.id.xiyitext_linearlayout);
        isexchange_linearlayout=itemView.findViewById(R.id.isexchange_linearlayout);
        xiyitext_text=itemView.findViewById(R.id.xiyitext_text);
        money_relativelayout=itemView.findViewById(R.id.money_relativelayout);
        whole_tuihuanhuo=itemView.findViewById(R.id.whole_tuihuanhuo);
            order_datatime_text=itemView.findViewById(R.id.order_datatime_text);

        }
    }
}
