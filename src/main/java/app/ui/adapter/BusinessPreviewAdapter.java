/*
 * Read-only variant of the business list: each row shows a Glide-loaded image and introduction
 * text from the caller's list, with no click handling and no listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.bumptech.glide.Glide;

public class BusinessPreviewAdapter extends RecyclerView.Adapter<BusinessPreviewAdapter.BusinessPreviewViewHolder> {
    /**
     * Kept by reference; both the row count and the bound data come straight from this list.
     */
    private List<MainBusiness.DataBean.BusinessListBean> items;
    private Context context;
    public BusinessPreviewAdapter(Context context, List<MainBusiness.DataBean.BusinessListBean> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BusinessPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses its own item_business_preview layout with RoundedImageView, so changes to
        // item_business do not affect it.
        View inflate = View.inflate(context, R.layout.item_business_preview, null);
        return new BusinessPreviewViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessPreviewViewHolder holder, int position) {
        // Glide loads the image asynchronously into the view and ties the request to the given
        // context, while the text is set right away.
        Glide.with(context).load(items.get(position).getBusinessImg()).into(holder.image);
        holder.introduction.setText(items.get(position).getBusinessIntroduce());
    }

    /**
     * Holds the two views, found once per inflated row so that later binds skip findViewById.
     */
    public class BusinessPreviewViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        private TextView introduction;
        /**
         * Expects the inflated item_business_preview layout, whose image and introduction ids
         * supply the two views.
         */
        public BusinessPreviewViewHolder( View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            introduction = itemView.findViewById(R.id.introduction);
        }
    }
}
