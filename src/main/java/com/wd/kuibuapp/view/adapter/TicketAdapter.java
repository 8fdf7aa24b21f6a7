/*
 * Shows salesperson client names and marks one as selected with the xuanzhong image. A tap stores
 * the tapped position in mposition, reports it to ONclick and redraws every row, so only the row
 * matching mposition shows the marker.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;

import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {
    /**
     * -1 means nothing is selected yet, so every row starts with the marker hidden.
     */
    private  int mposition = -1;
    private Context context;
    private List<ClientBean.DataBean.SalerUserListBean> list;
    private ONclick onclick;
    public  TicketAdapter(Context context,List<ClientBean.DataBean.SalerUserListBean> list){
        this.context=context;
        this.list=list;
    }
    public void setOnclick(ONclick onclick){
        this.onclick=onclick;
    }

    @NonNull
    @Override
    public TicketAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.ticketclient_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull final TicketAdapter.ViewHolder holder, final int position) {
        holder.ticketclient_name.setText(list.get(position).getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the holder's position at tap time; the listener below
                // receives the position captured at bind time.
                mposition =holder.getAdapterPosition();
                // onclick must be set before the first tap, because it is called without a null
                // check.
                onclick.onclick(position);
                holder.xuanzhong.setVisibility(View.VISIBLE);
                // A full rebind hides the marker on the previously selected row.
                notifyDataSetChanged();
            }
        });
        // Visibility is set on every bind because holders are recycled. INVISIBLE keeps the
        // marker's space, so the row layout does not shift.
        if (position == mposition ) {
            holder.xuanzhong.setVisibility(View.VISIBLE);
        } else {
            holder.xuanzhong.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ticketclient_name;
        private ImageView xuanzhong;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ticketclient_name=itemView.findViewById(R.id.ticketclient_name);
            xuanzhong=itemView.findViewById(R.id.xuanzhong);
        }
    }

    public interface ONclick{
        void onclick(int position);
    }
}
