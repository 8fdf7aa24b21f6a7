/*
 * Lists orders one row per order. Each row holds a nested ToBePaidItemAdapter for its product
 * lines and, for ticket orders, a TraineeInfoAdapter. A bind fills the header fields and picks
 * which recipient, discount, countdown and button areas show, going by product type, order type
 * and state. It then sets the status label and action button from the state. Unpaid orders start a
 * per-row CountDownTimer, stored on the holder and in countDownTimers, whose finish calls
 * OrderExpiredListener. The action button reports clicks through EventBus, and setListener must be
 * called before any timer can finish.
 */
package app.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.SparseArray;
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
import com.wd.kuibuapp.modle.bean.WholeMessageBean;

import app.ui.util.ToastUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds one order per row, each with a nested product list. Rows in state "unpay" run a
 * CountDownTimer to the payment deadline, and every started timer is also kept in countDownTimers
 * so cancelAllTimers can stop them all at once.
 */
public class ToBePaidOrderAdapter extends RecyclerView.Adapter<ToBePaidOrderAdapter.OrderViewHolder> {

    private List<MyOrderBean.DataBean.OrderBean.ListBean> orders;
    private Context context;
    /**
     * Maps an order's main id to the last timer started for it. Entries are only added or
     * replaced, never removed, so a timer already cancelled by a later bind of its holder stays
     * listed until cancelAllTimers cancels it again.
     */
    private SparseArray<CountDownTimer> countDownTimers; // 存储CountDownTimer实例

