/*
 * Shows the user's tickets in a RecyclerView, one card per entry, with picture, name, face value,
 * expiry date and binding state. The label of the lookup button depends on the ticket type. Both
 * the lookup button and the bind button open MyTicketDetailsActivity for the row's ticket id with
 * flag 1, once ClickUtils.isFastClick() lets the tap through. Binding state "0" shows the unbound
 * icon together with the bind button. Binding state "1" shows the bound icon and hides that
 * button.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.view.activity.MyTicketDetailsActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyTicketsAdapter extends RecyclerView.Adapter<MyTicketsAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, and getItemCount reads its size on each call.
     */
    private List<SelTicketBean.DataBean.ListBean> list;
    public MyTicketsAdapter(Context context, List<SelTicketBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 创建viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, and viewType is ignored, so every row uses the
        // same layout.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.mytickets_item, null));
        return viewHolder;
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getImgUrl()).into(holder.myticket_image);
        //名称
        holder.myticket_name.setText(list.get(position).getTicketName());
        //是否绑定
        if (list.get(position).getIsBind() != null){
            // Only "0" and "1" are handled; for null or any other value, both the icon and the
            // bind button keep whatever the recycled holder showed before.
            if (list.get(position).getIsBind().equals("0")){
                //未绑定
                holder.myticket_vaild.setImageResource(R.mipmap.noband);
                holder.myticket_band.setVisibility(View.VISIBLE);
            }else if(list.get(position).getIsBind().equals("1")){
                //已绑定
                holder.myticket_vaild.setImageResource(R.mipmap.onband);
                holder.myticket_band.setVisibility(View.GONE);
            }
        }
        //面值
        holder.myticket_money.setText("¥" + list.get(position).getAmountPay().stripTrailingZeros().toPlainString());
        //日期
        Date date = new Date(list.get(position).getValidTime());
        // 转换提日期输出格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // getValidTime is taken as epoch milliseconds, and SimpleDateFormat prints it in the
        // device's default time zone, so a time of 23:30 UTC prints as the next day on a device
        // set to UTC+8.
        String format1 = dateFormat.format(date);
        holder.mtticket_data.setText(format1);
        //查看兑换码
        if (list.get(position).getTicketType() != null){
            // Only "conversion" and "card" set the label; for any other value the button keeps its
            // earlier text.
            if (list.get(position).getTicketType().equals("conversion")){
                //兑换码
                holder.myticket_lookcard.setText("查看兑换码");
            }else if (list.get(position).getTicketType().equals("card")){
                //卡号
                holder.myticket_lookcard.setText("查看卡号");
            }
        }

        holder.myticket_lookcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils.isFastClick() flags is dropped, so a double tap
                // starts one detail screen, not two.
                if (ClickUtils.isFastClick()){
                    return;
                }

                // The detail screen receives the ticket id and flag 1 as extras.
                Intent intent = new Intent(context, MyTicketDetailsActivity.class);
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("flag",1);
                context.startActivity(intent);
            }
        });
        // The bind button opens the same screen with the same extras as the lookup button, behind
        // the same fast-click check.
        holder.myticket_band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()){
                    return;
                }

                Intent intent = new Intent(context, MyTicketDetailsActivity.class);
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("flag",1);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 数据长度
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The count is read from the caller's list, so it follows changes made to that list.
        return list.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //图片
        private RoundedImageView myticket_image;
        //名称
        private TextView myticket_name;
        //是否绑定
        private ImageView myticket_vaild;
        private LinearLayout mtticket_titelt;
        //面值
        private TextView myticket_money;
        //日期
        private TextView mtticket_data;
        //查看兑换码
        private TextView myticket_lookcard;

        private TextView myticket_band;

        public ViewHolder(View view) {
            super(view);
            myticket_image = view.findViewById(R.id.myticket_image);
            myticket_name = view.findViewById(R.id.myticket_name);
            myticket_vaild = view.findViewById(R.id.myticket_vaild);
            mtticket_titelt = view.findViewById(R.id.mtticket_titelt);
            myticket_money = view.findViewById(R.id.myticket_money);
            mtticket_data = view.findViewById(R.id.mtticket_data);
            myticket_lookcard = view.findViewById(R.id.myticket_lookcard);
            myticket_band = view.findViewById(R.id.myticket_band);
        }
    }
}
