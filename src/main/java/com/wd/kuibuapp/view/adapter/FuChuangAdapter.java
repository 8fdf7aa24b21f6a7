/*
 * Lists the column names of a product's knowledge entries, one per row. A tap anywhere on a row
 * reports that row's position to the listener set through setOnclick. The adapter only displays
 * entries and reports taps, and the listener decides what a tap does.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import java.util.List;

public class FuChuangAdapter extends RecyclerView.Adapter<FuChuangAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SortKnowledgeDtoListBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public FuChuangAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SortKnowledgeDtoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.fuchunag_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each row shows only the entry's column name.
        holder.fuchuang_text.setText(list.get(position).getColumnName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set through setOnclick before any row is tapped, since it is
                // called without a check. The position passed is the one captured when the row was
                // bound.
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its current size decides the row count.
        return list.size();
    }

    public interface ONclick {
        void onclick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView fuchuang_text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fuchuang_text=itemView.findViewById(R.id.fuchuang_text);
        }
    }
}
