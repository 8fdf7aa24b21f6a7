/*
 * Turns each order record into one list row, picking texts, colors and visible blocks from several
 * string fields, and wires taps either to other screens or back to the host. RecyclerView calls
 * onCreateViewHolder to inflate a row and look up its views once, then calls onBindViewHolder each
 * time that row shows a different order. Bind runs in a fixed order: invoice popup, bed block,
 * serial and copy, date, products, receiver, amount, the type and state block, the Activity
 * override, and then the four shared row handlers. Later steps overwrite earlier ones, so moving a
 * step changes the result. Every handler reads the order again by its bound index when tapped.
 */
package app.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.widget.dialog.AlertDialogBuilder;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.ApplyforinvoicingActivity;
import com.wd.kuibuapp.view.activity.CredentialuploadActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.QuaryApplyforinvoicingActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter for the order list. Each row binds one order: an invoice popup, a nested product list
 * (ToBeEvaluatedItemAdapter), an optional trainee list (TraineeInfoAdapter), the receiver details and a
 * status area. The status area's labels and buttons depend on orderType, orderState, isRefundable
 * and exchangeState. The constructor keeps the caller's list by reference, so the owner must call
 * a notify method after changing it.
 */
public class ToBeEvaluatedOrderAdapter extends RecyclerView.Adapter<ToBeEvaluatedOrderAdapter.OrderViewHolder>{
    /**
     * Inflates rows and popups, builds the nested adapters and layout managers, fetches the
     * clipboard service and starts every screen. startActivity is called on it with no new-task
     * flag, so it should be an Activity context.
     */
    public Context context;
    /**
     * Read by index during bind and again inside each click handler at tap time. A handler
     * therefore acts on whatever order sits at its bound index when the user taps.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean> orders;
    /**
     * The three listeners are called directly from click handlers, so each must be set before the
     * user can tap the control that uses it.
     */
    public ActivityListener activityListener;
    /**
     * Read only inside the after-sale button handler, at tap time.
     */
    public AfterSaleListener afterSaleListener;
    /**
     * Read only inside the refund button handler, at tap time.
     */
    public ReceiveListener receiveListener;
    /**
     * Takes effect for rows that are already bound too, because their handlers read this field
     * when tapped rather than copying it at bind.
     */
    public void setAfterSaleListener(AfterSaleListener afterSaleListener) {
        this.afterSaleListener = afterSaleListener;
    }


    /**
     * Like the other setters, this also reaches rows bound before the call, since the refund
     * handler looks the field up on each tap.
     */
    public void setReceiveListener(ReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    /**
     * Called from the refund button with the position the row was bound at.
     */
    public interface ReceiveListener {
        void onReceive(int position);
    }

    /**
     * Called only when the after-sale button's label is "申请售后".
     */
    public interface AfterSaleListener {
        void  onAfterSale(int position);
    }

    /**
     * Also reaches rows already on screen, because both the gift-card handler and the product
     * action look this field up when they fire.
     */
    public void setActivityListener(ActivityListener activityListener) {
        this.activityListener = activityListener;
    }
    /**
     * Called from the gift-card button and from product actions of paid Activity orders.
     */
    public interface ActivityListener {
        void onActivityClick(int position);
    }


    /**
     * orders must be non-null, because getItemCount reads its size.
     */
    public ToBeEvaluatedOrderAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> orders) {
        // Kept for the adapter's lifetime; no other code in this adapter replaces it.
        this.context = context;
        this.orders = orders;
    }


