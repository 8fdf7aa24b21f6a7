/*
 * Shows one sort group's spu list as selectable labels and records the chosen spu in shared
 * preferences files keyed by the group number count. If isflag is false or the quantity is zero, a
 * row gets the out-of-stock style and shows a toast when tapped. Otherwise a tap sets index, tells
 * the ONclick listener and redraws all rows. It then writes the spu id and spu name into two files
 * whose names end with count. Because each group writes to its own files, selections in different
 * groups do not overwrite each other.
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

public class PopsortsonSizeAdapter extends RecyclerView.Adapter<PopsortsonSizeAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> list;
/**
 * Set from the constructor's last argument, which PopsortSizeAdapter fills with its row position;
 * it is used only as a suffix on the preference file names.
 */
private int count=0;
    private boolean isflag;
    public PopsortsonSizeAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> list, boolean isflag,int count) {
        this.context = context;
        this.list = list;
        this.isflag = isflag;
        this.count=count;
    }

    /**
     * -1 means nothing is selected, so a fresh adapter starts with no highlighted row.
     */
    private int index = -1;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.pop_color_items, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.pop_color_name.setText(list.get(position).getSpuName());
        if (isflag) {
            if (list.get(position).getSpuQuantity() == 0) {
                holder.pop_color_name.setBackgroundResource(R.drawable.bgcolor41);
                holder.pop_color_name.setTextColor(Color.parseColor("#ffffff"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtils.show("商品库存不足");
                    }
                });

            } else {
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

                        // index is set before notifyDataSetChanged so the rebind highlights this
                        // row and clears the highlight on the one chosen before.
                        index = position;
                        onclick.onclick(position);
                        notifyDataSetChanged();
                        // For count 1 the id goes under spuId in productIdskuIdspuId1, a separate
                        // file from the unsuffixed productIdskuIdspuId used by PopColorAdapter and
                        // PopSizeAdapter.
                        SharedPreferences productIdskuIdspuId = context.getSharedPreferences("productIdskuIdspuId" + count, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = productIdskuIdspuId.edit();
                        edit.putString("spuId", list.get(position).getId() + "").commit();


                        // The name is kept apart from the id, in productIdskuIdspuIdspuname plus
                        // count, under a key equal to that base file name.
                        SharedPreferences productIdskuIdspuIdspuname = context.getSharedPreferences("productIdskuIdspuIdspuname" + count, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit1 = productIdskuIdspuIdspuname.edit();
                        edit1.putString("productIdskuIdspuIdspuname", list.get(position).getSpuName() + "").commit();

                    }
                });
            }

        } else {
            // With isflag false no row can be selected, so index stays -1 and nothing is written
            // for this group.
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


    public interface ONclick {
        void onclick(int position);
    }

}
