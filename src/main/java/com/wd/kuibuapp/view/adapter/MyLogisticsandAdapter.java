/*
 * Lists shipment records, one row per entry, each showing the logistics company and the tracking
 * number. A tap on the copy text is not handled here; it reports the row's position to the ONclick
 * listener, which must be set before rows are tapped and which looks up the entry in its own list.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;

import java.util.List;

public class MyLogisticsandAdapter extends RecyclerView.Adapter<MyLogisticsandAdapter.ViewHolder> {

    private Context context;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    private ONclick onclick;
    private List<SelOrderLogisticsBean.DataBean>  list;

    public MyLogisticsandAdapter(Context context,List<SelOrderLogisticsBean.DataBean>  list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public MyLogisticsandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyLogisticsandAdapter.ViewHolder(View.inflate(context, R.layout.myandlogistics_item,null));
    }

    @Override
    public void onBindViewHolder(MyLogisticsandAdapter.ViewHolder holder, final int position) {
        // Company and number come straight from the entry at the bound position, and the click
        // handler captures that same position.
        holder.loistics_text.setText(list.get(position).getLogisticsCompany());
        holder.loistics_teltext.setText(list.get(position).getLogisticsNumber());
        holder.cope_text.setOnClickListener(new View.OnClickListener() {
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

    public class  ViewHolder extends  RecyclerView.ViewHolder{
        private TextView loistics_text,loistics_teltext,cope_text;
        public ViewHolder(View view) {
            super(view);
            loistics_text=view.findViewById(R.id.loistics_text);
            loistics_teltext=view.findViewById(R.id.loistics_teltext);
            cope_text=view.findViewById(R.id.cope_text);
        }
    }
    /**
     * A single callback carrying only the list position of the tapped row.
     */
    public  interface  ONclick{
        void onclick(int position);
    }

}
