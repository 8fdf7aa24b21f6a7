/*
 * Lists service cards, each with its name and validity period. A renewal button appears when fewer
 * than 30 whole days remain before the card's end time, and tapping it reports the row position
 * through ONclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientRightBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClientRightAdapter extends RecyclerView.Adapter<ClientRightAdapter.ViewHolder> {
    private Context context;
    private List<ClientRightBean.DataBean> list;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Null until setOnclick is called, so it must be set before a renewal button is tapped.
     */
    private ONclick onclick;

    public ClientRightAdapter(Context context, List<ClientRightBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.clientroght_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (position == 0) {
            holder.linetext.setVisibility(View.GONE);
        } else {
            holder.linetext.setVisibility(View.VISIBLE);
        }
        holder.card_name.setText(list.get(position).getServiceName());
        // The pattern ends in a space, so the period is shown as "yyyy.MM.dd -yyyy.MM.dd " in the
        // device's time zone. A new formatter is made on each bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd ");
        // getStartTime and getEndTime are used as epoch milliseconds.
        String format = simpleDateFormat.format(new Date(list.get(position).getStartTime()));
        String format2 = simpleDateFormat.format(new Date(list.get(position).getEndTime()));
        long currentTimeMillis = System.currentTimeMillis();
        long endTime = list.get(position).getEndTime();
        // The division by one day truncates toward zero. 29.9 days left gives 29,
        // so renewal is shown. 30.5 days gives 30, so it is hidden. Expired cards give a negative
        // number and always show it.
        if ((endTime - currentTimeMillis) / DateUtils.DAY_IN_MILLIS < 30) {
            //显示
            holder.xufei_text.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
            // renewal is offered.
            holder.xufei_text.setVisibility(View.INVISIBLE);
        }
        holder.card_time.setText(format + "-" + format2);
        // The listener is set again on each bind so a recycled row reports the position it now
        // shows.
        holder.xufei_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView card_name;
        private TextView card_time;
        private TextView xufei_text;
        private TextView linetext;

        public ViewHolder(View itemView) {
            super(itemView);
            // linetext is the separator, hidden on the first row.
            linetext = (TextView) itemView.findViewById(R.id.linetext);
            card_name = (TextView) itemView.findViewById(R.id.card_name);
            card_time = (TextView) itemView.findViewById(R.id.card_time);
            xufei_text = (TextView) itemView.findViewById(R.id.xufei_text);
        }
    }

    public interface ONclick {
        void onclick(int index);
    }
}
