/*
 * Shows meeting articles in a RecyclerView, at most three rows, each with image, title,
 * description, author and view, like and comment counts. The index passed to the constructor is
 * fixed for the adapter's life and decides whether the like/comment block is shown: it is hidden
 * when index is 2. Row taps go to the ONclick set with setOnclick, which must be registered before
 * the first tap.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * @FileName :OnlineMeetingAdapter.java
 * @Description 在线会议里面的Adapter(精彩会议)
 */
public class OnlineMeetingAdapter extends RecyclerView.Adapter<OnlineMeetingAdapter.ViewHolder> {

    public void setOnclick(OnlineMeetingAdapter.ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Mode value from the constructor; only the value 2 changes anything, by hiding
     * dianzan_linearlayout in every row.
     */
    private int index;
    private OnlineMeetingAdapter.ONclick onclick;
    private Context context;
    private List<SelHomeResourcesBean.DataBean.OnlineMeetingBean.ArticleDtosBean> list;

    public OnlineMeetingAdapter(Context context, List<SelHomeResourcesBean.DataBean.OnlineMeetingBean.ArticleDtosBean> list,int index) {
        this.context = context;
        this.list = list;
        this.index=index;
    }

    @NonNull
    @Override
    public OnlineMeetingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new OnlineMeetingAdapter.ViewHolder(View.inflate(context, R.layout.onlinemetting_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineMeetingAdapter.ViewHolder holder, final int position) {

        // fitCenter scales the image to fit inside the view while keeping its aspect ratio.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(list.get(position).getImageUrl()).into(holder.image_onlinemetting);
        holder.title_onlinemeeting.setText(list.get(position).getTitle());
        holder.conten_onlinemetting.setText(list.get(position).getTitleDescribe());
        // Each count is shown as the number followed by a label, e.g. a click quantity of 12
        // becomes "12浏览".
        holder.clickQuantity_onlinemeetting.setText(list.get(position).getClickQuantity()+"浏览");
        holder.likeCount_onlinemetting.setText(list.get(position).getLikeCount()+"点赞");
        holder.commentNum_onlinemetting.setText(list.get(position).getCommentNum()+"评论");
        holder.authorName_textview.setText(list.get(position).getAuthorName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound with; it is always below 3 because of
                // the cap in getItemCount.
                onclick.onclick(position);
            }
        });

        // Both branches set visibility because a recycled holder would otherwise keep the previous
        // setting; since index never changes after construction, every row gets the same result.
        if (index==2)
        {
            holder.dianzan_linearlayout.setVisibility(View.GONE);
        }
        else {

            holder.dianzan_linearlayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: a list of 5 articles shows rows 0 to 2, a list of 2 shows
        // both, an empty list shows none.
        if (list.size()>=3)
        {
            return 3;
        }
        else {
            return list.size();
        }
    }

    /**
     * Views of one row, found once per holder so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Container switched between GONE and VISIBLE by the index check in onBindViewHolder.
         */
        private LinearLayout dianzan_linearlayout;

        private RoundedImageView image_onlinemetting;//图片

        private TextView title_onlinemeeting;//标题

        private TextView conten_onlinemetting;//内容

        private TextView clickQuantity_onlinemeetting;//观看次数

        private TextView likeCount_onlinemetting;//点赞次数

        private TextView commentNum_onlinemetting;//评论次数

        private TextView authorName_textview;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);

            title_onlinemeeting=itemView.findViewById(R.id.title_onlinemeeting);
            dianzan_linearlayout=itemView.findViewById(R.id.dianzan_linearlayout);
            conten_onlinemetting=itemView.findViewById(R.id.conten_onlinemetting);
            image_onlinemetting=itemView.findViewById(R.id.image_onlinemetting);
            clickQuantity_onlinemeetting=itemView.findViewById(R.id.clickQuantity_onlinemeetting);
            likeCount_onlinemetting=itemView.findViewById(R.id.likeCount_onlinemetting);
            commentNum_onlinemetting=itemView.findViewById(R.id.commentNum_onlinemetting);
            authorName_textview=itemView.findViewById(R.id.authorName_textview);
        }
    }

    /**
     * Callback for row taps; the int indexes list and is at most 2.
     */
    public interface ONclick
    {
        void onclick(int position);
    }
}
