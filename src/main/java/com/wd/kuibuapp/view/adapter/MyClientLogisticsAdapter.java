/*
 * Lists entries with a name and a phone number in rows that have head, marker and foot views. The
 * head view is hidden on the first row and the foot view on the last, so the connecting views only
 * appear between neighbouring rows. Binding reads straight from the list passed to the
 * constructor, and each row's state depends only on its position and the list size.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;

import java.util.List;

public class MyClientLogisticsAdapter extends RecyclerView.Adapter<MyClientLogisticsAdapter.ViewHolder> {

    private Context context;
    private List<FengXiangLianXluBean.DataBean.ListBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyClientLogisticsAdapter(Context context, List<FengXiangLianXluBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyClientLogisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is given, so the item root's layout_* attributes are not applied.
        View inflate = View.inflate(context, R.layout.mylogistics_item, null);
        return new MyClientLogisticsAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClientLogisticsAdapter.ViewHolder holder, int position) {
        holder.nmae.setText(list.get(position).getUserName());
        // The view stored in the field named time is filled with the phone value.
        holder.time.setText(list.get(position).getPhone());

        // Both visibility branches run on every bind because a recycled holder keeps the state of
        // its previous row.
        if (position == 0) {
            holder.head_text.setVisibility(View.GONE);
        } else {
            holder.head_text.setVisibility(View.VISIBLE);
        }
        // In a one-item list, position 0 is also size()-1, so both the head and the foot views are
        // hidden.
        if (position == list.size()-1) {
            holder.foot_text.setVisibility(View.GONE);
        } else {
            holder.foot_text.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView head_text;
        private TextView circle;
        private TextView nmae;
        private TextView time;
        private TextView foot_text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            head_text = itemView.findViewById(R.id.head_text);
            circle = itemView.findViewById(R.id.circle);
            foot_text = itemView.findViewById(R.id.foot_text);
            nmae = itemView.findViewById(R.id.nmae);
            time = itemView.findViewById(R.id.time);
        }
    }

    public interface ONclick {
        void onclick(int i);
    }
}