    /**
     * viewType is ignored because every order uses the same row layout; rows differ only in what
     * onBindViewHolder shows or hides.
     */
    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null root, the row's own root layout params from order_item_layout are not
        // applied, so the RecyclerView's layout manager gives the row its default params.
        View  view=View.inflate(context,R.layout.order_item_layout,null);
        // One holder per inflated row. RecyclerView reuses it for many orders while scrolling, so
        // bind must reset anything a previous order changed.
        return new OrderViewHolder(view);
    }


    /**
     * The string fields are compared by calling equals on the field itself: orderType, orderState,
     * isProof, isRefundable, exchangeState and productType. Each must be non-null whenever a
     * branch that reads it runs. getOrderDtos must also be non-null in the paths that iterate it.
     */
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // The invoice button has four cases, keyed on getIsRevealInvoice()==0 and orderType
        // "MYXB". Zero with MYXB shows both the invoice_tv and tel_scr entries. Zero without MYXB
        // shows only invoice_tv. Nonzero with MYXB shows only tel_scr. Any other combination hides
        // the button.
        if (orders.get(position).getIsRevealInvoice()==0&&orders.get(position).getOrderType().equals("MYXB")){
            holder.invoiceButton.setVisibility(View.VISIBLE);
            // A fresh popup layout and PopupWindow are built on every bind, so the listeners below
            // act on this row's order.
            View view= LayoutInflater.from(context).inflate(R.layout.invoice_button_layout,null);
            // WRAP_CONTENT on both axes sizes the popup to its contents, so hiding one entry in
            // the later cases makes the popup smaller.
            PopupWindow popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both entries belong to the popup layout, not to the row, so the listeners set on
            // them reach only this bind's popup.
            TextView textView=view.findViewById(R.id.invoice_tv);
            TextView telScr=view.findViewById(R.id.tel_scr);
            // The row button only shows the popup; the invoice and tel_scr actions are attached to
            // the popup's own entries.
            holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Made focusable so the popup takes focus and back can dismiss it. It is set
                    // before showAsDropDown because a change to a popup that is already showing
                    // applies only on the next show or update.
                    popupWindow.setFocusable(true);
                    // Anchored under the tapped button with no offset. The overload that takes a
                    // gravity needs API 19 or later.
                    popupWindow.showAsDropDown(view, 0, 0,Gravity.BOTTOM);
                }
            });
            // Shows a fixed notice that reads nothing from the order, so it is the same for every
            // row in this case.
            telScr.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A new builder on each tap, so every dialog starts from its own state.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.builder();
                    // Not cancelable, so back and outside taps do not close the dialog; the
                    // positive button is the only control offered.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setTitle("温馨提示");//设置标题
                    alertDialogBuilder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例市示例区示例路1号\n" +
                            "2、将电子卡密发送客户激活，用于后续服务。\n" +
                            "3、如需帮助可拨打客服热线：4000000000。");//设置内容
                    alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    alertDialogBuilder.show();

                }
            });
            // An isInvoice of 1 makes the entry open the invoice view screen; any other value
            // opens the apply screen. Both paths pass the serial under "OrderSerialNumber" and
            // dismiss the popup after starting the screen.
            if (orders.get(position).getIsInvoice()==1){
                // The entry's text and the screen it opens are chosen together here and cannot
                // drift apart.
                textView.setText("查看发票");
                textView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                                    // The serial is read when the user taps, not at
                                                    // bind, so it comes from whatever order is at this
                                                    // index then.
                                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                                    context.startActivity(intent);
                                                    // Dismissed after the new screen starts, so the
                                                    // popup is gone when the user returns to the list.
                                                    popupWindow.dismiss();
                                                }
                                            }
                );
            }else {
                textView.setText("申请开票");
                textView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                                    context.startActivity(intent);
                                                    popupWindow.dismiss();
                                                }
                                            }
                );
            }
        }else if (orders.get(position).getIsRevealInvoice()==0&&!orders.get(position).getOrderType().equals("MYXB")){
            holder.invoiceButton.setVisibility(View.VISIBLE);
            // This case builds its own popup as the first case does, so hiding tel_scr below
            // affects only this row's popup.
            View view= LayoutInflater.from(context).inflate(R.layout.invoice_button_layout,null);
            PopupWindow popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView=view.findViewById(R.id.invoice_tv);
            TextView telScr=view.findViewById(R.id.tel_scr);
            // This case offers the invoice entry only.
            telScr.setVisibility(View.GONE);
            holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.setFocusable(true);
                    popupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
                }
            });
            // The same isInvoice choice as the first case: 1 views the invoice, anything else
            // applies for one.
            if (orders.get(position).getIsInvoice()==1){
                textView.setText("查看发票");
                textView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                                    context.startActivity(intent);
                                                    popupWindow.dismiss();
                                                }
                                            }
                );
            }else {
                textView.setText("申请开票");
                textView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                                                    intent.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                                                    context.startActivity(intent);
                                                    popupWindow.dismiss();
                                                }
                                            }
                );
            }
        }else if (orders.get(position).getIsRevealInvoice()!=0&&orders.get(position).getOrderType().equals("MYXB")){
            holder.invoiceButton.setVisibility(View.VISIBLE);
            // This case also builds a fresh popup, so hiding invoice_tv below leaves other rows'
            // popups untouched.
            View view= LayoutInflater.from(context).inflate(R.layout.invoice_button_layout,null);
            PopupWindow popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView=view.findViewById(R.id.invoice_tv);
            TextView telScr=view.findViewById(R.id.tel_scr);
            // This case offers the tel_scr entry only.
            textView.setVisibility(View.GONE);
            holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.setFocusable(true);
                    popupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
                }
            });
            // The same fixed notice dialog as in the first case, reached from the only entry shown
            // here.
            telScr.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.builder();
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setTitle("温馨提示");//设置标题
                    alertDialogBuilder.setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13800000000，示例市示例区示例路1号\n" +
                            "2、将电子卡密发送客户激活，用于后续服务。\n" +
                            "3、如需帮助可拨打客服热线：4000000000。");//设置内容
                    alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    alertDialogBuilder.show();

                }
            });
        }else {
            // Hiding the button matters on a reused row: a previous order may have made it
            // visible, and its old popup listener is still attached.
            holder.invoiceButton.setVisibility(View.GONE);
        }

        // Bed orders show the bed status block with a fixed delivered message, and hide the hint
        // and extra lines.
        if (orders.get(position).getOrderType().equals("bed")){

            holder.bedLayout.setVisibility(View.VISIBLE);
            holder.bedLayout.setBackgroundResource(R.mipmap.ship_status_bg);
            holder.deliveryStatus.setText("已送达，正安排上门安装，请保持您的手机通畅");
            holder.deliveryHint.setVisibility(View.GONE);
            holder.deliveryExtra.setVisibility(View.GONE);
        }else {
            // Hiding the block on every non-bed bind keeps a reused row from showing a bed message
            // that belongs to another order.
            holder.bedLayout.setVisibility(View.GONE);
        }

        // Shown as received; the copy handler below reads the same getter again when tapped.
        holder.orderSerialText.setText(orders.get(position).getOrderSerialNumber());
        // Copies the order serial to the system clipboard and confirms with a toast.
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSystemService returns Object, so the cast is needed. This is the
                // android.content ClipboardManager, and setText is its older plain-text call.
                ClipboardManager cm = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(orders.get(position).getOrderSerialNumber());
                ToastUtils.show("复制成功");
            }
        });

        // createTime is read as epoch milliseconds and formatted in the device time zone. For
        // example, 0 shows as "1970-01-01 08:00:00" at UTC+8.
        Date date=new Date(orders.get(position).getCreateTime());
        // The pattern uses HH, so hours run from 00 to 23 with no AM or PM; 1:05 in the afternoon
        // shows as "13:05:00". The formatter is local to this bind, so no instance is shared
        // between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = simpleDateFormat.format(date);
        holder.createTimeText.setText(str);
        // The same list object is passed to the product adapter and later counted for comments, so
        // both work on the same items.
        List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos = orders.get(position).getOrderDtos();
        // A new product adapter is built on every bind. It receives the order type, exchange state
        // and serial so its items can act on this order.
        ToBeEvaluatedItemAdapter itemAdapter=new ToBeEvaluatedItemAdapter(context, orderDtos,orders.get(position).getOrderType(),orders.get(position).getExchangeState(),orders.get(position).getOrderSerialNumber());
        // Attached before the type checks below, which may still set or replace this adapter's
        // action listener afterwards.
        holder.productList.setAdapter(itemAdapter);
        // For paid ticket orders, a product action opens credential upload with the serial under
        // "ordernum", not "OrderSerialNumber". Unpaid ticket orders get no listener here.
        if (orders.get(position).getOrderType().equals("ticket")){
            // Paid here means any state other than "unpay", including finish, unsend and send.
            if (!orders.get(position).getOrderState().equals("unpay")){
                itemAdapter.setListener(new ToBeEvaluatedItemAdapter.OrderActionListener() {
                    @Override
                    public void onAction() {
                        // When isFastClick returns true, the tap is dropped before anything
                        // starts; the trainee, row, exchange and refund handlers use the same
                        // guard.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent1=new Intent(context, CredentialuploadActivity.class);
                        intent1.putExtra("ordernum",orders.get(position).getOrderSerialNumber());
                        context.startActivity(intent1);

                    }
                });
            }
        }else {
            // Non-ticket orders get an inert action for now; the Activity block further down
            // replaces it for paid Activity orders.
            itemAdapter.setListener(new ToBeEvaluatedItemAdapter.OrderActionListener() {
                @Override
                public void onAction() {

                }
            });
        }

        // RecyclerView lays out only once both an adapter and a layout manager are set, so setting
        // the manager after the adapter gives the same result.
        holder.productList.setLayoutManager(new LinearLayoutManager(context));

        // A productType of "no" hides all three receiver lines; any other value shows them with
        // their label prefixes.
        if (orders.get(position).getProductType().equals("no")){
            holder.receiverName.setVisibility(View.GONE);
            holder.receiverPhone.setVisibility(View.GONE);
            holder.receiverAddress.setVisibility(View.GONE);

        }else {
            holder.receiverName.setVisibility(View.VISIBLE);
            holder.receiverPhone.setVisibility(View.VISIBLE);
            holder.receiverAddress.setVisibility(View.VISIBLE);
            // String concatenation turns a null getter result into the text "null" after the label
            // prefix.
            holder.receiverName.setText("收件人："+orders.get(position).getName());
            holder.receiverPhone.setText("收件人电话："+orders.get(position).getPhone());
            holder.receiverAddress.setText("收件地址："+orders.get(position).getAddress());
        }
        // Concatenated as returned, with no rounding or trailing-zero stripping, unlike the
        // discount and refund prices below.
        holder.amountPay.setText("￥"+orders.get(position).getAmountPay());

        // Conversion and score orders skip the state handling and take the final else branch,
        // which always shows the completed look. All other types go through the full handling
        // below.
        if (!orders.get(position).getOrderType().equals("conversion")&&!orders.get(position).getOrderType().equals("score")){
            // Sets the bed block to exactly the values set earlier, so bed rows look the same
            // after both blocks.
            if (orders.get(position).getOrderType().equals("bed")){
                holder.bedLayout.setVisibility(View.VISIBLE);
                holder.bedLayout.setBackgroundResource(R.mipmap.ship_status_bg);
                holder.deliveryStatus.setText("已送达，正安排上门安装，请保持您的手机通畅");
                holder.deliveryHint.setVisibility(View.GONE);
                holder.deliveryExtra.setVisibility(View.GONE);
            }else {
                holder.bedLayout.setVisibility(View.GONE);
            }

            // For ticket orders, an isProof of "yes" hides the proof block and makes trainees
            // tappable to open credential upload. Otherwise the proof block shows, and trainees
            // are tappable only once the order is paid.
            if (orders.get(position).getOrderType().equals("ticket")){
                // Shown for every ticket order, even when the trainee list is null and no adapter
                // gets set.
                holder.traineeList.setVisibility(View.VISIBLE);
                if (orders.get(position).getIsProof().equals("yes")){
                    holder.proofLayout.setVisibility(View.GONE);
                    // A null trainee list skips building a trainee adapter and its click handler.
                    if (orders.get(position).getTraineeInfoVoList()!=null){
                        List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                        // A new TraineeInfoAdapter on each bind, so the listener set on it belongs
                        // to this order only.
                        TraineeInfoAdapter traineeInfoAdapter=new TraineeInfoAdapter(context,traineeInfoVoList);
                        holder.traineeList.setAdapter(traineeInfoAdapter);
                        holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                        traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                            @Override
                            public void onItemClick() {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                // The serial goes under "ordernum", the same key the product
                                // action and row tap use for this screen.
                                Intent intent1=new Intent(context, CredentialuploadActivity.class);
                                intent1.putExtra("ordernum",orders.get(position).getOrderSerialNumber());
                                context.startActivity(intent1);

                            }
                        });
                    }
                }else {
                    holder.proofLayout.setVisibility(View.VISIBLE);
                    // Unpaid: hides the activity name, shows the unpay block and the pending icon.
                    // Trainees are listed with no click handler.
                    if (orders.get(position).getOrderState().equals("unpay")){
                        holder.activityNameText.setVisibility(View.GONE);
                        holder.unpayLayout.setVisibility(View.VISIBLE);
                        holder.statusIcon.setImageResource(R.mipmap.ic_jkds);
                        if (orders.get(position).getTraineeInfoVoList()!=null){
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                            TraineeInfoAdapter traineeInfoAdapter=new TraineeInfoAdapter(context,traineeInfoVoList);
                            holder.traineeList.setAdapter(traineeInfoAdapter);
                            holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                        }


                    }else {
                        // Each of these three views is set explicitly, so a reused row that last
                        // showed an unpaid order is brought back to the paid look.
                        holder.activityNameText.setVisibility(View.VISIBLE);
                        holder.unpayLayout.setVisibility(View.GONE);
                        holder.statusIcon.setImageResource(R.mipmap.ic_stu);
                        // Trainees become tappable only on this paid path; the unpaid path above
                        // attaches no listener.
                        if (orders.get(position).getTraineeInfoVoList()!=null){
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                            TraineeInfoAdapter traineeInfoAdapter=new TraineeInfoAdapter(context,traineeInfoVoList);
                            holder.traineeList.setAdapter(traineeInfoAdapter);
                            traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                                @Override
                                public void onItemClick() {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent1=new Intent(context, CredentialuploadActivity.class);
                                    intent1.putExtra("ordernum",orders.get(position).getOrderSerialNumber());
                                    context.startActivity(intent1);


                                }
                            });
                            holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                        }
                    }
                }
            }else if (orders.get(position).getOrderType().equals("refundTicket")){
                holder.traineeList.setVisibility(View.VISIBLE);
                // A null delivery date hides the line; otherwise the date is shown as received,
                // with no formatting.
                if (orders.get(position).getDeliveryDate()!=null){
                    holder.deliveryDateText.setVisibility(View.VISIBLE);
                    holder.deliveryDateText.setText("发货日期："+orders.get(position).getDeliveryDate());
                }else {
                    holder.deliveryDateText.setVisibility(View.GONE);
                }
                // refundTicket follows the ticket layout but gives every trainee handler an empty
                // body, so trainee taps open nothing for these orders.
                if (orders.get(position).getIsProof().equals("yes")){
                    holder.proofLayout.setVisibility(View.GONE);
                    if (orders.get(position).getTraineeInfoVoList()!=null){
                        List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                        TraineeInfoAdapter traineeInfoAdapter=new TraineeInfoAdapter(context,traineeInfoVoList);
                        holder.traineeList.setAdapter(traineeInfoAdapter);
                        holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                        traineeInfoAdapter.setClickListener(new TraineeInfoAdapter.TraineeClickListener() {
                            @Override
                            public void onItemClick() {



                            }
                        });
                    }
                }else {
                    holder.proofLayout.setVisibility(View.VISIBLE);
                    // The same unpaid and paid split as ticket orders, including icons and the
                    // activity-name line, but with no screen to open.
                    if (orders.get(position).getOrderState().equals("unpay")){
                        holder.activityNameText.setVisibility(View.GONE);
                        holder.unpayLayout.setVisibility(View.VISIBLE);
                        holder.statusIcon.setImageResource(R.mipmap.ic_jkds);
                        if (orders.get(position).getTraineeInfoVoList()!=null){
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                            TraineeInfoAdapter traineeInfoAdapter=new TraineeInfoAdapter(context,traineeInfoVoList);
                            holder.traineeList.setAdapter(traineeInfoAdapter);
                            holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                        }


                    }else {
                        holder.activityNameText.setVisibility(View.VISIBLE);
                        holder.unpayLayout.setVisibility(View.GONE);
                        holder.statusIcon.setImageResource(R.mipmap.ic_stu);
                        if (orders.get(position).getTraineeInfoVoList()!=null){
                            List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = orders.get(position).getTraineeInfoVoList();
                            TraineeInfoAdapter traineeInfoAdapter=new TraineeInfoAdapter(context,traineeInfoVoList);
                            holder.traineeList.setAdapter(traineeInfoAdapter);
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
            else {
                // Other types have no trainee list, and the proof block shows only while the order
                // is unpaid.
                holder.traineeList.setVisibility(View.GONE);
                if (!orders.get(position).getOrderState().equals("unpay")){
                    holder.proofLayout.setVisibility(View.GONE);
                }else {
                    holder.proofLayout.setVisibility(View.VISIBLE);
                    // Unpaid orders of other types show the proof block in its unpaid form, hiding
                    // the activity name line.
                    holder.activityNameText.setVisibility(View.GONE);
                    holder.unpayLayout.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.mipmap.ic_jkds);
                }
            }
            // Made visible again here because the conversion branch hides it and a row can be
            // reused across order types.
            holder.preferentialText.setVisibility(View.VISIBLE);
            // stripTrailingZeros followed by toPlainString gives the shortest plain form: 10.50
            // becomes "10.5", and 100.00 becomes "100" rather than "1E+2".
            holder.preferentialText.setText("已优惠：¥"+orders.get(position).getPreferential().stripTrailingZeros().toPlainString());

            // Only refundable orders get per-state handling. An orderState other than finish,
            // unpay, unsend or send sets no status text in this block.
            if (orders.get(position).getIsRefundable().equals("yes")) {
                // Read once because the next four branches all compare it.
                String orderState = orders.get(position).getOrderState();
                if (orderState.equals("finish")) {
                    // i counts the products that already have a comment. With 3 products and 2
                    // commented, 2 != 3 gives "交易成功"; with all 3 commented it gives "评论完成". An
                    // empty product list gives 0 == 0 and so shows "评论完成".
                    int i = 0;
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                        if (orderDtosBean.isComments()) {
                            i++;
                        }
                    }
                    // EXNORDER shows the finished status with the exchange button. ExSuccess shows
                    // "退换中" with the refund button. Success shows "退换已完成" and hides both buttons.
                    // Rejected shows the audit result and returns to the finished status. Any
                    // other value sets nothing here.
                    if (orders.get(position).getExchangeState().equals("EXNORDER")) {
                        // The refund block and refund button are cleared so that a row last used
                        // for a refund state does not keep them.
                        holder.refundInfoLayout.setVisibility(View.GONE);
                        holder.refundButton.setVisibility(View.GONE);
                        // The count is compared with the size of the full product list, including
                        // products that are not refundable.
                        if (i == orders.get(position).getOrderDtos().size()){
                            holder.statusText.setText("评论完成");
                        }else {
                            holder.statusText.setText("交易成功");
                        }
                        // The same color string is used for every finished label in this method,
                        // so a change must be made in all of those places.
                        holder.statusText.setTextColor(Color.parseColor("#ff00af58"));
                        holder.exchangeButton.setVisibility(View.VISIBLE);
                        holder.exchangeButton.setText("退换商品");
                        holder.orderTagText.setVisibility(View.GONE);
                        // The label is set back to "申请售后" because the unsend or send states may
                        // have renamed the button on this reused row.
                        holder.afterSaleButton.setBackgroundResource(R.drawable.after_sale_button_click_bg);
                        holder.afterSaleButton.setText("申请售后");
                        holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (orders.get(position).getExchangeState().equals("ExSuccess")) {
                        // The exchange button stays only while some refundable product has an
                        // exCount that differs from its saleCount. For example, 2 sold and 1
                        // exchanged keeps it visible.
                        boolean allExchangeComplete = true;
                        // Products whose isRefundable is not "yes" are skipped, so an order where
                        // every product is non-refundable counts as complete and hides the button.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                            if (orderDtosBean.getIsRefundable().equals("yes")) {
                                if (orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                    allExchangeComplete = false;
                                    // One mismatch is enough to keep the button, so the loop stops
                                    // at the first one.
                                    break;
                                }
                            }
                        }

                        if (allExchangeComplete) {
                            holder.exchangeButton.setVisibility(View.GONE);
                        } else {
                            holder.exchangeButton.setVisibility(View.VISIBLE);
                        }


                        // A replacementStatus of "refund" shows the refund result and price;
                        // "exchange" hides the refund info. Null or any other value leaves these
                        // blocks untouched.
                        if (orders.get(position).getReplacementStatus() != null){
                            if (orders.get(position).getReplacementStatus().equals("refund")){
                                holder.exchangeLabel.setVisibility(View.GONE);
                                holder.exchangeInfoLayout.setVisibility(View.GONE);
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.exchangeResultLayout.setVisibility(View.VISIBLE);
                                // getExchangePrice must be non-null here, because
                                // stripTrailingZeros is called on it; a price of 80.00 shows as
                                // "¥80".
                                holder.exchangePriceText.setText("¥" + orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                            }else if (orders.get(position).getReplacementStatus().equals("exchange")){
                                holder.refundInfoLayout.setVisibility(View.GONE);
                            }
                        }

                        // setText on the exchange button below does not change its visibility, so
                        // the choice made by allExchangeComplete still holds.
                        holder.statusText.setText("退换中");
                        holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // ExSuccess is the only branch in this method that makes the refund button
                        // visible.
                        holder.refundButton.setVisibility(View.VISIBLE);
                        holder.exchangeButton.setText("退换商品");
                        holder.afterSaleButton.setBackgroundResource(R.drawable.after_sale_button_click_bg);
                        holder.afterSaleButton.setText("申请售后");
                        holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                        holder.orderTagText.setVisibility(View.GONE);

                    } else if (orders.get(position).getExchangeState().equals("Success")) {
                        // Both sub-cases show the refund info block. refund also shows the price
                        // result row and the exchange label, while exchange hides both.
                        if (orders.get(position).getReplacementStatus() != null){
                            if (orders.get(position).getReplacementStatus().equals("refund")){
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.exchangeResultLayout.setVisibility(View.VISIBLE);
                                holder.exchangePriceText.setText("¥"+orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.auditLayout.setVisibility(View.GONE);
                                holder.exchangeLabel.setVisibility(View.VISIBLE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                            }else if (orders.get(position).getReplacementStatus().equals("exchange")){
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.exchangeResultLayout.setVisibility(View.GONE);
                                holder.exchangeLabel.setVisibility(View.GONE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.auditLayout.setVisibility(View.GONE);
                            }
                        }
                        // Set whatever replacementStatus is, including null, so the completed text
                        // appears even when neither sub-case ran.
                        holder.exchangeStatusText.setText("退换已完成");
                        holder.statusText.setText("退换已完成");
                        holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                        // With both buttons hidden, this row offers no refund or return action
                        // once the request has been completed.
                        holder.refundButton.setVisibility(View.GONE);
                        holder.exchangeButton.setVisibility(View.GONE);
                        holder.afterSaleButton.setBackgroundResource(R.drawable.after_sale_button_click_bg);
                        holder.afterSaleButton.setText("申请售后");
                        holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                        holder.orderTagText.setVisibility(View.GONE);
                    } else if (orders.get(position).getExchangeState().equals("Rejected")) {
                        // Both refund and exchange show "已驳回" with the audit text, while the
                        // status line goes back to the comment-based finished label.
                        if (orders.get(position).getReplacementStatus() != null){
                            if (orders.get(position).getReplacementStatus().equals("refund")){
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.exchangeResultLayout.setVisibility(View.VISIBLE);
                                holder.exchangePriceText.setText("¥"+orders.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                holder.exchangeLabel.setVisibility(View.VISIBLE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.exchangeStatusText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                // The audit text is shown as received; TextView shows nothing for
                                // a null value.
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            }else if (orders.get(position).getReplacementStatus().equals("exchange")){
                                holder.refundInfoLayout.setVisibility(View.VISIBLE);
                                holder.exchangeResultLayout.setVisibility(View.GONE);
                                holder.exchangeLabel.setVisibility(View.GONE);
                                holder.exchangeInfoLayout.setVisibility(View.VISIBLE);
                                holder.exchangeStatusText.setText("已驳回");
                                holder.auditLayout.setVisibility(View.VISIBLE);
                                holder.auditInfoText.setText(orders.get(position).getAuditInfo());
                            }
                        }

                        holder.refundButton.setVisibility(View.GONE);
                        if (i == orders.get(position).getOrderDtos().size()){
                            holder.statusText.setText("评论完成");
                        }else {
                            holder.statusText.setText("交易成功");
                        }
                        holder.statusText.setTextColor(Color.parseColor("#ff00af58"));
                        // Unlike Success, a rejected request leaves the exchange button visible
                        // with its active label, so the return screen can be opened again.
                        holder.exchangeButton.setVisibility(View.VISIBLE);
                        holder.exchangeButton.setText("退换商品");
                        holder.afterSaleButton.setBackgroundResource(R.drawable.after_sale_button_click_bg);
                        holder.afterSaleButton.setText("申请售后");
                        holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                        holder.orderTagText.setVisibility(View.GONE);
                    }
                    //判断待付款
                } else if (orderState.equals("unpay")) {
                    // The after-sale label becomes "去付款", which the after-sale click handler
                    // ignores.
                    holder.statusText.setText("待付款");
                    holder.refundButton.setVisibility(View.GONE);
                    holder.refundInfoLayout.setVisibility(View.GONE);
                    holder.afterSaleButton.setText("去付款");
                    holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
                    //判断待发货
                } else if (orderState.equals("unsend")) {
                    holder.statusText.setText("待发货");
                    holder.refundButton.setVisibility(View.GONE);
                    holder.refundInfoLayout.setVisibility(View.GONE);
                    holder.exchangeButton.setVisibility(View.GONE);
                    // The "修改地址" label is also ignored by the after-sale click handler.
                    holder.afterSaleButton.setText("修改地址");
                    holder.statusText.setTextColor(Color.parseColor("#ff0775ff"));
                    holder.afterSaleButton.setBackgroundResource(R.drawable.after_sale_button_click_bg);
                    holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
                    //判断待收货
                } else if (orderState.equals("send")) {
                    holder.statusText.setText("待收货");
                    holder.refundButton.setVisibility(View.GONE);
                    holder.refundInfoLayout.setVisibility(View.GONE);
                    // The "确认收货" label is also ignored by the after-sale click handler.
                    holder.afterSaleButton.setText("确认收货");

                    holder.statusText.setTextColor(Color.parseColor("#fff6a739"));
                    // The "查看物流" label is ignored by the exchange button's click handler.
                    holder.exchangeButton.setText("查看物流");
                }
            } else {

                // Non-refundable orders get no refund or exchange button, and their status comes
                // from the comment count as above.
                holder.refundInfoLayout.setVisibility(View.GONE);
                holder.refundButton.setVisibility(View.GONE);
                // A separate count, because the counter in the finish branch is local to that
                // branch; an empty product list again counts as fully commented.
                int i=0;
                for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                    if (orderDtosBean.isComments()){
                        i++;
                    }
                }
                if (i == orders.get(position).getOrderDtos().size()){
                    holder.statusText.setText("评论完成");
                }else {
                    holder.statusText.setText("交易成功");
                }
                holder.statusText.setTextColor(Color.parseColor("#ff00af58"));
                holder.exchangeButton.setVisibility(View.GONE);
                holder.exchangeButton.setText("退换商品");
                holder.orderTagText.setVisibility(View.GONE);
                holder.afterSaleButton.setBackgroundResource(R.drawable.after_sale_button_click_bg);
                holder.afterSaleButton.setText("申请售后");
                holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
            }


            // This runs after the proof-block choice above, so Activity orders always show the
            // proof block with the activity name.
            if (orders.get(position).getOrderType().equals("Activity")){
                holder.proofLayout.setVisibility(View.VISIBLE);
                // This sets only the text; whether the line shows depends on the visibility chosen
                // earlier, since this block never changes it.
                holder.activityNameText.setText(orders.get(position).getActivityName());
                holder.giftCardLabel.setVisibility(View.VISIBLE);
                // Unpaid Activity orders get the pending icon and no gift-card action.
                if (orders.get(position).getOrderState().equals("unpay")){
                    holder.statusIcon.setImageResource(R.mipmap.ic_jkds);
                    // Passing null clears any handler that an earlier bind attached to this reused
                    // view.
                    holder.giftCardButton.setOnClickListener(null);

                }else {
                    // Paid Activity orders show the success icon, and both the gift-card button
                    // and the product action report the same position to ActivityListener.
                    holder.statusIcon.setImageResource(R.mipmap.ic_bm_success);
                    holder.giftCardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityListener.onActivityClick(position);
                        }
                    });
                    // This is set after the earlier setListener calls, so for paid Activity orders
                    // a product action reports onActivityClick(position).
                    itemAdapter.setListener(new ToBeEvaluatedItemAdapter.OrderActionListener() {
                        @Override
                        public void onAction() {
                            activityListener.onActivityClick(position);
                        }
                    });
                    // Opens MyGiftCardActivity with no extras, so every order leads to the same
                    // screen.
                    holder.giftCardLabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent=new Intent(context, MyGiftCardActivity.class);
                            context.startActivity(intent);

                        }
                    });
                }
            }else {
                holder.giftCardLabel.setVisibility(View.GONE);
                // An empty handler replaces whatever an Activity order attached earlier, so taps
                // on this reused view do nothing.
                holder.giftCardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Except for paid ticket orders, this replaces any listener set earlier on this
                // row's product adapter.
                if (!orders.get(position).getOrderType().equals("ticket")||orders.get(position).getOrderState().equals("unpay")){
                    itemAdapter.setListener(new ToBeEvaluatedItemAdapter.OrderActionListener() {
                        @Override
                        public void onAction() {
                        }
                    });
                }
            }
        }else {
            // Conversion and score orders show no discount line and no refund or exchange
            // controls, and their status comes from the comment count.
            int i=0;
            holder.preferentialText.setVisibility(View.GONE);
            holder.refundInfoLayout.setVisibility(View.GONE);
            holder.refundButton.setVisibility(View.GONE);
            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : orders.get(position).getOrderDtos()) {
                if (orderDtosBean.isComments()){
                    i++;
                }
            }
            if (i == orders.get(position).getOrderDtos().size()){
                holder.statusText.setText("评论完成");
            }else {
                holder.statusText.setText("交易成功");
            }
            holder.statusText.setTextColor(Color.parseColor("#ff00af58"));
            holder.exchangeButton.setVisibility(View.GONE);
            holder.exchangeButton.setText("退换商品");
            holder.orderTagText.setVisibility(View.GONE);
            holder.afterSaleButton.setBackgroundResource(R.drawable.after_sale_button_click_bg);
            holder.afterSaleButton.setText("申请售后");
            holder.afterSaleButton.setTextColor(Color.parseColor("#ff0775ff"));
        }




        // Every bind replaces this handler, so the position it reports is the one from the latest
        // bind of this holder.
        holder.afterSaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label doubles as state: only "申请售后" calls the listener, so taps on "去付款",
                // "修改地址" or "确认收货" do nothing here. Changing that text in any branch changes what
                // this handler does.
                if (holder.afterSaleButton.getText().toString().equals("申请售后")){
                    afterSaleListener.onAfterSale(position);
                }
            }
        });

        holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Only the "退换商品" label opens the return screen, which receives the serial and the
                // current exchangeState.
                if (holder.exchangeButton.getText().toString().equals("退换商品")){
                    Intent intent2 = new Intent(context, ReturnShoppingActivity.class);
                    intent2.putExtra("OrderSerialNumber", orders.get(position).getOrderSerialNumber());
                    // Like the serial, the exchange state is read at tap time, so it reflects the
                    // list's current entry at this index.
                    intent2.putExtra("ExchangeState",orders.get(position).getExchangeState());
                    context.startActivity(intent2);
                }
            }
        });

        holder.refundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The refund button reports through ReceiveListener, not AfterSaleListener.
                receiveListener.onReceive(position);

            }
        });

        // Taps on child buttons that have their own handlers are taken by those views and do not
        // reach this row handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A row tap opens credential upload only for ticket orders that are paid and whose
                // exchangeState is not "Success".
                if (orders.get(position).getOrderType().equals("ticket")){
                    // For example, a paid ticket order in ExSuccess opens the screen, while one in
                    // Success or one still unpaid does not. getExchangeState must be non-null for
                    // ticket rows.
                    if (!orders.get(position).getExchangeState().equals("Success")&&!orders.get(position).getOrderState().equals("unpay")){
                        if (orders.get(position).getOrderType().equals("ticket")){
                            Intent intent1=new Intent(context,CredentialuploadActivity.class);
                            intent1.putExtra("ordernum",orders.get(position).getOrderSerialNumber());
                            context.startActivity(intent1);
                        }
                    }

                }



            }
        });


    }



    /**
     * One row per order, whatever the nested product and trainee lists hold; an empty list shows
     * no rows.
     */
    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Holds every view of order_item_layout, looked up once per holder. The status icon is
     * R.id.image and the paid amount is R.id.amount_pay_2.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView invoiceButton;//开票按钮
        public RelativeLayout proofLayout;//凭证打印
        public TextView  giftCardLabel;//礼品卡
        public ImageView copyButton;//复制
        public RecyclerView productList;//商品列表
        public TextView preferentialText;//已优惠
        public TextView receiverName;//收件人名字
        public TextView receiverPhone;//收件人电话
        public TextView receiverAddress;//收件地址
        public TextView createTimeText;//创建时间
        public TextView orderSerialText;//订单号
        public TextView amountPay;//支付金额
        public TextView statusText;//交易状态
        /**
         * ExSuccess is the only state that makes it visible, and its tap reports through
         * ReceiveListener.
         */
        public TextView refundButton;
        public TextView exchangeButton;
        public TextView afterSaleButton;
        /**
         * Gets a listener on every bind: null, an empty one, or one that calls ActivityListener,
         * depending on type and state.
         */
        public LinearLayout giftCardButton;
        /**
         * This adapter only ever hides it.
         */
        public TextView orderTagText;
        public ImageView statusIcon;//交易状态图片
        public LinearLayout refundInfoLayout;//退款信息
        /**
         * Shown by the refund and exchange sub-cases of Success and Rejected, and hidden by the
         * refund sub-case of ExSuccess.
         */
        public RelativeLayout exchangeInfoLayout;
        public RelativeLayout exchangeResultLayout;//退款信息
        public TextView exchangePriceText;
        public TextView activityNameText;
        public LinearLayout unpayLayout;
        /**
         * Holds either the completed text or the rejected text; no other state writes it.
         */
        public TextView exchangeStatusText;
        public TextView auditInfoText;
        public RelativeLayout bedLayout;
        public TextView deliveryStatus;//运送中状态
        public TextView deliveryHint;//运送中提示
        public TextView deliveryExtra;//运送额外信息
        /**
         * Written only for refundTicket orders; other types never touch it.
         */
        public TextView deliveryDateText;
        public TextView exchangeLabel;
        /**
         * Made visible only for Rejected requests, which fill auditInfoText; every other branch
         * that touches it hides it.
         */
        public LinearLayout auditLayout;
        public RecyclerView traineeList;//学员信息
        /**
         * Each lookup runs once per holder, so bind does no findViewById work. An id that is
         * missing from order_item_layout leaves its field null.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            auditInfoText=itemView.findViewById(R.id.audit_info);
            proofLayout=itemView.findViewById(R.id.proof_layout);
            deliveryDateText=itemView.findViewById(R.id.delivery_date_text);
            exchangeStatusText=itemView.findViewById(R.id.exchange_status_text);
            activityNameText=itemView.findViewById(R.id.activity_name_text);
            exchangeResultLayout=itemView.findViewById(R.id.exchange_result_layout);
            giftCardLabel=itemView.findViewById(R.id.gift_card_label);
            giftCardButton=itemView.findViewById(R.id.gift_card_button);
            refundInfoLayout=itemView.findViewById(R.id.refund_info_layout);
            exchangeInfoLayout=itemView.findViewById(R.id.exchange_info_layout);
            unpayLayout=itemView.findViewById(R.id.unpay_layout);
            exchangePriceText=itemView.findViewById(R.id.exchange_price_text);
            invoiceButton=itemView.findViewById(R.id.invoice_button);
            auditLayout=itemView.findViewById(R.id.audit_layout);
            receiverName=itemView.findViewById(R.id.receiver_name);
            statusIcon=itemView.findViewById(R.id.image);
            refundButton=itemView.findViewById(R.id.refund_button);
            receiverAddress=itemView.findViewById(R.id.receiver_address);
            receiverPhone=itemView.findViewById(R.id.receiver_phone);
            bedLayout=itemView.findViewById(R.id.bed_layout);
            orderTagText=itemView.findViewById(R.id.order_tag_text);
            amountPay=itemView.findViewById(R.id.amount_pay_2);
            orderSerialText=itemView.findViewById(R.id.order_serial_text);
            productList=itemView.findViewById(R.id.product_list);
            createTimeText=itemView.findViewById(R.id.create_time_text);
            exchangeButton=itemView.findViewById(R.id.exchange_button);
            exchangeLabel=itemView.findViewById(R.id.exchange_label);
            traineeList=itemView.findViewById(R.id.trainee_list);
            copyButton=itemView.findViewById(R.id.copy_button);
            afterSaleButton=itemView.findViewById(R.id.after_sale_button);
            preferentialText=itemView.findViewById(R.id.preferential_text);
            deliveryHint=itemView.findViewById(R.id.delivery_hint);
            deliveryStatus=itemView.findViewById(R.id.delivery_status);
            deliveryExtra=itemView.findViewById(R.id.delivery_extra);

            // Every status branch writes this view, both its text and its color.
            statusText=itemView.findViewById(R.id.status_text);
        }
    }


}
