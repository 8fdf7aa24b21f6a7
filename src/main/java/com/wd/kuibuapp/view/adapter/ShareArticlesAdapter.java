/*
 * Binds each shared article to a row with an image loaded by Glide, a title and two counts as
 * text. A tap on the row passes its position to the ONclick listener, which must be set through
 * setOnclick before the user can tap.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShareArticlesAdapter extends RecyclerView.Adapter<ShareArticlesAdapter.ViewHolder> {

    private Context context;
    private List<MyShareArticleBean.DataBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public ShareArticlesAdapter(Context context, List<MyShareArticleBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.sharearticles_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.sharearicte_image);
        holder.sharearicte_text.setText(list.get(position).getTitle());
        // The +"" turns the counts into text. If these getters return int, a bare value would
        // instead pick the setText(int) overload, which looks up a string resource ID.
        holder.shareacirte_textliulan.setText(list.get(position).getArticleNum()+"");
        holder.shareacirte_huoke.setText(list.get(position).getUserNum()+"");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the position captured at bind time to the listener.
                onclick.onclick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView sharearicte_image;
        private TextView sharearicte_text;
        private TextView shareacirte_textliulan;
        private TextView shareacirte_huoke;
        public ViewHolder(View itemView) {
            super(itemView);
            sharearicte_image = itemView.findViewById(R.id.sharearicte_image);
            sharearicte_text = itemView.findViewById(R.id.sharearicte_text);
            shareacirte_textliulan = itemView.findViewById(R.id.shareacirte_textliulan);
            shareacirte_huoke = itemView.findViewById(R.id.shareacirte_huoke);
        }
    }

    public interface ONclick {
        void onclick(int i);
    }

}
