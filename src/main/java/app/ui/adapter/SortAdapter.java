/*
 * Shows knowledge column sort entries as rows with a column name and a Glide-loaded icon, and
 * reports taps by bound position to a SortClickListener, in the same pattern as ColumnAdapter.
 * RecyclerView inflates item_knowledge_sort per holder and binds each row from sortItems.
 * setClickListener must be called before the first tap, since the handler calls the listener
 * without a null check.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> {
    public Context context;
    public SortClickListener clickListener;
    public List<SelSortByNameBean.DataBean.KnowledgeColumnSortListBean> sortItems;

    public SortAdapter(Context context, List<SelSortByNameBean.DataBean.KnowledgeColumnSortListBean> sortItems) {
        this.context = context;
        this.sortItems = sortItems;
    }
    @Override
    public int getItemCount() {
        return sortItems.size();
    }

    public void setClickListener(SortClickListener listener) {
        clickListener = listener;
    }
    @NonNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context and attachToRoot false keeps the item's XML layout
        // params.
        View view= LayoutInflater.from( parent.getContext()).inflate(R.layout.item_knowledge_sort,parent,false);
        SortViewHolder viewHolder=new SortViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, final int position) {
        SortViewHolder.getNameView(holder).setText(sortItems.get(position).getColumnName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, so the first row reports 0 even if
                // the list changed without a rebind.
                getClickListener(SortAdapter.this).onItemClick(position);
            }
        });
        Glide.with(context).load(sortItems.get(position).getColumnIcon()).into(SortViewHolder.getIconView(holder));

    }

    public class SortViewHolder extends  RecyclerView.ViewHolder{
        public ImageView iconView;
        public TextView nameView;

        public SortViewHolder(View itemView) {
            super(itemView);
            // Looks up the column_image and column_name ids, which ColumnAdapter also uses, here
            // inside item_knowledge_sort.
            iconView=itemView.findViewById(R.id.column_image);
            nameView =itemView.findViewById(R.id.column_name);
        }

        public static TextView getNameView(SortViewHolder sortViewHolder) {
            return sortViewHolder.nameView;
        }


        public static ImageView getIconView(SortViewHolder holder) {
            return holder.iconView;
        }
    }
    public interface SortClickListener {
        void onItemClick(int position);
    }
    public static SortClickListener getClickListener(SortAdapter sortAdapter) {
        return sortAdapter.clickListener;
    }
}
