/*
 * Binds coupon rows that show a discount amount, an end date cut from the end time string and a
 * coupon name. A divider is hidden on the first row only. Each row has two tap targets. The check
 * icon reports its position to onclick, and the send icon reports it to onclicksend. Both
 * listeners must be set before the rows can be tapped.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyCodeBean;

import java.util.List;

public class MyChoiceCouponAdapter extends RecyclerView.Adapter<MyChoiceCouponAdapter.ViewHolder> {

    private Context context;

    private List<MyCodeBean.DataBean.ListBean> list;
    private ONclick onclick;
    /**
     * A separate interface, set through setONclicksend, so that the send action is kept apart from
     * the selection action.
     */
    private ONclicksend onclicksend;

    public void setOnclick(ONclick onclick){
        this.onclick=onclick;
    }

    public void setONclicksend(ONclicksend onclicksend) {
        this.onclicksend = onclicksend;
    }

    public MyChoiceCouponAdapter(Context context, List<MyCodeBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.choicecoupon_item2,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Both branches are needed because recycled holders move between the first row and later
        // rows.
        if (position==0){
            holder.linelayout.setVisibility(View.GONE);

        }else {
            holder.linelayout.setVisibility(View.VISIBLE);
        }

        // The price is concatenated with "" so that setText receives a String rather than a
        // resource id.
        holder.coupon_money.setText(list.get(position).getPreferentialPrice()+"");

        // Keeps the first ten characters of the end time; a string shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        String daoqishijian = list.get(position).getEndTime().substring(0,10);

        // The cut end time is followed by the suffix "到期".
        holder.coupon_daoqishijian.setText(daoqishijian+"到期");

        holder.coupon_yongchu.setText(list.get(position).getCouponsName());

        holder.radio_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnclick must be called before the check icon
                // is tapped.
                onclick.onclick(position);
            }
        });
        holder.usercodesendimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setONclicksend must be called before the send
                // icon is tapped.
                onclicksend.ONclicksend(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row for each coupon in the list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView coupon_money;
        private TextView coupon_yongchu;
        private TextView coupon_daoqishijian;
        private ImageView radio_check;
        private TextView linelayout;
        private ImageView usercodesendimage;

        public ViewHolder(View itemView) {
            super(itemView);
            coupon_money = (TextView) itemView.findViewById(R.id.coupon_money);
            coupon_yongchu = (TextView) itemView.findViewById(R.id.coupon_yongchu);
            coupon_daoqishijian = (TextView) itemView.findViewById(R.id.coupon_daoqishijian);
            // The field radio_check is bound to the view with id usercodeimage; the rest of the
            // code refers to it by the field name.
            radio_check = (ImageView) itemView.findViewById(R.id.usercodeimage);
            linelayout = (TextView) itemView.findViewById(R.id.linelayout);
            usercodesendimage = (ImageView) itemView.findViewById(R.id.usercodesendimage);
        }
    }

    public interface ONclick{
        void onclick(int position);
    }
    public interface ONclicksend{
        void ONclicksend(int position);
    }
}
