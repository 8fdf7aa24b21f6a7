/*
 * Shows a SKU's sort groups, each as a name above a nested RecyclerView of that group's spu list
 * driven by a PopsortsonSizeAdapter. Binding a row also writes the group's name into a shared
 * preferences file whose name ends with the row position, so each group has its own file. The same
 * position is passed to the nested adapter as its count, which it uses to pick the matching
 * per-group files for its own writes.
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
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import java.util.List;

public class PopsortSizeAdapter extends RecyclerView.Adapter<PopsortSizeAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> list;
    private boolean isflag;

    public PopsortSizeAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> list,boolean isflag) {
        this.context = context;
        this.list = list;
        this.isflag = isflag;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.popsort_color_items, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.name.setText(list.get(position).getSortName());
        // Runs with commit on every bind, so a group scrolled back into view writes its name
        // again; for position 2 the file is productIdskuIdspuIdname2.
        context.getSharedPreferences("productIdskuIdspuIdname"+position,Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdname",list.get(position).getSortName()).commit();

        // The two branches differ only in the isflag value passed on; the nested listeners do
        // nothing, so taps inside a group have effect only through the nested adapter's own
        // preference writes.
        if (isflag) {
            PopsortsonSizeAdapter popsortsonSizeAdapter = new PopsortsonSizeAdapter(context, list.get(position).getSpuList(),true,position);
            popsortsonSizeAdapter.setOnclick(new PopsortsonSizeAdapter.ONclick() {
                @Override
                public void onclick(int position) {


                }
            });
            // A new nested adapter and layout manager are created on each bind, so a group's
            // selection restarts with nothing highlighted whenever its row is rebound.
            holder.sort_recycleview.setAdapter(popsortsonSizeAdapter);
            holder.sort_recycleview.setLayoutManager(new AutoLineFeedLayoutManager());
        } else {
            PopsortsonSizeAdapter popsortsonSizeAdapter = new PopsortsonSizeAdapter(context, list.get(position).getSpuList(),false,position);
            popsortsonSizeAdapter.setOnclick(new PopsortsonSizeAdapter.ONclick() {
                @Override
                public void onclick(int position) {
                }
            });
            holder.sort_recycleview.setAdapter(popsortsonSizeAdapter);
            holder.sort_recycleview.setLayoutManager(new AutoLineFeedLayoutManager());
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private RecyclerView sort_recycleview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            sort_recycleview = itemView.findViewById(R.id.sort_recycleview);
        }
    }


}
