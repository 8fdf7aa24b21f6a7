/*
 * Shows the trainee entries of an order as a numbered list in a RecyclerView. Each row gets a
 * label built from its position, plus the name, phone, ID-card info and contacts of the matching
 * bean. A row tap goes to the single ONclick listener set through setOnclick, with no position or
 * data, so the caller must tell from its own state what was tapped.
 */
package com.wd.kuibuapp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;

import java.util.List;

public class QuaryOrderLearnerinformationAdapter extends RecyclerView.Adapter<QuaryOrderLearnerinformationAdapter.ViewHolder> {

    private Context context;
    private List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> list;

    public QuaryOrderLearnerinformationAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.quarylearnerinformation_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows are numbered from one, so position 0 shows 学员1： and position 2 shows 学员3：.
        holder.rankingname_text.setText("学员" + (position + 1) + "：");
        holder.name_edittext.setText(list.get(position).getName());
        holder.phone_edittext.setText(list.get(position).getPhone());
        holder.card_edittext.setText(list.get(position).getIdCardInfo());
        holder.content_edittext.setText(list.get(position).getContacts());


        // onclick is read only when the tap happens, so setOnclick must have been given a listener
        // before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView rankingname_text;
        private TextView name_edittext;
        private TextView phone_edittext;
        private TextView card_edittext;
        private TextView content_edittext;

        public ViewHolder(View itemView) {
            super(itemView);
            rankingname_text = (TextView) itemView.findViewById(R.id.rankingname_text);
            name_edittext = (TextView) itemView.findViewById(R.id.name_edittext);
            card_edittext = (TextView) itemView.findViewById(R.id.card_edittext);
            content_edittext = (TextView) itemView.findViewById(R.id.content_edittext);
            phone_edittext = (TextView) itemView.findViewById(R.id.phone_edittext);
        }
    }

    /**
     * The one listener shared by every row; it stays null until setOnclick is called.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick {
        void onclick();
    }
}
