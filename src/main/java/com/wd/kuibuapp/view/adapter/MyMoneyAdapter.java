/*
 * Binds money-change records to RecyclerView rows using the mypoints_item row layout. Each row
 * shows the update text, the source, the creation time and a signed amount. The record's type
 * field sets the sign and the colors: "add" records get one style, and every other type is treated
 * as a deduction. The list is held by reference and read on each bind.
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
import com.wd.kuibuapp.modle.bean.MoneyMessageBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/*
金额记录列表适配器
 */
public class MyMoneyAdapter extends RecyclerView.Adapter<MyMoneyAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 数据
     */
    private List<MoneyMessageBean.PageInfoBean.ListBean> list;

    public MyMoneyAdapter(Context context, List<MoneyMessageBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Shares the row layout with MyPointsAdapter, so the holder looks up the same view ids.
        View v = View.inflate(context, R.layout.mypoints_item, null);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.points_name.setText(list.get(i).getUpdateInfo());
        // createTime is epoch milliseconds wrapped in a java.sql.Date, which SimpleDateFormat
        // formats like any java.util.Date, in the device time zone.
        Date date = new Date(list.get(i).getCreateTime());
        // A new formatter is built per bind; the HH pattern gives a zero-padded 24-hour time, such
        // as 09:05 rather than 9:05.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String strDate = sdf.format(date);
        holder.points_time.setText(strDate);
        // Only an exact, case-sensitive "add" counts as a credit; every other type falls to the
        // else branch and shows as a deduction.
        if (list.get(i).getType().equals("add")) {
            holder.points_laiyuan.setText(list.get(i).getSource());
            holder.points_laiyuan.setTextColor(Color.parseColor("#ff0775ff"));
            // A fullwidth plus goes before the count, so a count of 20 reads ＋20; the else branch
            // uses a fullwidth minus, giving －20.
            holder.jiahao_text.setText("＋" + list.get(i).getRecordCount());
            holder.jiahao_text.setTextColor(Color.parseColor("#ff0775ff"));
        } else {
            // Both branches set text and color on both views, which overwrites whatever style a
            // recycled row carried from its previous record.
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
     * Holds the four text views of one row, looked up once when the holder is created.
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
