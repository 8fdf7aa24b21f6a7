/*
 * Renders withdrawal records. Each row shows a bank name with a masked card fragment, the amount,
 * a status label and a time caption that depends on the status. Each of the status strings wait,
 * successful and failure picks its own text color for the amount and label, and its own caption
 * before the formatted last-update time. A divider view is hidden on the first row only. There are
 * no callbacks, so rows are display-only.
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
import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;
import app.ui.util.BankCardFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyEmbodiedRecordsAdapter extends RecyclerView.Adapter<MyEmbodiedRecordsAdapter.ViewHolder> {

    private Context context;
    private List<EmbodiedRecordsBean.DataBean.ListBean> list;

    public MyEmbodiedRecordsAdapter(Context context, List<EmbodiedRecordsBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyEmbodiedRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the item root are not applied.
        View inflate = View.inflate(context, R.layout.myembodiedrecoeds_item, null);
        return new MyEmbodiedRecordsAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEmbodiedRecordsAdapter.ViewHolder holder, int position) {

        // Both branches run so that a recycled holder never keeps the divider state of its
        // previous row.
        if (position == 0) {
            holder.line_text.setVisibility(View.GONE);
        } else {
            holder.line_text.setVisibility(View.VISIBLE);
        }
        // The masked number must have at least 8 characters, since the next two substrings take
        // characters 0–3 and 4–7; a shorter result throws StringIndexOutOfBoundsException. A
        // masked value ABCDEFGH… with bank name X shows as X(ABCD EFGH).
        String bankCardNumber = BankCardFormatter.hideCardNo(list.get(position).getBankCardNumber());
        String substring = bankCardNumber.substring(0, 4);
        String substring1 = bankCardNumber.substring(4, 8);
        holder.bank_name_text.setText(list.get(position).getBankName() + "(" + substring + " " + substring1 + ")");

        // equals is called on the status itself, so a null status throws NullPointerException. A
        // status other than the three handled here leaves the amount, label and time views as they
        // were last bound in this holder.
        if (list.get(position).getStatus().equals("wait")) {
            // The amount is appended after ¥ exactly as returned, so 100.5 shows as ¥100.5.
            holder.bank_money_text.setText("¥" + list.get(position).getWithdrawalAmount());
            holder.bank_money_text.setTextColor(Color.parseColor("#999999"));
            // 审核中 means under review. Its caption below is 提现时间 (withdrawal time).
            holder.bank_zhuangtai_text.setText("审核中");
            holder.bank_zhuangtai_text.setTextColor(Color.parseColor("#999999"));

            Date date = new Date(list.get(position).getLastUpdateTime());
            // Unlike the date formats in the other adapters, this pattern keeps seconds. It
            // formats in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String Time = sdf.format(date);

            holder.bank_money_time_text.setText("提现时间：" + Time);

        } else if (list.get(position).getStatus().equals("successful")) {
            holder.bank_money_text.setText("¥" + list.get(position).getWithdrawalAmount());
            holder.bank_money_text.setTextColor(Color.parseColor("#0574FF"));
            // 已到账 means the money has arrived. Its caption is 通过时间 (approval time).
            holder.bank_zhuangtai_text.setText("已到账");
            holder.bank_zhuangtai_text.setTextColor(Color.parseColor("#0574FF"));

            Date date = new Date(list.get(position).getLastUpdateTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String Time = sdf.format(date);

            holder.bank_money_time_text.setText("通过时间：" + Time);
        } else if (list.get(position).getStatus().equals("failure")) {
            holder.bank_money_text.setText("¥" + list.get(position).getWithdrawalAmount());
            holder.bank_money_text.setTextColor(Color.parseColor("#FF0000"));
            // 提现失败 means the withdrawal failed. Its caption is 驳回时间 (rejection time).
            holder.bank_zhuangtai_text.setText("提现失败");
            holder.bank_zhuangtai_text.setTextColor(Color.parseColor("#FF0000"));

            Date date = new Date(list.get(position).getLastUpdateTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String Time = sdf.format(date);

            holder.bank_money_time_text.setText("驳回时间：" + Time);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView line_text;
        private TextView bank_name_text;
        private TextView bank_money_text;
        private TextView bank_money_time_text;
        private TextView bank_zhuangtai_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            line_text = itemView.findViewById(R.id.line_text);
            bank_name_text = itemView.findViewById(R.id.bank_name_text);
            bank_money_text = itemView.findViewById(R.id.bank_money_text);
            bank_money_time_text = itemView.findViewById(R.id.bank_money_time_text);
            bank_zhuangtai_text = itemView.findViewById(R.id.bank_zhuangtai_text);
        }
    }
}
