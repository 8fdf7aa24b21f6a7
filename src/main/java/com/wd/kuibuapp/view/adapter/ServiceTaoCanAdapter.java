/*
 * Lists the rights under a service card, each with its name and either "无限次" or its remaining
 * count. The background is highlighted when the bean's flag is set. The index given at
 * construction goes back to the listener with each tapped position, so one listener can serve
 * several of these adapters. A tap on a finite right with no count left shows a toast and does not
 * call the listener.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceEquityBean;
import app.ui.util.ToastUtils;

import java.util.List;

/**
 * 卡列表   内容
 * */

public class ServiceTaoCanAdapter extends RecyclerView.Adapter<ServiceTaoCanAdapter.ViewHolder> {

    private Context context;
    private List<ServiceEquityBean.DataBean.UserServiceDtosBean.RightUsersBean> list;
    private ONclick onclick;
    /**
     * Fixed for the adapter's life and passed as the second argument of every ONclick call.
     */
    private int index;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public ServiceTaoCanAdapter(Context context, List<ServiceEquityBean.DataBean.UserServiceDtosBean.RightUsersBean> list, int index) {
        this.context = context;
        this.list = list;
        this.index = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.servicetaocan_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The flag chooses between the highlight colour and opaque white; both branches set the
        // colour.
        if (list.get(position).isFlag()) {
            holder.taocan_relativelayout.setBackgroundColor(Color.parseColor("#ffcbe3fa"));

        } else {
            holder.taocan_relativelayout.setBackgroundColor(Color.parseColor("#ffffffff"));
        }

        holder.cardtaocan_service_text.setText(list.get(position).getRightName());
        // Only "infinite" shows the unlimited text; any other limitType shows the remaining count.
        if (list.get(position).getLimitType().equals("infinite")) {

            holder.cardfrequency_service_text.setText("无限次");
        } else {

            holder.cardfrequency_service_text.setText("剩余次数：" + list.get(position).getRightCount());
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast needs both "finite" and a count of 0. For example, finite with 0 shows
                // the toast, finite with 3 calls onclick(position, index), and any other limitType
                // always reaches the listener.
                if (list.get(position).getLimitType().equals("finite") && list.get(position).getRightCount() == 0) {
                    ToastUtils.show("没有剩余次数");
                } else {
                    // onclick has no null check, so setOnclick must be called before items can be
                    // tapped.
                    onclick.onclick(position, index);

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cardtaocan_service_text;
        private TextView cardfrequency_service_text;
        private RelativeLayout taocan_relativelayout;

        public ViewHolder(View itemView) {
            super(itemView);
            cardtaocan_service_text = itemView.findViewById(R.id.cardtaocan_service_text);
            cardfrequency_service_text = itemView.findViewById(R.id.cardfrequency_service_text);
            taocan_relativelayout = itemView.findViewById(R.id.taocan_relativelayout);
        }
    }

    public interface ONclick {
        void onclick(int i, int j);
    }
}
