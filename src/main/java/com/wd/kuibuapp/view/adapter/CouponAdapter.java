/*
 * Lists coupons, one row per coupon, showing its value, expiry time and name. The row's claim
 * button posts a MessageCouponBean on the default EventBus. Handling that event is left to
 * whichever subscriber is registered.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.MessageCouponBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠卷的列表
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter reads this list but never changes it. getItemCount follows its size.
     */
    private List<ListCouponBean.DataBean.CouponsListBean> list;

    public CouponAdapter(Context context, List<ListCouponBean.DataBean.CouponsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.coupon_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Trailing zeros are dropped and plain notation is kept, so a value of 5.00 shows as "¥5".
        holder.coupon_money.setText("¥" + list.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString());
        holder.coupon_daoqishijian.setText("到期时间：" + list.get(position).getEndTime());
        holder.coupon_lingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon's id fills both of the first two constructor arguments, and the
                // remaining three are empty strings. position is the value captured at bind time.
                EventBus.getDefault().post(new MessageCouponBean(list.get(position).getId(),list.get(position).getId(),"","",""));
            }
        });
        // coupon_yongchu shows the coupon's name.
        holder.coupon_yongchu.setText(list.get(position).getCouponsName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView coupon_money;
        private TextView coupon_yongchu;
        private TextView coupon_lingqu;
        private TextView coupon_daoqishijian;
        public ViewHolder(View itemView) {
            super(itemView);
            coupon_money = (TextView) itemView.findViewById(R.id.coupon_money);
            coupon_yongchu = (TextView) itemView.findViewById(R.id.coupon_yongchu);
            coupon_lingqu = (TextView) itemView.findViewById(R.id.coupon_lingqu);
            coupon_daoqishijian = (TextView) itemView.findViewById(R.id.coupon_daoqishijian);
        }
    }
}
