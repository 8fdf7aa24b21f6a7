/*
 * Shows withdrawal records in a RecyclerView, one row per record. Each bind builds a bank label
 * from the bank name and the first eight characters returned by BankCardFormatter.hideCardNo. It
 * then picks the amount colour, status label and time caption from the record's status. The first
 * row hides its divider, so no line appears above the top entry.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;

import app.ui.util.BankCardFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description：提现记录的Adapter
 */
public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.WithdrawalViewHolder> {

    /**
     * Used only to inflate rows.
     */
    public Context context;// 上下文

    public List<EmbodiedRecordsBean.DataBean.ListBean> records;// 提现记录列表

    public WithdrawalAdapter(Context context, List<EmbodiedRecordsBean.DataBean.ListBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * The string from BankCardFormatter.hideCardNo must have at least 8 characters, otherwise
     * substring throws StringIndexOutOfBoundsException. Characters 0–3 and 4–7 are shown in
     * brackets after the bank name. getStatus() must not be null. A status other than wait,
     * successful or failure matches no branch, so a recycled holder keeps the amount, status and
     * time of the row it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull WithdrawalViewHolder holder, int position) {

        // 设置分割线的可见性
        if (position == 0) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // 银行卡号
        //需求：银行名称（卡号前四位 四到八位）
        String s = BankCardFormatter.hideCardNo(records.get(position).getBankCardNumber());
        //得到前四位
        String substring = s.substring(0, 4);
        //得到四到八位
        String substring2 = s.substring(4, 8);

        // 设置银行卡名称及卡号信息
        holder.bankNameText.setText(records.get(position).getBankName() + "(" + substring+" "+substring2+ ")");

        // 根据不同的提现状态设置相应的显示信息
        if (records.get(position).getStatus().equals("wait")) {
            // 等待审核状态
            holder.amountText.setText("¥" + records.get(position).getWithdrawalAmount());
            holder.amountText.setTextColor(Color.parseColor("#999999"));
            holder.statusText.setText("审核中");
            holder.statusText.setTextColor(Color.parseColor("#999999"));
            // 转换时间戳为日期时间
            Date d = new Date(records.get(position).getLastUpdateTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(d);
            // All three branches format the same field; only the caption changes: withdrawal time
            // while waiting, approval time on success, rejection time on failure.
            holder.timeText.setText("提现时间："+time);

        } else if (records.get(position).getStatus().equals("successful")) {
            // 成功到账状态
            holder.amountText.setText("¥" + records.get(position).getWithdrawalAmount());
            holder.amountText.setTextColor(Color.parseColor("#0574FF"));
            holder.statusText.setText("已到账");
            holder.statusText.setTextColor(Color.parseColor("#0574FF"));
            // 转换时间戳为日期时间
            Date d = new Date(records.get(position).getLastUpdateTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(d);
            holder.timeText.setText("通过时间："+time);

        } else if (records.get(position).getStatus().equals("failure")) {
            //   提现失败状态
            holder.amountText.setText("¥" + records.get(position).getWithdrawalAmount());
            holder.amountText.setTextColor(Color.parseColor("#FF0000"));
            holder.statusText.setText("提现失败");
            holder.statusText.setTextColor(Color.parseColor("#FF0000"));
            // 转换时间戳为日期时间
            Date d = new Date(records.get(position).getLastUpdateTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(d);
            holder.timeText.setText("驳回时间："+time);
        }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public WithdrawalAdapter.WithdrawalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call inflates a new row without a parent; the holder then finds its five views
        // once.
        return new WithdrawalViewHolder(View.inflate(context, R.layout.item_embodied_records,null));
    }

    // 提现记录视图持有者内部类
    public class WithdrawalViewHolder extends RecyclerView.ViewHolder {
        /**
         * A TextView used only as a divider line; binding changes nothing but its visibility.
         */
        public TextView dividerView; // 分割线视图
        public TextView bankNameText; // 银行卡名称及卡号视图
        public TextView amountText; // 提现金额视图
        public TextView timeText; // 提现时间视图
        public TextView statusText; // 提现状态视图

        public WithdrawalViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化分割线视图
            dividerView = itemView.findViewById(R.id.view_divider);
            // 初始化银行卡名称及卡号视图
            bankNameText = itemView.findViewById(R.id.tv_embodied_name);
            // 初始化提现金额视图
            amountText = itemView.findViewById(R.id.tv_embodied_number);
            // 初始化提现时间视图
            timeText = itemView.findViewById(R.id.tv_embodied_time);
            // 初始化提现状态视图
            statusText = itemView.findViewById(R.id.tv_embodied_status);
        }
    }
}
