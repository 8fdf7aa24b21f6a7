/*
 * Shows one row per service entry, with its source name, its creation time, a divider drawn only
 * above the first row, and a card number shown only for entries whose type is "card". Entries of
 * that type also get a brown title, and all other entries get a blue one. Every visual property
 * that differs between rows is set in both branches of each check, because RecyclerView reuses row
 * views and any property left unset would keep the value from the row shown there before. The list
 * is held by reference and read on every bind.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomerrightsandinterestsAdapter extends RecyclerView.Adapter<CustomerrightsandinterestsAdapter.ViewHolder> {

    private Context context;
    private List<SelServiceUsersByIdTypeBean.DataBean.ListBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public CustomerrightsandinterestsAdapter(Context context, List<SelServiceUsersByIdTypeBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.customerrightsandinterestsadapter_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only position 0 shows the line view. The GONE branch is needed so that a holder reused
        // from the first row does not keep the line visible at another position.
        if (position == 0) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        holder.text.setText(list.get(position).getSourceName());
        // Unlike the report list, this format keeps hours, minutes and seconds, and it uses the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = format.format(new Date(list.get(position).getCreateTime()));
        holder.time.setText(date);
        // The type must be non-null, and the match is exact and case-sensitive, so "Card" takes
        // the non-card branch.
        if (list.get(position).getType().equals("card")) {
            //如果是卡片
            holder.image.setImageResource(R.mipmap.quanyi);
            holder.text.setTextColor(Color.parseColor("#BC7127"));

            holder.card.setVisibility(View.VISIBLE);
            // The source code is shown after the "卡号：" prefix, so a code of 123 displays as
            // 卡号：123.
            holder.card.setText("卡号：" + list.get(position).getSourceCode());
        } else {
            // Hiding the card view here clears any card number left on a reused holder. Both
            // branches set the same icon, so only the colour and the card line differ.
            holder.card.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.quanyi);
            holder.text.setTextColor(Color.parseColor("#0775FF"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ONclick {
        void onclick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private TextView card;
        private TextView line;
        private TextView time;
        private ImageView image;
        private RelativeLayout reltivalayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            card = (TextView) itemView.findViewById(R.id.card);
            line = (TextView) itemView.findViewById(R.id.line);
            time = (TextView) itemView.findViewById(R.id.time);
            image = (ImageView) itemView.findViewById(R.id.image);
            reltivalayout = (RelativeLayout) itemView.findViewById(R.id.reltivalayout);
        }
    }
}
