/*
 * Lists the knowledge items of one category; each row shows a fit-centered image, title, column
 * name and click count. Tapping a row opens KnowledgeBaseDetailsActivity and passes the item's id
 * as a string extra named "id". ClickUtils.isFastClick is checked first and can drop the tap.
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
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

//根据知识分类名称查询对应的知识列表。界面
public class SortKnowledgedapter extends RecyclerView.Adapter<SortKnowledgedapter.ViewHolder> {
    private Context context;
    private List<SelSortByNameBean.DataBean.SortKnowledgeDtoBean.KnowledgeListBean> list;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public SortKnowledgedapter(Context context, List<SelSortByNameBean.DataBean.SortKnowledgeDtoBean.KnowledgeListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SortKnowledgedapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root skips the parent's layout params for the row root.
        return new ViewHolder(View.inflate(context, R.layout.sortladgebaseitem, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SortKnowledgedapter.ViewHolder holder, int position) {
        // setDefaultRequestOptions changes the defaults of the RequestManager for this context, so
        // fitCenter applies to this load and to later loads through that manager.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(list.get(position).getImageUrl()).into(holder.recommendedartcles_image);
        holder.recommendedartcles_text_first.setText(list.get(position).getTitle());
        holder.recommendedartcles_text_second.setText(list.get(position).getColumnName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {        //点击知识进入知识详情界面
                // When ClickUtils.isFastClick returns true, the tap is dropped before any Intent
                // is built.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, KnowledgeBaseDetailsActivity.class);
                // The id is sent as a String, e.g. id 15 becomes "15", so the detail screen has to
                // read it as a string extra.
                intent.putExtra("id", "" + list.get(position).getId());
                // The context must be able to start activities; a non-Activity context needs
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent);
            }
        });
        // The "" prefix turns the count into text, so setText does not treat an int as a resource
        // id.
        holder.liulan_text.setText("" + list.get(position).getClickQuantity());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView recommendedartcles_image;
        private TextView recommendedartcles_text_first;
        private TextView recommendedartcles_text_second;
        private TextView liulan_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendedartcles_image = itemView.findViewById(R.id.recommendedartcles_image);
            recommendedartcles_text_first = itemView.findViewById(R.id.recommendedartcles_text_first);
            recommendedartcles_text_second = itemView.findViewById(R.id.recommendedartcles_text_second);
            liulan_text = itemView.findViewById(R.id.liulan_text);
        }
    }

    /**
     * Listener type accepted by setOnclick; it takes a row position.
     */
    public interface ONclick {
        void onclick(int position);
    }
}
