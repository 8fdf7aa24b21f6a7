/*
 * Binds points records to RecyclerView rows using the mypoints_item layout. Each row shows the
 * order info, the source, the record time and a signed points count. As in MyMoneyAdapter, an
 * "add" type gets the credit colors and a plus sign, and every other type gets the deduction
 * colors and a minus sign. The list is held by reference and read on each bind.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PointsRecordBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/*
我的积分记录
 */
public class MyPointsAdapter extends RecyclerView.Adapter<MyPointsAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 数据
     */
    private List<PointsRecordBean.DataBean.PageInfoBean.ListBean> list;

    public MyPointsAdapter(Context context, List<PointsRecordBean.DataBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Uses the same row layout as MyMoneyAdapter, so the holder below finds the same view ids.
        View v = View.inflate(context, R.layout.mypoints_item, null);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.points_name.setText(list.get(i).getOrderInfo());
        // nowTime, in epoch milliseconds, is the time shown for a points record; it passes through
        // java.sql.Date and is formatted in the device time zone.
        Date date = new Date(list.get(i).getNowTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String strDate = sdf.format(date);
        holder.points_time.setText(strDate);
        // Only an exact, case-sensitive "add" is treated as earned points; any other type shows as
        // spent.
        if (list.get(i).getType().equals("add")) {
            holder.points_laiyuan.setText(list.get(i).getSource());
            holder.points_laiyuan.setTextColor(Color.parseColor("#ff0775ff"));
            // A fullwidth plus precedes the count, so a record count of 50 shows as ＋50; the else
            // branch would show －50.
            holder.jiahao_text.setText("＋" + list.get(i).getRecordCount());
            holder.jiahao_text.setTextColor(Color.parseColor("#ff0775ff"));
        } else {
            // Both branches set text and color on both views, so a recycled row never keeps the
            // style of its previous record.
            holder.points_laiyuan.setTextColor(Color.parseColor("#fffd4646"));
            holder.points_laiyuan.setText(list.get(i).getSource());
            holder.jiahao_text.setText("－" + list.get(i).getRecordCount());
            holder.jiahao_text.setTextColor(Color.parseColor("#fffd4646"));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four text views of one row, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView points_laiyuan, points_name, points_time, jiahao_text;

        public ViewHolder(@NonNull View view) {
            super(view);
            points_laiyuan = view.findViewById(R.id.points_laiyuan);
            points_name = view.findViewById(R.id.points_name);
            points_time = view.findViewById(R.id.points_time);
            jiahao_text = view.findViewById(R.id.jiahao_text);
        }
    }
}
