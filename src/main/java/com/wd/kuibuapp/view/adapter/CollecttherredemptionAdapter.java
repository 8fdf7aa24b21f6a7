/*
 * Shows each redeem code as a row with its name and a usage period built from its start and
 * validity times. Row taps go to the ONclick callback with the position captured at bind time.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;
import app.ui.util.ClickUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CollecttherredemptionAdapter extends RecyclerView.Adapter<CollecttherredemptionAdapter.ViewHolder> {
    private Context context;
    private List<SelRedeemCodeListBean.DataBean.ListBean> list;

    public CollecttherredemptionAdapter(Context context, List<SelRedeemCodeListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    //   接口回调
    public interface ONclick {
        public void onclick(int pos);
    }

    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_* attributes are not resolved against
        // the list.
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.collecttherredemption_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.collecttheredemption_name.setText(list.get(position).getRedemptionName());
        // Unlike the service-card list, getStartTime() and getValidity() are passed straight into
        // Date(long), so they are read as milliseconds. The trailing space in the pattern puts a
        // space before the '-' and at the end of the text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd ");
        String start = sdf.format(new Date(list.get(position).getStartTime()));
        String end = sdf.format(new Date(list.get(position).getValidity()));
        holder.collecttheredemption_time.setText("使用期限：" + start + "-" + end);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils reports as a fast double click are dropped. Otherwise
                // onclick must already be set, since it is called without a null check.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView collecttheredemption_name;
        private TextView collecttheredemption_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            collecttheredemption_name = itemView.findViewById(R.id.collecttheredemption_name);
            collecttheredemption_time = itemView.findViewById(R.id.collecttheredemption_time);
        }
    }
}
