/*
 * Shows one card per service entry: its name, card number, a start-end date range and a nested
 * list of rights bound by ServiceTaoCanAdapter. When a right is clicked in any card, the callback
 * sets that right's flag, clears the flag on every other right in every card, and posts a
 * UserServiceEventbusBean carrying the right's name on the default EventBus. It then refreshes the
 * whole list, so the nested adapters are rebuilt with the new flags.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceEquityBean;
import com.wd.kuibuapp.modle.bean.UserServiceEventbusBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceEquityAdapter extends RecyclerView.Adapter<ServiceEquityAdapter.ViewHolder> {
    private Context context;
    private List<ServiceEquityBean.DataBean.UserServiceDtosBean> list;

    public ServiceEquityAdapter(Context context, List<ServiceEquityBean.DataBean.UserServiceDtosBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.serviceequity_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.cardname_service_text.setText(list.get(position).getCardName());
        holder.cardnum_service_text.setText("卡号：" + list.get(position).getCardNum());
        // Keeps the first 10 characters of each timestamp, the date part in yyyy-MM-dd form.
        // Shorter strings throw StringIndexOutOfBoundsException.
        String startTime = list.get(position).getStartTime().substring(0, 10);
        String endTime = list.get(position).getEndTime().substring(0, 10);
        holder.carddata_service_text.setText(startTime + "-" + endTime);


        //服务套餐内容
        ServiceTaoCanAdapter serviceTaoCanAdapter = new ServiceTaoCanAdapter(context, list.get(position).getRightUsers(), position);
        // A new nested adapter is made on each bind. It receives the card's position, so its click
        // callback can report which card the tapped right belongs to.
        holder.servicetaocan_recycleview.setAdapter(serviceTaoCanAdapter);
        holder.servicetaocan_recycleview.setLayoutManager(new LinearLayoutManager(context));


        serviceTaoCanAdapter.setOnclick(new ServiceTaoCanAdapter.ONclick() {
            @Override
            public void onclick(int pos, int position1) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position1) {
                        for (int j = 0; j < list.get(i).getRightUsers().size(); j++) {
                            if (j == pos) {
                                list.get(i).getRightUsers().get(pos).setFlag(true);
                                // Posted inside the loop but only when j equals pos, so each click
                                // sends one event.
                                EventBus.getDefault().post(new UserServiceEventbusBean(list.get(i).getRightUsers().get(pos).getRightName()));
                            } else {
                                list.get(i).getRightUsers().get(j).setFlag(false);
                            }
                        }
                    } else {
                        List<ServiceEquityBean.DataBean.UserServiceDtosBean.RightUsersBean> rightUsers = list.get(i).getRightUsers();
                        for (ServiceEquityBean.DataBean.UserServiceDtosBean.RightUsersBean rightUser : rightUsers) {
                            rightUser.setFlag(false);
                        }
                    }
                }

                // Rebinds every card, which replaces each nested adapter so the new flags are
                // shown.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cardname_service_text, cardnum_service_text, carddata_service_text;
        private RecyclerView servicetaocan_recycleview;

        public ViewHolder(View itemView) {
            super(itemView);
            cardname_service_text = itemView.findViewById(R.id.cardname_service_text);
            cardnum_service_text = itemView.findViewById(R.id.cardnum_service_text);
            carddata_service_text = itemView.findViewById(R.id.carddata_service_text);
            servicetaocan_recycleview = itemView.findViewById(R.id.servicetaocan_recycleview);
        }
    }
}
