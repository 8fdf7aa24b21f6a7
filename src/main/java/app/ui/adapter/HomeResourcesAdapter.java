/*
 * Binds home-page resource entries to RecyclerView rows with a rounded image, a title and a
 * description. Each bind gets Glide's RequestManager for the context, sets fitCenter as its
 * default options, and then loads the entry's image URL into the row. Entries come from the list
 * passed to the constructor, which also gives the item count. Taps report the bound position
 * through OnItemClickListener, which is set with setListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeResourcesAdapter extends RecyclerView.Adapter<HomeResourcesAdapter.HomeResourceViewHolder> {
    public Context context;
    public List<SelHomeResourcesBean.DataBean.ColumnsBean.PageInfoBeanX.ListBeanXX> items;
    public OnItemClickListener listener;

    public HomeResourcesAdapter(Context context, List<SelHomeResourcesBean.DataBean.ColumnsBean.PageInfoBeanX.ListBeanXX> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HomeResourcesAdapter.HomeResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeResourcesAdapter.HomeResourceViewHolder(View.inflate(context, R.layout.item_home_resources, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeResourcesAdapter.HomeResourceViewHolder holder, final int position) {
        // A new RequestOptions is built on every bind. fitCenter scales the image to fit inside
        // the view while keeping its aspect ratio.
        RequestManager imageManager = Glide.with(context);
        RequestOptions imageOptions = new RequestOptions();

        // The default options are set before load is called, so this load picks up fitCenter.
        imageManager.setDefaultRequestOptions(imageOptions.fitCenter());
        imageManager.load(items.get(position).getImageUrl()).into(holder.image);

        holder.title.setText(items.get(position).getTitle());
        holder.description.setText(items.get(position).getTitleDescribe());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the other adapters, the listener must be set before any tap, because it is
                // called without a null check.
                listener.onItemClick(position);
            }
        });
    }

    public class HomeResourceViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public TextView description;

        public HomeResourceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view with this id must be a RoundedImageView, or the assignment fails with a
            // ClassCastException.
            image = itemView.findViewById(R.id.item_home_resource_rimv);
            title = itemView.findViewById(R.id.item_home_resource_title);
            description = itemView.findViewById(R.id.item_home_resource_description);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
