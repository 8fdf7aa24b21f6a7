/*
 * Shows checkup meal entries as rows, each with a checkbox, a name and a divider line. A row with
 * state 1 shows as checked and can't be clicked. Other rows show and toggle the bean's selected
 * flag in the caller's list, then call notifyDataSetChanged so every row is bound again from the
 * beans.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;

import java.util.List;

public class ServiceSelecitionAdapter extends RecyclerView.Adapter<ServiceSelecitionAdapter.ViewHolder> {

    private Context context;
    private List<SelMcCheckupListBean.DataBean> list;

    public ServiceSelecitionAdapter(Context context, List<SelMcCheckupListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.serviceselecition_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // State 1 forces the checkmark regardless of isSelected and does not change the bean's
        // selected flag.
        if (list.get(position).getState() == 1) {
            holder.check.setChecked(true);
            holder.check.setClickable(false);
        } else {
            holder.check.setChecked(list.get(position).isSelected());
        }
        holder.taocanfirst_text.setText(list.get(position).getMealName());
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag on the bean rather than reading the checkbox, so the bean stays
                // the source of truth after the rebind.
                if (list.get(position).isSelected()) {
                    list.get(position).setSelected(false);
                } else {
                    list.get(position).setSelected(true);
                }
                notifyDataSetChanged();
            }
        });
        // Placed after setOnClickListener because attaching a click listener makes a view
        // clickable again, which would undo the setClickable(false) from the state-1 branch.
        holder.check.setClickable(list.get(position).getState() != 1);

        // Only the last row hides its divider; with a single item, that item is the last one.
        if (position == list.size() - 1) {
            holder.text_line.setVisibility(View.GONE);
        } else {
            holder.text_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox check;
        private TextView taocanfirst_text;
        private TextView text_line;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            taocanfirst_text = itemView.findViewById(R.id.taocanfirst_text);
            text_line = itemView.findViewById(R.id.text_line);
        }
    }

}
