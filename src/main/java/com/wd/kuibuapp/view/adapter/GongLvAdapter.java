/*
 * Binds home-page resource entries to rows of the gonglv_item layout, each with a rounded image, a
 * title and a description line. The list is read by reference on every bind and count. Taps report
 * the bound position to the listener set through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *   供旅 首页 适配器
 * */
public class GongLvAdapter extends RecyclerView.Adapter<GongLvAdapter.ViewHolder> {
    private List<SelHomeResourcesBean.DataBean.ColumnsBean.PageInfoBeanX.ListBeanXX> list;
    private Context context;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick{
        void onclick(int position);
    }

    public GongLvAdapter(Context context, List<SelHomeResourcesBean.DataBean.ColumnsBean.PageInfoBeanX.ListBeanXX> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.gonglv_item, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // fitCenter is set as the default options on the Glide request manager obtained for this
        // context, then the entry's image URL is loaded into the rounded view.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(list.get(position).getImageUrl()).into(holder.gong_image);
        holder.gong_title.setText(list.get(position).getTitle());
        // The description line shows the entry's title description text.
        holder.gong_titelbes.setText(list.get(position).getTitleDescribe());

        // A new listener is attached on each bind, replacing the one a reused row had.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the rounded image, title and description views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private RoundedImageView gong_image;
        private TextView gong_title;
        private TextView gong_titelbes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gong_image = itemView.findViewById(R.id.gong_image);
            gong_title = itemView.findViewById(R.id.gong_title);
            gong_titelbes = itemView.findViewById(R.id.gong_titelbes);
        }
    }
}
