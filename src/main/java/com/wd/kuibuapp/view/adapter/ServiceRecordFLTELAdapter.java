/*
 * Fills a RecyclerView with ServiceRecordSFTELBean.DataBean items, one servicerecord_item row
 * each. onCreateViewHolder inflates a row and stores its child views in ViewHolder, and
 * onBindViewHolder then copies the item's right name, formatted creation time and process name
 * into them. Each bound row gets a click listener, which reports that row's position to the
 * ONclick callback registered through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceRecordSFTELBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ServiceRecordFLTELAdapter extends RecyclerView.Adapter<ServiceRecordFLTELAdapter.ViewHolder> {
        private Context context;
        private List<ServiceRecordSFTELBean.DataBean> list;
        /**
         * Set through setOnclick. Every bound row calls this without a check, so it must be set
         * before the rows can be tapped.
         */
        private  ONclick onclick;
        public void setOnclick(ONclick onclick) {
                this.onclick = onclick;
        }

        public interface ONclick{
                public void onclick(int i);}

        /**
         * Stores the list by reference. Later edits show on screen only after the host calls one
         * of RecyclerView's notify methods.
         */
        public ServiceRecordFLTELAdapter(Context context, List<ServiceRecordSFTELBean.DataBean> list) {
                this.context = context;
                this.list = list;
        }

        @Override
        public ServiceRecordFLTELAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null root leaves the row without LayoutParams from a parent, so
                // the LayoutManager supplies its default ones.
                return new ServiceRecordFLTELAdapter.ViewHolder(View.inflate(context, R.layout.servicerecord_item,null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
                holder.servicerecoed_name.setText(list.get(position).getRightName());

                // The pattern gives the year, month and day joined by slashes, then the hours and
                // minutes on a 24-hour clock. For example, 9:30 in the evening appears as 21:30.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                String format = sdf.format(list.get(position).getCreateTime());
                holder.servicerecoed_time.setText(format);

                holder.servicerecoed_zhuantai2.setText(list.get(position).getProcessName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // position is fixed when the row is bound, and the host can use it
                                // as an index into the list it passed in.
                                onclick.onclick(position);
                        }
                });

        }

        @Override
        public int getItemCount() {
                return list.size();
        }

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
