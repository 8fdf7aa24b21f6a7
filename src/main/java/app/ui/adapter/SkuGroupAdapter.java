/*
 * Shows a product's SKU attribute groups. Each row has the group's title and a nested SpuAdapter
 * that lists the group's options with AutoLineFeedLayoutManager. The expanded flag given at
 * construction is passed unchanged to every nested adapter. Each bind also saves the group's name
 * to SharedPreferences under a file name built from the row position.
 */
package app.ui.adapter;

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

public class SkuGroupAdapter extends RecyclerView.Adapter<SkuGroupAdapter.SkuGroupViewHolder> {
    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> groups;
    /**
     * Fixed at construction; it selects the boolean passed to each SpuAdapter.
     */
    private boolean expanded;

    public SkuGroupAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> groups, boolean expanded) {
        this.context = context;
        this.groups = groups;
        this.expanded = expanded;
    }

    @NonNull
    @Override
    public SkuGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout attributes are not resolved against the
        // RecyclerView.
        return new SkuGroupViewHolder(View.inflate(context, R.layout.sku_group_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SkuGroupViewHolder holder, int position) {
        holder.titleView.setText(groups.get(position).getSortName());
        // The file name is the key plus the position, so position 2 writes
        // "productIdskuIdspuIdname2", and the key inside each file is the unsuffixed string.
        // commit() writes to disk before returning and runs on every bind of the row, and readers
        // must build the same file name.
        context.getSharedPreferences("productIdskuIdspuIdname" + position, Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdname", groups.get(position).getSortName()).commit();
        // The two branches differ only in the boolean passed to SpuAdapter; both attach a select
        // listener with an empty body.
        if (expanded) {
            // The last argument hands the outer group position to the nested adapter.
            SpuAdapter spuAdapter = new SpuAdapter(context, groups.get(position).getSpuList(), true, position);
            spuAdapter.setSpuSelectListener(new SpuAdapter.OnSpuSelectListener() {
                @Override
                public void onSpuSelected(int position) {
                }
            });
            holder.recyclerView.setAdapter(spuAdapter);
            // A new layout manager is set on every bind, after the adapter.
            holder.recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        } else {
            SpuAdapter spuAdapter = new SpuAdapter(context, groups.get(position).getSpuList(), false, position);
            spuAdapter.setSpuSelectListener(new SpuAdapter.OnSpuSelectListener() {
                @Override
                public void onSpuSelected(int position) {}
            });
            holder.recyclerView.setAdapter(spuAdapter);
            holder.recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class SkuGroupViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RecyclerView recyclerView;

        public SkuGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            recyclerView = itemView.findViewById(R.id.button_list);
        }
    }
}
