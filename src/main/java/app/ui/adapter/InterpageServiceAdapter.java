/*
 * Binds service entries to apparel_service_item cells, each showing the entry's rightName and an
 * image Glide loads from its cardSortServiceCms. Row taps go with the position to one
 * OnServiceClickListener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 * One name and image per service entry. The Context comes from the parent view, so none is passed
 * in.
 */
public class InterpageServiceAdapter extends RecyclerView.Adapter<InterpageServiceAdapter.ServiceViewHolder> {

    /**
     * Public and held by reference, so each bind reads the list as it is at that moment.
     */
    public List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean> items;
    /**
     * Null until setListener or a direct assignment sets it. It is read when a row is tapped.
     */
    public OnServiceClickListener listener;


    public InterpageServiceAdapter(List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean> items) {

        this.items = items;

    }

    @Override
    public int getItemCount() {

        // A null list makes this call throw.
        return items.size();
    }

    public void setListener(OnServiceClickListener listener) {

        this.listener = listener;
    }

    @Override
    public InterpageServiceAdapter.ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false applies the item root's layout_
        // attributes and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.apparel_service_item, parent, false);

        return new InterpageServiceAdapter.ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InterpageServiceAdapter.ServiceViewHolder holder, int position) {

        NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean bean = items.get(position);
        // The name is set first, then the image load starts. Glide's into() cancels any earlier
        // load aimed at the same view, so a recycled cell does not later receive another entry's
        // image.
        holder.nameText.setText(bean.getRightName());
        // Each bean must carry cardSortServiceCms, because the image URL is read from it.
        Glide.with(holder.picture.getContext()).load(bean.getCardSortServiceCms().getServiceImg()).into(holder.picture);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is effectively final and captured at bind time. setListener must be
                // called before the first tap.
                listener.onServiceClick(position);

            }
        });

    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView picture;


        public ServiceViewHolder(View itemView) {

            super(itemView);

            // Looked up once per holder. A missing id leaves the field null, and the bind that
            // uses it throws.
            nameText = itemView.findViewById(R.id.text_view);
            picture = itemView.findViewById(R.id.image_view);

        }

    }

    /**
     * Gets the position of the tapped cell in items.
     */
    public interface OnServiceClickListener {

        void onServiceClick(int position);

    }


}
