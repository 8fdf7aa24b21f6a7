/*
 * Lists services as rows, each with an icon loaded by Glide and a name, and reports taps on a row
 * by its position to a ServiceClickListener. The listener is read when the tap happens and is
 * called without a null check, so it must be set through setListener before any row can be tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServicesListAllBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    private Context context;
    private List<ServicesListAllBean.DataBean.ServiceDtoListBean> services;

    private ServiceClickListener listener;

    public ServiceAdapter(Context context, List<ServicesListAllBean.DataBean.ServiceDtoListBean> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the root view of item_service are
        // not applied.
        return new ServiceViewHolder(View.inflate(context, R.layout.item_service,null));
    }

    /**
     * Every entry's getCardSortServiceCms result must be non-null, since the icon URL is read
     * straight from it.
     */
    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        /**加载服务图片*/
        Glide.with(context)
                .load(services.get(position).getCardSortServiceCms().getServiceImg())
                .into(holder.getIconView());
        holder.getNameView().setText(services.get(position).getServiceName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row had when it was last bound.
                listener.onItemClick(position);
            }
        });
    }

    public void setListener(ServiceClickListener listener) {
        this.listener = listener;
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder{

        private ImageView iconView;
        private TextView nameView;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView=itemView.findViewById(R.id.iv_icon);
            nameView=itemView.findViewById(R.id.tv_name);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }

    /**
     * Implemented by the host to receive the index of the tapped service.
     */
    public interface ServiceClickListener{
        void onItemClick(int position);
    }
}
