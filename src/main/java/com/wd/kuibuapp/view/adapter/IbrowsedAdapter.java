/*
 * Shows browsed articles as onlinemetting2_item rows: a rounded image, a title and a description,
 * with divider lines. The first divider shows on every row; the second shows only on the last row.
 * Tapping a row passes its bound position to the ONclick listener set through setOnclick.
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
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class IbrowsedAdapter extends RecyclerView.Adapter<IbrowsedAdapter.ViewHolder> {
    private Context context;
    private List<FndWatchArticleBean.DataBean.ListBean> list;
    public IbrowsedAdapter(Context context, List<FndWatchArticleBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.onlinemetting2_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // fitCenter is set as the default options of the request manager that Glide.with returns
        // for this context, so later loads through that same manager also use it unless they
        // override it.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(list.get(position).getImageUrl()).into(holder.image_onlinemetting);
        holder.title_onlinemeeting.setText(list.get(position).getTitle());
        holder.conten_onlinemetting.setText(list.get(position).getTitleDescribe());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not a value read again when the tap
                // happens.
                onclick.onclick(position);
            }
        });

        // Set visible on every bind, so this divider never stays hidden on a recycled holder.
        holder.linetext_text.setVisibility(View.VISIBLE);
        // Only the last row shows the second divider, so the list ends with a closing line; other
        // rows hide it explicitly to reset recycled holders.
        if (position==list.size()-1){
            holder.linetext_text2.setVisibility(View.VISIBLE);
        }else {
            holder.linetext_text2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title_onlinemeeting;
        private TextView conten_onlinemetting;
        private RoundedImageView image_onlinemetting;
        private TextView linetext_text;
        private TextView linetext_text2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_onlinemeeting = ((TextView) itemView.findViewById(R.id.title_onlinemeeting));
            conten_onlinemetting = ((TextView) itemView.findViewById(R.id.conten_onlinemetting));
            image_onlinemetting = ((RoundedImageView) itemView.findViewById(R.id.image_onlinemetting));
            linetext_text = ((TextView) itemView.findViewById(R.id.linetext_text));
            linetext_text2 = ((TextView) itemView.findViewById(R.id.linetext_text2));

        }
    }

    private ONclick onclick;
    public interface ONclick {
        void onclick(int p);
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

}
