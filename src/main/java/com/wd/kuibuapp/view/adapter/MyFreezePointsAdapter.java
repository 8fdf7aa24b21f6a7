/*
 * Binds frozen-points records into rows that show the order info, the creation time and the
 * source, plus a signed amount. The record's type string picks the sign and colour: "add" shows a
 * blue plus, while "minus" and "thaw" both show a minus sign, in red and in green.
 */
package com.wd.kuibuapp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyFreezePointsAdapter extends RecyclerView.Adapter<MyFreezePointsAdapter.ViewHolder> {
    private Context context;
    /**
     * Each bind reads from this list by position, and getItemCount returns its size.
     */
    private List<SelUserFrozenBean.DataBean.ListBean> list;

    public MyFreezePointsAdapter(Context context, List<SelUserFrozenBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so the root's layout_ attributes are not applied
        // against the RecyclerView.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.myfreezepoints_item, null));
        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.points_name.setText(list.get(i).getOrderInfo());
        //时间戳转时间
        Date date = new Date(list.get(i).getCreateTime());
        // createTime is read as epoch milliseconds by java.sql.Date and formatted in the device's
        // default time zone. The pattern gives a four-digit year, two-digit month and day, and a
        // 24-hour hour and minute. A new formatter is built on every bind.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String time = simpleDateFormat.format(date);
        holder.points_time.setText(time);

        if (list.get(i).getType().equals("add")){
            /**
             * 增加
             */
            holder.points_laiyuan.setText(list.get(i).getSource());
            // Color.parseColor reads an eight-digit value with alpha first, so the leading ff
            // makes this blue fully opaque.
            holder.points_laiyuan.setTextColor(Color.parseColor("#ff0775ff")) ;
            // A full-width plus sign is put before the count, so a recordCount of 20 shows as
            // "＋20".
            holder.jiahao_text.setText("＋"+list.get(i).getRecordCount());
            holder.jiahao_text.setTextColor(Color.parseColor("#ff0775ff"));
        }else if (list.get(i).getType().equals("minus")){
            /**
             * 减少
             */
            holder.points_laiyuan.setTextColor(Color.parseColor("#fffd4646")) ;
            holder.points_laiyuan.setText(list.get(i).getSource());
            // The layout is the same as "add" but uses a full-width minus, so 20 shows as "－20",
            // in red.
            holder.jiahao_text.setText("－"+list.get(i).getRecordCount());
            holder.jiahao_text.setTextColor(Color.parseColor("#fffd4646")) ;
        }else if (list.get(i).getType().equals("thaw")){
            /**
             * 解冻
             */
            holder.points_laiyuan.setTextColor(Color.parseColor("#7FCB9F"));
            // A six-digit colour is parsed as fully opaque. Thaw records also get a minus sign, so
            // they differ from "minus" only in colour.
            holder.points_laiyuan.setText(list.get(i).getSource());
            holder.jiahao_text.setText("－"+list.get(i).getRecordCount());
            holder.jiahao_text.setTextColor(Color.parseColor("#7FCB9F"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Looks up the four text views once per holder, so binds don't search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView points_laiyuan;
        private TextView points_name;
        private TextView points_time;
        private TextView jiahao_text;
        public ViewHolder(@NonNull View view) {
            super(view);
            points_laiyuan = view.findViewById(R.id.points_laiyuan);
            points_name = view.findViewById(R.id.points_name);
            points_time = view.findViewById(R.id.points_time);
            jiahao_text = view.findViewById(R.id.jiahao_text);
        }
    }
}
