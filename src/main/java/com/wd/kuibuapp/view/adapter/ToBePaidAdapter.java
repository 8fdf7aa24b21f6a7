/*
 * Binds the outer order list, one ListBean order per row. Each row shows the serial number,
 * creation time, recipient block, totals, state label and action button, plus a nested
 * RecyclerView of product lines driven by ToBePaidSonAdapter. The order's type and state decide
 * which blocks show and how the action button looks. Unpaid orders get a CountDownTimer running to
 * the payment deadline, kept on the holder and in countDownMap under the order's mainId. It
 * reports the row position through ONclick when it finishes, and cancelAllTimers stops every
 * stored timer. The action button posts a WholeMessageBean with the row position on the default
 * EventBus.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.SparseArray;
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
import com.wd.kuibuapp.modle.bean.WholeMessageBean;
import app.ui.util.ToastUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToBePaidAdapter extends RecyclerView.Adapter<ToBePaidAdapter.ViewHolder> {
    private Context context;
    private List<MyOrderBean.DataBean.OrderBean.ListBean> list;

    /**
     * Timers of unpaid orders keyed by getMainId, so rebinding the same order overwrites its
     * entry; cancelAllTimers walks this map.
     */
    private SparseArray<CountDownTimer> countDownMap; // 存储每个item的倒计时器
    private ToBePaidAdapter.ONclick onclick;

    public void setOnclick(ToBePaidAdapter.ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Called from a finished countdown with the position the row had when it was bound.
     */
    public interface ONclick {
        void onclick(int position);
    }

    public ToBePaidAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> list) {
        this.context = context;
        this.list = list;
        countDownMap = new SparseArray<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.whole_item, null));
    }

    @Override
    public void onBindViewHolder(ToBePaidAdapter.ViewHolder holder, final int position) {
        // The delivery date is shown as the raw value from the bean; null hides the line.
        if (list.get(position).getDeliveryDate() != null) {
            holder.order_datatime_text.setVisibility(View.VISIBLE);
            holder.order_datatime_text.setText("发货日期：" + list.get(position).getDeliveryDate());


        } else {
            holder.order_datatime_text.setVisibility(View.GONE);
        }
        holder.ordernum_text.setText(list.get(position).getOrderSerialNumber());
        // Copies the serial number to the clipboard through the system ClipboardManager and
        // confirms with a toast.
        holder.fuzhi_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(list.get(position).getOrderSerialNumber());
                ToastUtils.show("复制成功");
            }
        });
        // createTime is epoch milliseconds, formatted in the device's default time zone; 0 shows
        // as "1970-01-01 00:00:00" in UTC. java.sql.Date still carries the time of day, so
        // SimpleDateFormat prints hours, minutes and seconds.
        Date date = new Date(list.get(position).getCreateTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(date);
        holder.ordercretetime_text.setText(formattedDate);

        List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list1 = list.get(position).getOrderDtos();

        // A new child adapter is built on every bind from this order's own lines and type, so
        // nested rows never mix orders.
        ToBePaidSonAdapter wholeProcurementsAdapter = new ToBePaidSonAdapter(context, list1, list.get(position).getOrderType());
        holder.whole_recycleview.setAdapter(wholeProcurementsAdapter);
        holder.whole_recycleview.setLayoutManager(new LinearLayoutManager(context));
        // productType "no" hides the three recipient lines; any other value shows name, phone and
        // address.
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
        // amountPay is appended as returned, without the trailing-zero trimming used for the
        // discount.
        holder.whole_countmoney.setText("¥" + list.get(position).getAmountPay());


        // The type decides the trainee list and discount line. "conversion" and "score" hide both
        // and show the unpaid block. "ticket" shows both. Other types show only the discount, and
        // show the unpaid block only for state "unpay".
        if (list.get(position).getOrderType().equals("conversion") || list.get(position).getOrderType().equals("score")) {
            holder.staty_recycleview.setVisibility(View.GONE);
            holder.whole_youhui.setVisibility(View.GONE);
            holder.unpay_realativielayout.setVisibility(View.VISIBLE);
            holder.pingzhneg_text.setVisibility(View.GONE);
            holder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.zhong);
        } else if (list.get(position).getOrderType().equals("ticket")) {
            holder.staty_recycleview.setVisibility(View.VISIBLE);
            holder.unpay_realativielayout.setVisibility(View.VISIBLE);
            if (list.get(position).getOrderState().equals("unpay")) {
                holder.pingzhneg_text.setVisibility(View.GONE);
                holder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                holder.image.setImageResource(R.mipmap.zhong);
                // The trainee list adapter is set only for unpaid ticket orders whose list is
                // non-null.
                if (list.get(position).getTraineeInfoVoList() != null) {
                    List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> list2 = list.get(position).getTraineeInfoVoList();
                    QuaryOrderLearnerinformationAdapter quaryOrderLearnerinformationAdapter = new QuaryOrderLearnerinformationAdapter(context, list2);
                    holder.staty_recycleview.setAdapter(quaryOrderLearnerinformationAdapter);
                    holder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                }
            }

            holder.whole_youhui.setVisibility(View.VISIBLE);
            // The discount is trimmed of trailing zeros, so 5.00 reads "已优惠：¥5".
            holder.whole_youhui.setText("已优惠：¥" + list.get(position).getPreferential().stripTrailingZeros().toPlainString());
        } else {
            holder.staty_recycleview.setVisibility(View.GONE);
            if (list.get(position).getOrderState().equals("unpay")) {
                holder.unpay_realativielayout.setVisibility(View.VISIBLE);
                holder.pingzhneg_text.setVisibility(View.GONE);
                holder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                holder.image.setImageResource(R.mipmap.zhong);
            } else {
                holder.unpay_realativielayout.setVisibility(View.GONE);
            }


            holder.whole_youhui.setVisibility(View.VISIBLE);
            holder.whole_youhui.setText("已优惠：¥" + list.get(position).getPreferential().stripTrailingZeros().toPlainString());
        }


        String zhunagtai = list.get(position).getOrderState();
        // A recycled holder may still run the timer of the order it showed before. Cancelling it
        // first stops that timer from writing into this row's countdown views or firing its
        // onFinish.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Each of "finish", "unpay", "unsend" and "send" sets the label, its color and the action
        // button's text and look.
        if (zhunagtai.equals("finish")) {
            holder.zhunagtai_text.setText("待评价");
            holder.whole_quzhifu.setText("退换货");
            // Restores the button's original background and text colors captured in the ViewHolder
            // constructor, undoing what an unpay or unsend bind set.
            holder.whole_quzhifu.setBackground(holder.quzhifuBackground);
            holder.whole_quzhifu.setTextColor(holder.quzhifuTextColors);
            holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
            holder.whole_xiugaidizhi.setText("申请售后");
            holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

        } else if (zhunagtai.equals("unpay")) {
            //如果有一个计时器实例已经存在，则取消它
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }

            //待付款状态
            holder.unpay_realativielayout.setVisibility(View.VISIBLE);
            // Remaining time is the payment deadline minus now; a deadline 90,000 ms away gives a
            // 90-second timer ticking every second. If the deadline has passed, diff is zero or
            // negative and CountDownTimer.start calls onFinish at once.
            long diff = list.get(position).getPaymentExpireTime() - System.currentTimeMillis();
            holder.countDownTimer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds are formatted as a date to split out minutes and
                    // seconds, so 125,000 ms shows "02" and "05". Only those two fields are
                    // printed, so whole hours do not appear.
                    Date date = new Date(millisUntilFinished);
                    SimpleDateFormat sdf = new SimpleDateFormat("mm");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("ss");

                    holder.daojishi_text.setText(sdf.format(date));
                    holder.daojishi2_text.setText(sdf2.format(date));
                }

                @Override
                public void onFinish() {
                    // 计时器结束后的操作
                    onclick.onclick(position);
                    cancel();
                }
            }.start();
            // 将倒计时器存储到映射中
            countDownMap.put(list.get(position).getMainId(), holder.countDownTimer);

            holder.whole_xiugaidizhi.setVisibility(View.GONE);
            holder.zhunagtai_text.setText("待付款");
            // Unpaid orders swap in a drawable and white text; finish and send restore the
            // originals captured in the holder.
            holder.whole_quzhifu.setBackgroundResource(R.drawable.xiugaidizhi);
            holder.whole_quzhifu.setTextColor(Color.parseColor("#ffffff"));
            holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
            holder.whole_quzhifu.setText("去付款");
        } else if (zhunagtai.equals("unsend")) {
            // Unsent orders turn the action button into the address-change button, with its own
            // drawable and text color.
            holder.zhunagtai_text.setText("待发货");
            holder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));
            holder.whole_xiugaidizhi.setVisibility(View.GONE);
            holder.whole_quzhifu.setText("修改地址");
            holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
            holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

        } else if (zhunagtai.equals("send")) {
            holder.zhunagtai_text.setText("待收货");
            holder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
            holder.whole_quzhifu.setText("确认收货");
            holder.whole_quzhifu.setBackground(holder.quzhifuBackground);
            holder.whole_quzhifu.setTextColor(holder.quzhifuTextColors);
            holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
            holder.whole_xiugaidizhi.setText("查看物流");
        }

        // The event carries only the bind-time position, not the order or its state.
        holder.whole_quzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new WholeMessageBean(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView whole_recycleview;//商品列表
        private TextView whole_usernameandphone;//收件人名字
        private TextView whole_zhuzhi;//收件人地址
        private TextView whole_countmoney;//付款金额
        private TextView whole_xiugaidizhi;
        private TextView whole_quzhifu;
        private TextView zhunagtai_text;//订单状态
        private TextView whole_youhui;
        private TextView whole_phone;//收件人电话
        private TextView ordernum_text;//编号
        private TextView daojishi2_text;//倒计时秒
        private TextView ordercretetime_text;//下单时间
        private TextView daojishi_text;//倒计时分
        /**
         * Timer of the order this holder last bound as unpaid. It is public and replaced on each
         * unpaid bind.
         */
        public CountDownTimer countDownTimer;
        /**
         * Original background and text colors of the action button, read in the constructor before
         * any bind changes them.
         */
        private Drawable quzhifuBackground;
        private ColorStateList quzhifuTextColors;
        private RelativeLayout unpay_realativielayout;
        private ImageView fuzhi_image;
        private TextView order_datatime_text;
        private LinearLayout zhifu_red_linearlayout;
        private TextView pingzhneg_text;
        private ImageView image;
        private RecyclerView staty_recycleview;//学员信息列表
        private LinearLayout all_linearlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            whole_recycleview = itemView.findViewById(R.id.whole_recycleview);
            whole_usernameandphone = itemView.findViewById(R.id.whole_usernameandphone);
            whole_zhuzhi = itemView.findViewById(R.id.whole_zhuzhi);
            whole_countmoney = itemView.findViewById(R.id.whole_countmoney);
            whole_xiugaidizhi = itemView.findViewById(R.id.whole_xiugaidizhi);
            whole_quzhifu = itemView.findViewById(R.id.whole_quzhifu);
            quzhifuBackground = whole_quzhifu.getBackground();
            quzhifuTextColors = whole_quzhifu.getTextColors();
            zhunagtai_text = itemView.findViewById(R.id.zhunagtai_text);
            whole_youhui = itemView.findViewById(R.id.whole_youhui);
            whole_phone = itemView.findViewById(R.id.whole_phone);
            ordernum_text = itemView.findViewById(R.id.ordernum_text);
            daojishi2_text = itemView.findViewById(R.id.daojishi2_text);
            ordercretetime_text = itemView.findViewById(R.id.ordercretetime_text);
            daojishi_text = itemView.findViewById(R.id.daojishi_text);
            unpay_realativielayout = itemView.findViewById(R.id.unpay_realativielayout);
            fuzhi_image = itemView.findViewById(R.id.fuzhi_image);
            order_datatime_text = itemView.findViewById(R.id.order_datatime_text);
            zhifu_red_linearlayout = itemView.findViewById(R.id.zhifu_red_linearlayout);
            pingzhneg_text = itemView.findViewById(R.id.pingzhneg_text);
            image = itemView.findViewById(R.id.image);
            staty_recycleview = itemView.findViewById(R.id.staty_recycleview);
            all_linearlayout = itemView.findViewById(R.id.all_linearlayout);
        }

    }

    /**
     * Cancels every timer in countDownMap, walking the SparseArray by index with keyAt. Entries
     * stay in the map, and a null map returns at once.
     */
    public void cancelAllTimers() {
        if (this.countDownMap == null) {
            return;
        }
        for (int i = 0, count = this.countDownMap.size(); i < count; i++) {
            CountDownTimer timer = this.countDownMap.get(this.countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
