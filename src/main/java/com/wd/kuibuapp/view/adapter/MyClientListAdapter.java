/*
 * Shows clients as rows with name and phone, and hides a separator view above the first row. Only
 * a tap on the card text view inside a row is reported, through the ONclick2 callback with the
 * bind-time position. Taps elsewhere on the row reach no listener set here. The list given to the
 * constructor is read directly on every count and bind.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;

import java.util.List;

public class MyClientListAdapter extends RecyclerView.Adapter<MyClientListAdapter.ViewHolder> {

    private Context context;
    private List<ClientBean.DataBean.SalerUserListBean> list;

    /**
     * Must be set with setoNclick2 before a card view is tapped, because the listener calls it
     * without a null check.
     */
    private ONclick2 oNclick2;

    public ONclick2 getoNclick2() {
        return oNclick2;
    }

    public void setoNclick2(ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    public MyClientListAdapter(Context context, List<ClientBean.DataBean.SalerUserListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyClientListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_* attributes are not applied.
        View inflate = View.inflate(context, R.layout.clientlist_item, null);
        return new MyClientListAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClientListAdapter.ViewHolder holder, int position) {

        holder.myclient_card_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound.
                oNclick2.onclick(position);
            }
        });

        // The separator is hidden on the first row and shown on every other one. Both branches are
        // needed because a recycled holder keeps the visibility from the row it showed before.
        if (position == 0) {
            holder.xian_text.setVisibility(View.GONE);
        } else {
            holder.xian_text.setVisibility(View.VISIBLE);
        }

        holder.clientlist_name_textview.setText(list.get(position).getUserName());
        holder.clientlist_phone_textview.setText(list.get(position).getPhone());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView clientlist_name_textview;
        private TextView clientlist_phone_textview;
        private TextView myclient_card_textview, xian_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clientlist_name_textview = itemView.findViewById(R.id.clientlist_name_textview);
            clientlist_phone_textview = itemView.findViewById(R.id.clientlist_phone_textview);
            myclient_card_textview = itemView.findViewById(R.id.myclient_card_textview);
            xian_text = itemView.findViewById(R.id.xian_text);
        }
    }

    public interface ONclick2 {
        void onclick(int i);
    }
}
