/*
 * Binds a list of the user's article cards, each with a rounded image, a title and a description,
 * loaded in the same way as the home recommended articles. A divider view above each card is
 * hidden on the first row only. Tapping a card passes its position to the listener registered with
 * setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyArticeBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyArticleAdapter extends RecyclerView.Adapter<MyArticleAdapter.ViewHolder> {

    private Context context;

    private List<MyArticeBean.PageInfoBean.ListBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyArticleAdapter(Context context, List<MyArticeBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.recommendedarticles_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches are needed because a recycled holder can move between position 0 and later
        // positions; e.g. row 0 hides the divider and row 1 shows it again.
        if (position == 0) {
            holder.linetext_text.setVisibility(View.GONE);

        } else {
            holder.linetext_text.setVisibility(View.VISIBLE);

        }
        // Glide.with(context) ties the image load to this context's lifecycle.
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.recommendedartcles_image);
        holder.recommendedartcles_text_first.setText(list.get(position).getTitle());
        holder.recommendedartcles_text_second.setText(list.get(position).getTitleDescribe());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnclick must be called before any card is
                // tapped.
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card for each list entry.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView recommendedartcles_image;
        private TextView recommendedartcles_text_first;
        private TextView recommendedartcles_text_second;
        private TextView linetext_text;


        public ViewHolder(View itemView) {
            super(itemView);
            recommendedartcles_image = (RoundedImageView) itemView.findViewById(R.id.recommendedartcles_image);
            recommendedartcles_text_first = (TextView) itemView.findViewById(R.id.recommendedartcles_text_first);
            recommendedartcles_text_second = (TextView) itemView.findViewById(R.id.recommendedartcles_text_second);
            // The divider is looked up here so that binding only has to toggle its visibility.
            linetext_text = (TextView) itemView.findViewById(R.id.linetext_text);

        }
    }

    public interface ONclick {
        void onclick(int position);
    }
}
