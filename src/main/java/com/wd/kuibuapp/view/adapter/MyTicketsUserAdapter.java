/*
 * Lists the user's used or expired tickets in a RecyclerView. Picture, name, face value and date
 * are bound the same way as in the active ticket list, plus a status text whose words and colour
 * come from the ticket's status. A tap anywhere on a card opens MyTicketDetailsInvaildActivity
 * with only the ticket id as an extra, once ClickUtils.isFastClick() allows it.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.view.activity.MyTicketDetailsInvaildActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyTicketsUserAdapter extends RecyclerView.Adapter<MyTicketsUserAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, and getItemCount reads its size on each call.
     */
    private List<SelTicketBean.DataBean.ListBean> list;
    public MyTicketsUserAdapter(Context context, List<SelTicketBean.DataBean.ListBean> list) {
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
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.myticketsuser_item, null));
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
        //兑换码名称
        holder.myticket_name.setText(list.get(position).getTicketName());
        //面值
        holder.myticket_money.setText("¥" + list.get(position).getAmountPay().stripTrailingZeros().toPlainString());
        // The valid time is read as epoch milliseconds and printed as yyyy-MM-dd in the device's
        // default time zone.
        Date date = new Date(list.get(position).getValidTime());
        // 转换提日期输出格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = dateFormat.format(date);
        holder.mtticket_data.setText(format1);

        if (list.get(position).getStatus() != null){
            // Status "used" gives 已使用 and "invalid" gives 已过期, each with its own text colour; for
            // null or any other status, the text and colour stay as the recycled holder last had
            // them.
            if (list.get(position).getStatus().equals("used")){
                //已使用
                holder.myticket_vaild.setText("已使用");
                holder.myticket_vaild.setTextColor(Color.parseColor("#fff45e5e"));
            }else if (list.get(position).getStatus().equals("invalid")){
                //已过期
                holder.myticket_vaild.setText("已过期");
                holder.myticket_vaild.setTextColor(Color.parseColor("#ff999999"));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils.isFastClick() flags is dropped, so only one detail
                // screen starts.
                if (ClickUtils.isFastClick()){
                    return;
                }

                // Unlike the active ticket list, no flag extra is sent; only the ticket id is
                // passed.
                Intent intent = new Intent(context, MyTicketDetailsInvaildActivity.class);
                intent.putExtra("id",list.get(position).getId());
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
        // The count follows the caller's list directly.
        return list.size();
    }

    /**
     * Finds each child view once, when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //使用状态
        private TextView myticket_vaild;
        //图片
        private RoundedImageView myticket_image;
        //名称
        private TextView myticket_name;
        private LinearLayout mtticket_titelt;
        //面值
        private TextView myticket_money;
        //日期
        private TextView mtticket_data;

        public ViewHolder(View view) {
            super(view);
            myticket_vaild = view.findViewById(R.id.myticket_vaild);
            myticket_image = view.findViewById(R.id.myticket_image);
            myticket_name = view.findViewById(R.id.myticket_name);
            mtticket_titelt = view.findViewById(R.id.mtticket_titelt);
            myticket_money = view.findViewById(R.id.myticket_money);
            mtticket_data = view.findViewById(R.id.mtticket_data);
        }
    }
}
