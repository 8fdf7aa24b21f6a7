/*
 * Shows a ranking list in a RecyclerView: each row has an avatar, user name, company, a user count
 * and an amount count. Rank icons taken from the first, second and three mipmaps mark the top
 * rows, chosen from the list size and the row position. The adapter offers no click callback.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PaiHangBangBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @FileName :PaiHangAdapter.java
 */
public class PaiHangAdapter extends RecyclerView.Adapter<PaiHangAdapter.ViewHolder> {
    private Context context;
    /**
     * Ranking entries in display order; position 0 is treated as first place.
     */
    private List<PaiHangBangBean.DataBean> list;
    public PaiHangAdapter(Context context, List<PaiHangBangBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }
    @NonNull
    @Override
    public PaiHangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.paihang_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull PaiHangAdapter.ViewHolder holder, final int position) {

        // 前三名显示名次图标
        if (list.size()>=3)
        {
            if (position==0)
            {
                holder.shuliang_image.setVisibility(View.VISIBLE);
                holder.shuliang_image.setImageResource(R.mipmap.first);
            }
            else if (position==1)
            {
                holder.shuliang_image.setVisibility(View.VISIBLE);
                holder.shuliang_image.setImageResource(R.mipmap.second);
            }
            else if (position==2)
            {
                holder.shuliang_image.setVisibility(View.VISIBLE);
                holder.shuliang_image.setImageResource(R.mipmap.three);
            }
            else {
                holder.shuliang_image.setVisibility(View.GONE);
            }
        }
        else if (list.size()==2)
        {
            if (position==0)
            {
                holder.shuliang_image.setVisibility(View.VISIBLE);
                holder.shuliang_image.setImageResource(R.mipmap.first);
            }
            else if (position==1)
            {
                holder.shuliang_image.setVisibility(View.VISIBLE);
                holder.shuliang_image.setImageResource(R.mipmap.second);
            }

        }
        else if (list.size()==1)
        {
            holder.shuliang_image.setVisibility(View.VISIBLE);
            holder.shuliang_image.setImageResource(R.mipmap.first);
        }


        // Row content is set for every position, whichever icon branch ran.
        Glide.with(context).load(list.get(position).getAvatarImg()).into(holder.image);
        holder.name.setText(list.get(position).getUserName());
        holder.gongsi.setText(list.get(position).getSubCompany());
        // Counts carry a unit suffix, e.g. a user count of 8 is shown as "8人" and an amount of 3
        // as "3笔".
        holder.kehu_count.setText(list.get(position).getUserCount()+"人");
        holder.daili_count.setText(list.get(position).getAmountNum()+"笔");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views of one row, found once per holder so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private RoundedImageView image;
        private TextView name;
        private TextView gongsi;
        private TextView kehu_count;
        private TextView daili_count;
        /**
         * Rank icon, made visible with an image only on the top three rows.
         */
        private ImageView shuliang_image;
        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            image= itemView.findViewById(R.id.image);
            name= itemView.findViewById(R.id.name);
            gongsi= itemView.findViewById(R.id.gongsi);
            kehu_count= itemView.findViewById(R.id.kehu_count);
            daili_count= itemView.findViewById(R.id.daili_count);

            shuliang_image=itemView.findViewById(R.id.shuliang_image);
        }
    }

}
