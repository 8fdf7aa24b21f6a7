/*
 * Shows a product's SKU list as selectable labels and keeps the selected SKU's ids and prices in
 * the productIdskuIdspuId shared preferences file. Zero-quantity SKUs get their own background and
 * only show an out-of-stock toast when tapped. For the others, index holds the selected position.
 * A tap reports it to the ONclick listener, moves index and redraws every row. It then writes that
 * SKU's productId, skuId, skuBase, activict and end and clears spuId. While index is 0 and the
 * first SKU has stock, binding any in-stock row writes the first SKU's values, so the file holds a
 * default before any tap.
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

public class PopColorAdapter extends RecyclerView.Adapter<PopColorAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> list;

    public PopColorAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Starts at 0, so an in-stock first row is drawn as selected before any tap; it is the single
     * selection state shared by all rows.
     */
    private int index = 0;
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
// Out-of-stock rows get no selection styling and no selecting listener, so tapping them never
// changes index or the stored values.
if (list.get(position).getSkuQuantity()==0){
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
            onclick.onclick(position);
            index = position;
            // Rebinding every row moves the highlight to the tapped row and removes it from the
            // previous one.
            notifyDataSetChanged();
            SharedPreferences.Editor edit = context.getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE).edit();
            edit.putString("productId", list.get(position).getProductId() + "");
            edit.putString("skuId", list.get(position).getId() + "");
            edit.putString("skuBase", list.get(position).getSkuBasicPrice() + "");
            // Without activity data the SKU's lowest price is stored as activict and end is
            // emptied; with it, the activity's preferential price and end are stored.
            if (list.get(position).getActivitySDtos() == null) {
                edit.putString("activict", list.get(position).getSkuLowestPrice() + "");
                edit.putString("end", "");
            } else {

                edit.putString("activict", list.get(position).getActivitySDtos().getPreferentialPrice() + "");
                edit.putString("end", list.get(position).getActivitySDtos().getEnd() + "");
            }

            edit.commit();

            // A second editor on the same file empties spuId, so a spu choice stored there by
            // PopSizeAdapter is dropped whenever the SKU changes.
            SharedPreferences.Editor edit1 = context.getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE).edit();
            edit1.putString("spuId", "").commit();
        }
    });

    // Reads list.get(0) rather than the bound position, so the defaults are always the first
    // SKU's; once a tap moves index off 0 this block stops running.
    if (index == 0 && list.get(0).getSkuQuantity()!=0) {
        SharedPreferences.Editor edit = context.getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE).edit();
        edit.putString("productId", list.get(0).getProductId() + "");
        edit.putString("skuId", list.get(0).getId() + "");
        edit.putString("skuBase", list.get(0).getSkuBasicPrice() + "");
        if (list.get(0).getActivitySDtos() == null) {
            edit.putString("activict", list.get(0).getSkuLowestPrice() + "");
            edit.putString("end", "");
        } else {

            edit.putString("activict", list.get(0).getActivitySDtos().getPreferentialPrice() + "");
            edit.putString("end", list.get(0).getActivitySDtos().getEnd() + "");
        }

        edit.commit();
    }
}

        // The SKU name is set after the branches, so every row shows its label whatever its stock.
        holder.pop_color_name.setText(list.get(position).getSkuName());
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
