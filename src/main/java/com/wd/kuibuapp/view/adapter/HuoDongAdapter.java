/*
 * Shows marketing entries as huodong_item rows: the description text, an optional button and a
 * divider line. A button appears only when buttonType is 1, and tapping it opens
 * ActivitiesActivity with that entry's link URL and marking id. The last row has no divider.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import app.ui.util.ClickUtils;

import java.util.List;

public class HuoDongAdapter extends RecyclerView.Adapter<HuoDongAdapter.ViewHolder> {
    private Context context;
    private List<SelMarkingByTypeBean.DataBean> list;


    public HuoDongAdapter(Context context, List<SelMarkingByTypeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.huodong_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.xioaxi_text.setText(list.get(position).getDescription());

        // Any buttonType other than 1 hides the button. Both branches set visibility, so a
        // recycled holder never keeps a button from an earlier row.
        if (list.get(position).getButtonType() == 1) {
            holder.agreementbutton.setVisibility(View.VISIBLE);
            holder.agreementbutton.setText(list.get(position).getButtonText());
        } else {
            holder.agreementbutton.setVisibility(View.GONE);
        }


        // The listener is attached for every row, but a GONE button cannot be tapped, so it only
        // fires on rows with buttonType 1.
        holder.agreementbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While isFastClick reports true the tap is ignored, so a quick double tap does
                // not start the screen twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ActivitiesActivity.class);
                intent.putExtra("linkUrl", list.get(position).getLinkUrl());
                // Concatenation with "" sends the marking id as a String extra, so the receiving
                // screen must read it as a String.
                intent.putExtra("markingId", "" + list.get(position).getMarkingId());
                context.startActivity(intent);
            }
        });

        // The divider is hidden only for the last position; every other row sets it visible again,
        // which resets recycled holders.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView xioaxi_text;
        private TextView line;
        private TextView agreementbutton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            xioaxi_text = ((TextView) itemView.findViewById(R.id.xioaxi_text));
            line = ((TextView) itemView.findViewById(R.id.line));
            agreementbutton = ((TextView) itemView.findViewById(R.id.agreementbutton));

        }
    }


}
