/*
 * Shows each trainee entry from an order's details as one row: a numbered heading followed by the
 * entry's name, phone, ID card info and contacts values.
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
import com.wd.kuibuapp.modle.bean.OrderDetailsBean;

import java.util.List;

public class QuaryLearnerinformationAdapter extends RecyclerView.Adapter<QuaryLearnerinformationAdapter.ViewHolder> {
    private Context context;
    private List<OrderDetailsBean.DataBean.TraineeInfoVoListBean> list;

    public QuaryLearnerinformationAdapter(Context context, List<OrderDetailsBean.DataBean.TraineeInfoVoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.quarylearnerinformation_item, null);
       ViewHolder viewHolder = new ViewHolder(view);
       return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
      // Numbering is 1-based: position 0 shows 学员1：, position 2 shows 学员3：.
      holder.rankingname_text.setText("学员"+(position+1)+"：");
      // Values are set as returned by the getters; a null result shows as empty text in a
      // TextView.
      holder.name_edittext.setText(list.get(position).getName());
        holder.phone_edittext.setText(list.get(position).getPhone());
        holder.card_edittext.setText(list.get(position).getIdCardInfo());
        holder.content_edittext.setText(list.get(position).getContacts());

    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Looks up the five TextViews once when a row is inflated so binding only sets their text.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name_edittext;
        private TextView card_edittext;
        private TextView content_edittext;
        private TextView rankingname_text,phone_edittext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankingname_text=itemView.findViewById(R.id.rankingname_text);
            name_edittext=itemView.findViewById(R.id.name_edittext);
            card_edittext=itemView.findViewById(R.id.card_edittext);
            content_edittext=itemView.findViewById(R.id.content_edittext);
            phone_edittext=itemView.findViewById(R.id.phone_edittext);
        }
    }
}
