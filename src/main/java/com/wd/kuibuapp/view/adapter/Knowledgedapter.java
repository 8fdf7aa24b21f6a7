/*
 * Shows knowledge articles as sortladgebaseitem rows: a rounded image, the title, the column name
 * and the click count. Tapping a row opens KnowledgeBaseDetailsActivity for that article. The
 * row's tap handler starts the screen directly, and the article id travels as a String extra under
 * the key "id".
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class Knowledgedapter extends RecyclerView.Adapter<Knowledgedapter.ViewHolder> {
    private Context context;
    private List<SelSortBean.DataBean.KnowledgePageInfoBean.ListBean> list;

    public Knowledgedapter(Context context, List<SelSortBean.DataBean.KnowledgePageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.sortladgebaseitem, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // fitCenter is set as the default options of the request manager that Glide.with returns
        // for this context, so later loads through that same manager also use it unless they
        // override it.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(list.get(position).getImageUrl()).into(holder.recommendedartcles_image);
        holder.recommendedartcles_text_first.setText(list.get(position).getTitle());
        holder.recommendedartcles_text_second.setText(list.get(position).getColumnName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when isFastClick reports true, so a quick double tap does
                // not open the details screen twice.
                if (ClickUtils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(context, KnowledgeBaseDetailsActivity.class);
                // Concatenation with "" sends the id as a String extra, so the details screen must
                // read it with getStringExtra.
                intent.putExtra("id", list.get(position).getId()+ "" );
                context.startActivity(intent);
            }
        });
        // Concatenating with "" gives setText a string, so a count of 42 shows "42" rather than
        // being used as a resource id.
        holder.liulan_text.setText(""+list.get(position).getClickQuantity());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are found once per holder in the constructor, so binding only updates their
         * content.
         */
        private RoundedImageView recommendedartcles_image;
        private TextView recommendedartcles_text_first;
        private TextView recommendedartcles_text_second;
        private  TextView liulan_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendedartcles_image = ((RoundedImageView) itemView.findViewById(R.id.recommendedartcles_image));
            recommendedartcles_text_first = ((TextView) itemView.findViewById(R.id.recommendedartcles_text_first));
            recommendedartcles_text_second = ((TextView) itemView.findViewById(R.id.recommendedartcles_text_second));
            liulan_text = ((TextView) itemView.findViewById(R.id.liulan_text));

        }
    }


    /**
     * Holds the listener passed to setOnclick; it is null until setOnclick is called.
     */
    private ONclick onclick;
    public interface ONclick {
        void onclick(int p);
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

}