    /**
     * The list is kept by reference, so changes the caller makes to it show up on the next bind.
     */
    public ToBePaidOrderAdapter(Context mActivity, List<MyOrderBean.DataBean.OrderBean.ListBean> beanList) {
        context = mActivity;
        orders = beanList;
        countDownTimers = new SparseArray<>(); // 初始化SparseArray
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Null until setListener is called. onFinish calls it without a check.
     */
    private OrderExpiredListener listener;

    public void setListener(OrderExpiredListener mListener) {
        listener = mListener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建ViewHolder
        View view = View.inflate(context, R.layout.item_order_list, null);
        OrderViewHolder holder = new OrderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
        // A missing delivery date hides the line, so a recycled row never shows the date of the
        // order bound before it.
        if (orders.get(position).getDeliveryDate() != null) {
            holder.deliveryDateText.setVisibility(View.VISIBLE);
            holder.deliveryDateText.setText("发货日期：" + orders.get(position).getDeliveryDate());
        } else {
            holder.deliveryDateText.setVisibility(View.GONE);
        }
        holder.orderNumberText.setText(orders.get(position).getOrderSerialNumber());

        // A new listener replaces the previous one on every bind. It captures the bind-time
        // position and reads the serial number only when tapped. If the list has changed since the
        // bind, it copies whatever order now sits at that index.
        holder.copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(orders.get(position).getOrderSerialNumber());
                ToastUtils.show("复制成功");
            }
        });
        // getCreateTime is read as epoch milliseconds and printed in the device time zone, e.g. 0
        // in UTC shows "1970-01-01 00:00:00".
        Date data = new Date(orders.get(position).getCreateTime());
        // The formatter is built on each bind. SimpleDateFormat keeps mutable state, and this
        // local instance is never shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String title = format.format(data);
        holder.createTimeText.setText(title);
        // The child list is handed over by reference, so the item adapter shows the order's own
        // list without copying it.
        List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> childList = orders.get(position).getOrderDtos();

        // A fresh child adapter and layout manager are built on every bind, so a recycled holder
        // never keeps the previous order's items.
        ToBePaidItemAdapter adapter = new ToBePaidItemAdapter(context, childList, orders.get(position).getOrderType());
        holder.itemsRecycler.setAdapter(adapter);
        holder.itemsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // getProductType, getOrderType and getOrderState must not be null here and below, because
        // equals is called on them directly. The value "no" hides all three recipient fields.
        if (orders.get(position).getProductType().equals("no")) {
            holder.nameText.setVisibility(View.GONE);
            holder.phoneText.setVisibility(View.GONE);
            holder.addressText.setVisibility(View.GONE);
        } else {
            holder.nameText.setVisibility(View.VISIBLE);
            holder.phoneText.setVisibility(View.VISIBLE);
            holder.addressText.setVisibility(View.VISIBLE);
            String nameHint = "收件人：";
            String name = orders.get(position).getName();
            holder.nameText.setText(nameHint + name);
            String phoneHint = "收件人电话：";
            String phone = orders.get(position).getPhone();
            holder.phoneText.setText(phoneHint + phone);
            String addressHint = "收件地址：";
            String address = orders.get(position).getAddress();
            holder.addressText.setText(addressHint + address);
        }
        String amountHint = "¥";
        // The amount is printed just as String.valueOf renders it, without the stripTrailingZeros
        // step used for the discount below.
        String amount = String.valueOf(orders.get(position).getAmountPay());
        holder.amountText.setText(amountHint + amount);
        // Conversion and score orders show the countdown area and buttons whatever their state,
        // and never show the discount line.
        if (orders.get(position).getOrderType().equals("conversion") || orders.get(position).getOrderType().equals("score")) {
            holder.discountText.setVisibility(View.GONE);
            holder.countdownLayout.setVisibility(View.VISIBLE);
            holder.expireHintText.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.shengyu_1);
        } else {
            // Ticket orders show the trainee list and the countdown area in every state. The
            // adapter is cleared first so a recycled row does not keep another order's trainees.
            // For a ticket not in unpay, the hint, button area and status icon stay as the holder
            // last set them.
            if (orders.get(position).getOrderType().equals("ticket")) {
                holder.traineeList.setVisibility(View.VISIBLE);
                holder.traineeList.setAdapter(null);
                holder.countdownLayout.setVisibility(View.VISIBLE);
                if (orders.get(position).getOrderState().equals("unpay")) {
                    holder.expireHintText.setVisibility(View.GONE);
                    holder.buttonLayout.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.shengyu_1);
                    // The trainee adapter is replaced only when a list is present. With a null
                    // list the trainee view is left without an adapter.
                    if (orders.get(position).getTraineeInfoVoList() != null) {
                        List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> list = orders.get(position).getTraineeInfoVoList();
                        TraineeInfoAdapter adapter3 = new TraineeInfoAdapter(context, list);
                        holder.traineeList.setAdapter(adapter3);
                        holder.traineeList.setLayoutManager(new LinearLayoutManager(context));
                    }
                }
            } else {
                // Every order type other than ticket hides the trainee list, and outside unpay it
                // hides the countdown area too.
                holder.traineeList.setVisibility(View.GONE);
                if (orders.get(position).getOrderState().equals("unpay")) {
                    holder.countdownLayout.setVisibility(View.VISIBLE);
                    holder.expireHintText.setVisibility(View.GONE);
                    holder.buttonLayout.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.shengyu_1);
                } else {
                    holder.countdownLayout.setVisibility(View.GONE);
                }
            }
            holder.discountText.setVisibility(View.VISIBLE);
            String discountHint = "已优惠：¥";
            // stripTrailingZeros drops padding zeros and toPlainString keeps a plain form: 12.50
            // becomes "12.5", and 10.00 becomes "10" rather than "1E+1".
            String discount = orders.get(position).getPreferential().stripTrailingZeros().toPlainString();
            holder.discountText.setText(discountHint + discount);
        }
        // Holders are recycled, so the timer started for the order last bound here is
        // cancelled first. Otherwise it would keep writing its minutes and seconds into this
        // row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Only finish, unpay, unsend and send change the status text and button. Any other state
        // leaves them as the recycled holder had them.
        String status = orders.get(position).getOrderState();
        // finish sets the texts and the status color but not the button's background or text
        // color, so those stay from the previous bind.
        if (status.equals("finish")) {
            String text = "待评价";
            holder.statusText.setText(text);
            String text1 = "退换货";
            holder.actionButton.setText(text1);
            String text2 = "申请售后";
            holder.logisticsText.setVisibility(View.VISIBLE);
            holder.logisticsText.setText(text2);
            holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
        } else if (status.equals("unpay")) {
            holder.countdownLayout.setVisibility(View.VISIBLE);
            // This is the time left to the deadline. An expiry 10 minutes ahead gives 600000 ms
            // and 600 one-second ticks. A deadline already passed gives zero or less, and start()
            // then goes straight to onFinish.
            long overTime = (orders.get(position).getPaymentExpireTime() - System.currentTimeMillis());
            // The one-second interval makes onTick run about once a second. The timer posts its
            // callbacks to the Looper of the thread that started it, which is the bind's thread,
            // so the callbacks can update the holder's views directly.
            holder.countDownTimer = new CountDownTimer(overTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds are formatted as if they were an instant, so only
                    // the minute and second fields show: 125000 ms shows "02" and "05". An hour or
                    // more shows only the part past whole hours.
                    Date date = new Date(millisUntilFinished);
                    SimpleDateFormat format = new SimpleDateFormat("mm");
                    SimpleDateFormat format1 = new SimpleDateFormat("ss");
                    holder.minutesText.setText(format.format(date));
                    holder.secondsText.setText(format1.format(date));
                }

                // The position is the one captured at bind time, not the row's current one.
                // listener must be set before any unpaid order runs out.
                @Override
                public void onFinish() {
                    // 倒计时结束，调用接口
                    listener.onOrderExpired(position);
                    // Stops the timer once it has reported expiry. The holder and countDownTimers
                    // still hold the reference.
                    cancel();
                }
            }.start();
            // Keyed by getMainId, so binding the same order again replaces its entry rather than
            // adding one.
            countDownTimers.put(orders.get(position).getMainId(), holder.countDownTimer);
            holder.logisticsText.setVisibility(View.GONE);
            String text = "待付款";
            holder.statusText.setText(text);
            // Unpay and unsend each set their own button background and text color. Finish and
            // send leave whichever style the holder last had.
            holder.actionButton.setBackgroundResource(R.drawable.shape_yuanjiao);
            holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            holder.statusText.setTextColor(Color.parseColor("#fffd5a5a"));
            String text1 = "去付款";
            holder.actionButton.setText(text1);
        } else if (status.equals("unsend")) {
            String text = "待发货";
            holder.statusText.setText(text);
            holder.statusText.setTextColor(Color.parseColor("#ff0775ff"));
            holder.logisticsText.setVisibility(View.GONE);
            String text2 = "修改地址";
            holder.actionButton.setText(text2);
            holder.actionButton.setBackgroundResource(R.drawable.shape_muban6);
            holder.actionButton.setTextColor(Color.parseColor("#ff0775ff"));
        } else if (status.equals("send")) {
            String text = "待收货";
            holder.statusText.setText(text);
            holder.statusText.setTextColor(Color.parseColor("#fff6a739"));
            holder.logisticsText.setVisibility(View.VISIBLE);
            String text2 = "确认收货";
            holder.actionButton.setText(text2);
            String text3 = "查看物流";
            holder.logisticsText.setText(text3);
        }
        // The click posts the bind-time position and this tab's orders wrapped in WholeMessageBean
        // instead of calling a listener on this adapter.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the whole list and the bind-time position, so the receiver
                // must look the order up itself. If rows moved since the bind, that index may
                // point at another order.
                EventBus.getDefault().post(new WholeMessageBean(position, orders));
            }
        });

    }

    /**
     * countDownTimer lives on the holder so the next bind into the same views can cancel it.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView deliveryDateText, discountText, expireHintText, amountText, nameText, phoneText, addressText, logisticsText, actionButton, secondsText, createTimeText;
        private TextView orderNumberText, statusText, minutesText;
        private RelativeLayout countdownLayout;
        private LinearLayout buttonLayout;
        private ImageView statusIcon, copyIcon;
        private RecyclerView itemsRecycler;
        private RecyclerView traineeList;
        /**
         * Null until the holder first binds an unpaid order. It is never reset after cancelling,
         * so each later bind cancels whatever timer it last held.
         */
        public CountDownTimer countDownTimer;

        /**
         * Every view is looked up once when the holder is built. item_order_list must contain each
         * id, or the field stays null and the bind that uses it throws.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            itemsRecycler = itemView.findViewById(R.id.go_detail_list);
            nameText = itemView.findViewById(R.id.text_shou);
            addressText = itemView.findViewById(R.id.text_address);
            amountText = itemView.findViewById(R.id.text_value);
            logisticsText = itemView.findViewById(R.id.text_logistics);
            actionButton = itemView.findViewById(R.id.btn_qu_fu_kuan);
            statusText = itemView.findViewById(R.id.text_statuse);
            discountText = itemView.findViewById(R.id.text_address_one);
            phoneText = itemView.findViewById(R.id.text_phone_two);
            orderNumberText = itemView.findViewById(R.id.text_ordere);
            secondsText = itemView.findViewById(R.id.milliseconds_shuz);
            createTimeText = itemView.findViewById(R.id.text_time);
            minutesText = itemView.findViewById(R.id.minsecondsh_shuz);
            countdownLayout = itemView.findViewById(R.id.rl_be_over_time);
            copyIcon = itemView.findViewById(R.id.image_fu);
            deliveryDateText = itemView.findViewById(R.id.text_sendOutTime);
            buttonLayout = itemView.findViewById(R.id.liner_button);
            expireHintText = itemView.findViewById(R.id.im_two);
            statusIcon = itemView.findViewById(R.id.image);
            traineeList = itemView.findViewById(R.id.traineeList);
            LinearLayout linearLayout = itemView.findViewById(R.id.liner_content);
        }
    }

    /**
     * Receives the position the row had when its timer was started, not one recomputed at expiry.
     */
    public interface OrderExpiredListener {
        void onOrderExpired(int position);
    }

    /**
     * Cancels every stored timer but leaves the entries in place. Cancelling a timer again has no
     * further effect, so repeated calls are harmless.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        for (int i = 0; i < countDownTimers.size(); i++) {
            // The SparseArray is walked by index: keyAt gives the i-th key, and get looks its
            // timer up again by that key.
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
