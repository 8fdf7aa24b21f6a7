/*
 * Shows a list of columns as rows, each with a name and a Glide-loaded image, and reports row taps
 * by position to a ColumnClickListener. RecyclerView calls onCreateViewHolder to inflate
 * item_column, then onBindViewHolder to fill a row from the shared columns list and attach its tap
 * handler. setClickListener must be called before the first tap, because the handler calls the
 * listener without a null check.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class ColumnAdapter extends RecyclerView.Adapter<ColumnAdapter.ColumnViewHolder> {
    public Context context;
    public ColumnClickListener clickListener;
    /**
     * Held by reference, not copied, and must not be null because getItemCount calls size() on it.
     * Changes to it show up only after a notify call.
     */
    public List<SelHomeResourcesBean.DataBean.ColumnListBean> columns;

    public ColumnAdapter(Context context, List<SelHomeResourcesBean.DataBean.ColumnListBean> columns) {
        this.context = context;
        this.columns = columns;
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    public void setClickListener(ColumnClickListener listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public ColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the item root's XML layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column, parent, false);
        ColumnViewHolder viewHolder = new ColumnViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnViewHolder holder, final int position) {
        ColumnViewHolder.getNameView(holder).setText(columns.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not one looked up at tap
                // time; the third row reports 2.
                getClickListener(ColumnAdapter.this).onItemClick(position);
            }
        });
        Glide.with(context).load(columns.get(position).getImg()).into(ColumnViewHolder.getImageView(holder));
    }

    public class ColumnViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView nameView;

        public ColumnViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.column_image);
            nameView = itemView.findViewById(R.id.column_name);
        }

        public static TextView getNameView(ColumnViewHolder columnViewHolder) {
            return columnViewHolder.nameView;
        }

        public static RoundedImageView getImageView(ColumnViewHolder columnViewHolder){
            return columnViewHolder.imageView;
        }


    }

    public interface ColumnClickListener {
        void onItemClick(int position);
    }

    public static ColumnClickListener getClickListener(ColumnAdapter columnAdapter) {
        return columnAdapter.clickListener;
    }

}
