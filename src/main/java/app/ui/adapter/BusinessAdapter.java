/*
 * Shows business entries in a RecyclerView, one row each with a Glide-loaded image and
 * introduction text. Row taps go back to the caller through a BusinessItemClickListener as the
 * row's position, which the caller can use to index the same list it handed in.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.bumptech.glide.Glide;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.BusinessViewHolder> {
    /**
     * Held by reference, so rows show whatever the caller's list contains when they are next
     * bound.
     */
    private List<MainBusiness.DataBean.BusinessListBean> businesses;
    private Context context;
    /**
     * Set through setListener. The click handler calls it directly, so it has to be set before
     * rows can be tapped.
     */
    private BusinessItemClickListener listener;
    public BusinessAdapter(Context context, List<MainBusiness.DataBean.BusinessListBean> businesses) {
        this.context = context;
        this.businesses = businesses;
    }
    @Override
    public int getItemCount() {
        return businesses.size();
    }

    public void setListener(BusinessItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent root; RecyclerView attaches the view itself when it lays out the
        // row.
        View inflate = View.inflate(context, R.layout.item_business, null);
        return new BusinessViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessViewHolder holder,  final int position) {
        Glide.with(context).load(businesses.get(position).getBusinessImg()).into(holder.image);
        holder.introduction.setText(businesses.get(position).getBusinessIntroduce());
        // The whole container is the tap target, and the listener receives the position captured
        // when the row was bound.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    public class BusinessViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        private TextView introduction;
        private LinearLayout container;

        public BusinessViewHolder( View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            introduction = itemView.findViewById(R.id.introduction);
            container = itemView.findViewById(R.id.container);
        }
    }

    public interface BusinessItemClickListener {
        void onItemClick(int position);
    }
}
