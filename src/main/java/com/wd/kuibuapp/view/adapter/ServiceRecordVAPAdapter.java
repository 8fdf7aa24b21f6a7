/*
 * Shows ServiceRecordVAPBean.DataBean items in a RecyclerView, with one servicerecord_item row for
 * each item. onCreateViewHolder inflates a row and lets ViewHolder cache its child views.
 * onBindViewHolder then writes each item's creation time and process name into that row. The host
 * creates the adapter around its list and calls a RecyclerView notify method after changing that
 * list.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceRecordVAPBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ServiceRecordVAPAdapter extends RecyclerView.Adapter<ServiceRecordVAPAdapter.ViewHolder> {
        private Context context;
        private List<ServiceRecordVAPBean.DataBean> list;
        private  ONclick onclick;
        public interface ONclick{
                public void onclick(int i);
        }

        public void setOnclick(ONclick onclick) {
                this.onclick = onclick;
        }

        /**
         * Holds the caller's list by reference rather than copying it. The list must not be null,
         * because getItemCount reads its size.
         */
        public ServiceRecordVAPAdapter(Context context, List<ServiceRecordVAPBean.DataBean> list) {
                this.context = context;
                this.list = list;
        }

        @Override
        public ServiceRecordVAPAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // With a null root, the row's root takes its LayoutParams from the LayoutManager's
                // defaults.
                return new ServiceRecordVAPAdapter.ViewHolder(View.inflate(context, R.layout.servicerecord_item,null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

                // The formatter uses the default locale and time zone, 24-hour time and no
                // seconds. So a record made at 2:15 in the afternoon shows 14:15 after the date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                String format = sdf.format(list.get(position).getCreateTime());
                holder.servicerecoed_time.setText(format);
                holder.servicerecoed_zhuantai2.setText(list.get(position).getProcessName());
        }

        @Override
        public int getItemCount() {
                // Returns zero for an empty list, in which case no row is ever bound.
                return list.size();
        }

        /**
         * Looks up the row's child views once per inflation, so each bind only has to set text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

                private ImageView servicerecoed_image_none;
                private TextView servicerecoed_name;
                private TextView servicerecoed_time;
                private TextView servicerecoed_zhuantai;
                private TextView servicerecoed_zhuantai2;
                public ViewHolder(View itemView) {
                        super(itemView);
                        servicerecoed_image_none = itemView.findViewById(R.id.servicerecoed_image_none);
                        servicerecoed_name = itemView.findViewById(R.id.servicerecoed_name);
                        servicerecoed_time = itemView.findViewById(R.id.servicerecoed_time);
                        servicerecoed_zhuantai = itemView.findViewById(R.id.servicerecoed_zhuantai);
                        servicerecoed_zhuantai2 = itemView.findViewById(R.id.servicerecoed_zhuantai2);

                }
        }

}
