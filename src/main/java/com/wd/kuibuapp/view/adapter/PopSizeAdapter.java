/*
 * Shows a SKU's spu list as selectable labels and stores the chosen spu id under spuId in the
 * productIdskuIdspuId shared preferences file. The isflag constructor argument gates everything:
 * when false, every row gets the out-of-stock style and toast regardless of quantity. When true,
 * only rows with zero quantity behave that way, and the rest can be selected. A tap records the
 * position in index, tells the ONclick listener and redraws all rows.
 */
package com.wd.kuibuapp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import app.ui.util.ToastUtils;

import java.util.List;

public class PopSizeAdapter extends RecyclerView.Adapter<PopSizeAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> list;
    private boolean isflag;

    public PopSizeAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> list, boolean isflag) {
        this.context = context;
        this.list = list;
        this.isflag = isflag;
    }

    /**
     * Starts at -1, so no row is highlighted until the first tap; unlike PopColorAdapter nothing
     * is written during binding, so spuId is only set by a tap here.
     */
    private int index = -1;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick {
        void onclick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.pop_color_items, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The name is set before the branches, so every row shows its label even when it cannot be
        // selected.
        holder.pop_color_name.setText(list.get(position).getSpuName());
        if (isflag) {
            if (list.get(position).getSpuQuantity()==0){
                holder.pop_color_name.setBackgroundResource(R.drawable.bgcolor41);
                holder.pop_color_name.setTextColor(Color.parseColor("#ffffff"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("商品库存不足");
                    }
                });

            }else {
                if (index == position) {
                    holder.pop_color_name.setBackgroundResource(R.drawable.bgcolor24);
                    holder.pop_color_name.setTextColor(Color.parseColor("#ffffff"));

                } else {

                    holder.pop_color_name.setBackgroundResource(R.drawable.bgcolor23);
                    holder.pop_color_name.setTextColor(Color.parseColor("#1890FF"));

                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is updated before notifyDataSetChanged, so the redraw highlights
                        // the tapped row and clears the previous one.
                        index = position;
                        onclick.onclick(position);
                        notifyDataSetChanged();
                        SharedPreferences.Editor productIdskuIdspuId = context.getSharedPreferences("productIdskuIdspuId",Context.MODE_PRIVATE).edit();
                        // Only spuId is written, into the same file whose spuId PopColorAdapter
                        // empties when a SKU is tapped.
                        productIdskuIdspuId.putString("spuId",list.get(position).getId()+"").commit();

                    }
                });
            }

        }else {
            // With isflag false the quantity is never checked, so even stocked rows are shown and
            // handled as unavailable.
            holder.pop_color_name.setBackgroundResource(R.drawable.bgcolor41);
            holder.pop_color_name.setTextColor(Color.parseColor("#ffffff"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ToastUtils.show("商品库存不足");
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView pop_color_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pop_color_name = itemView.findViewById(R.id.pop_color_name);
        }
    }


}
