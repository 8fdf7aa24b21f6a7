/*
 * Binds each business entry to a rounded image loaded by Glide and a text line holding its
 * introduction, with no click handling. The list is held by reference, so the caller must notify
 * the adapter after changing it.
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
import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MainBusinessFragmentAdapter extends RecyclerView.Adapter<MainBusinessFragmentAdapter.ViewHolder> {
    private Context context;
    private List<MainBusiness.DataBean.BusinessListBean>list;

    public MainBusinessFragmentAdapter(Context context, List<MainBusiness.DataBean.BusinessListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the root layout's width and height attributes are not applied
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.mainbusiness_fragment_item, null);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Glide.with(context).load(list.get(i).getBusinessImg()).into(viewHolder.pickoftheweek_image);
        // The view named as a name shows the business introduction text.
        viewHolder.pickoftheweek_name.setText(list.get(i).getBusinessIntroduce());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final RoundedImageView pickoftheweek_image;
        private final TextView pickoftheweek_name;

        /**
         * Looks both views up once per holder so binding does not search the view tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pickoftheweek_image = itemView.findViewById(R.id.pickoftheweek_image);
            pickoftheweek_name = itemView.findViewById(R.id.pickoftheweek_name);
        }
    }
}
