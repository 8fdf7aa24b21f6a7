/*
 * Shows a list of article entries as RecyclerView rows, each with an image loaded by Glide, a
 * title and a description. The adapter keeps the caller's list by reference, so the caller's
 * changes appear once the adapter is notified. A row tap is passed by position to the listener
 * given to setOnclick. That listener must be set before any row is tapped, because the click
 * handler calls it without a null check.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendedArticlesAdapter extends RecyclerView.Adapter<RecommendedArticlesAdapter.ViewHolder> {

    private Context context;
    private List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> list;

    public interface ONclick{
        void onclick(int position);
    }
    private ONclick onclick;

    public void setOnclick(ONclick onclick){
        this.onclick = onclick;
    }


    public RecommendedArticlesAdapter(Context context, List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the root layout parameters of the item XML are not applied
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.recommendedarticles_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both divider views are set on every bind, because recycled holders may still carry the
        // visibility from an earlier row.
        holder.linetext_text.setVisibility(View.VISIBLE);
        // Only the last row shows the second divider: with 5 items, only position 4 does.
        if (position == list.size() - 1) {
            holder.linetext_text2.setVisibility(View.VISIBLE);
        } else {
            holder.linetext_text2.setVisibility(View.GONE);
        }
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.recommendedartcles_image);
        holder.recommendedartcles_text_first.setText(list.get(position).getTitle());
        holder.recommendedartcles_text_second.setText(list.get(position).getTitleDescribe());

        // The listener is set again on each bind, so the captured position always matches the row
        // that was just bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes as soon as the caller changes that
        // list.
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated item, and binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView recommendedartcles_image;
        private TextView recommendedartcles_text_first;
        private TextView recommendedartcles_text_second;
        private TextView linetext_text;
        private TextView linetext_text2;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            recommendedartcles_image = itemView.findViewById(R.id.recommendedartcles_image);
            recommendedartcles_text_first = itemView.findViewById(R.id.recommendedartcles_text_first);
            recommendedartcles_text_second = itemView.findViewById(R.id.recommendedartcles_text_second);
            linetext_text = itemView.findViewById(R.id.linetext_text);
            linetext_text2 = itemView.findViewById(R.id.linetext_text2);
        }
    }
}
