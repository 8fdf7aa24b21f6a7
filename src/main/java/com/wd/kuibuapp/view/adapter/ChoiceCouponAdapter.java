/*
 * Lists coupons, each with a checkbox, and lets at most num of them be checked at once. Checked
 * state is kept in map, keyed by adapter position and set to false for every item when the adapter
 * is built. Binding restores each box from map. Each accepted change sets the coupon's biaoshi
 * flag and posts a MoneyCouponBean on the default EventBus: 1 with the coupon's price when
 * checked, 0 with the price when unchecked.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MoneyCouponBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import app.ui.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChoiceCouponAdapter extends RecyclerView.Adapter<ChoiceCouponAdapter.ViewHolder> {
    private Context context;
    private List<QuaryCouponBean.DataBean.CouponsUsersBean> list;
    private int num;
    /**
     * The keys are row positions, not coupons. Positions missing from the map get a false entry
     * when they are bound.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    private void initMap(){
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
    }
    public ChoiceCouponAdapter(Context context, List<QuaryCouponBean.DataBean.CouponsUsersBean> list, int num) {
        this.context = context;
        this.list = list;
        this.num = num;
        initMap();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.choicecoupon_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (position == 0) {
            holder.linelayout.setVisibility(View.GONE);
        } else {
            holder.linelayout.setVisibility(View.VISIBLE);
        }
        // stripTrailingZeros followed by toPlainString shows 10.00 as "10" and 12.50 as "12.5".
        // toPlainString keeps the stripped 1E+1 from being printed in exponent form.
        holder.coupon_money.setText(list.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString() + "");
        // endTime must have at least 10 characters, and only the first 10 are shown. A shorter
        // string throws StringIndexOutOfBoundsException.
        String substring = list.get(position).getEndTime().substring(0, 10);
        holder.coupon_daoqishijian.setText(substring + "到期");
        holder.coupon_yongchu.setText(list.get(position).getCouponsName());
        // The listener is set before setChecked further down, so a recycled box first loses its
        // old position's listener. The setChecked call then reaches this listener only with the
        // value already in map, and the early return turns that into a no-op.
        holder.radio_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Nothing to do when the box only shows the state already kept in map.
                if (Boolean.valueOf(isChecked).equals(map.get(position))) {
                    return;
                }
                //将当前的点击的状态，刷新到M中
                map.put(position, isChecked);
                //获取ture的数量的值
                int count = 0;
                // Counts the checked entries across all positions, including rows that are off
                // screen.
                for (Boolean item : map.values()) {
                    if (item != null) {
                        if (item) {
                            count++;
                        }
                    }
                }
                // Example: with num 2 and two coupons already checked, checking a third gives
                // count 3, so it is rolled back. setChecked(false) re-enters the listener, which
                // returns at once because map already holds false.
                if (num < count) {
                    map.put(position, false);
                    buttonView.setChecked(false);
                    ToastUtils.show("只能选择" + num + "张优惠券");
                }else{
                    // Only changes that stay within the limit post an event, so a rolled-back
                    // click posts nothing.
                    if(isChecked){
                        list.get(position).setBiaoshi(true);
                        EventBus.getDefault().post(new MoneyCouponBean(1,  list.get(position).getPreferentialPrice()));
                    }else{
                        list.get(position).setBiaoshi(false);
                        EventBus.getDefault().post(new MoneyCouponBean(0,  list.get(position).getPreferentialPrice()));
                    }

                }
            }
        });
        // Covers positions not set up by initMap, so that the unboxing in setChecked never sees
        // null.
        if (map.get(position) == null) {
            map.put(position, false);
        }
        holder.radio_check.setChecked(map.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView coupon_money;
        private TextView coupon_yongchu;
        private TextView coupon_daoqishijian;
        private CheckBox radio_check;
        /**
         * The separator above the row, hidden for the first row.
         */
        private TextView linelayout;

        public ViewHolder(View itemView) {
            super(itemView);
            coupon_money = (TextView) itemView.findViewById(R.id.coupon_money);
            coupon_yongchu = (TextView) itemView.findViewById(R.id.coupon_yongchu);
            coupon_daoqishijian = (TextView) itemView.findViewById(R.id.coupon_daoqishijian);
            radio_check = (CheckBox) itemView.findViewById(R.id.radio_check);
            linelayout = (TextView) itemView.findViewById(R.id.linelayout);
        }
    }
}
