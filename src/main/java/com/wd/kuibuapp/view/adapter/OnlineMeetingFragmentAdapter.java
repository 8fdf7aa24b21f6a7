/*
 * Binds a news group's page of articles to RecyclerView rows, using the same onlinemetting_item
 * layout as the meeting list but with no cap on the row count. Each row shows image, title,
 * description, author and view, like and comment counts, and hides its bottom divider only on the
 * last row. Taps call the ONclick from setOnclick with the row's position, so that callback must
 * be registered before the first tap.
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
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/** 在线会议Fragment里面的Adapter(咨询分组:网站资讯，产品资讯，行业资讯，活动公告)
 * @FileName :OnlineMeetingFragmentAdapter.java
 */
public class OnlineMeetingFragmentAdapter extends RecyclerView.Adapter<OnlineMeetingFragmentAdapter.ViewHolder> {

    public void setOnclick(OnlineMeetingFragmentAdapter.ONclick onclick) {
        this.onclick = onclick;
    }

    private OnlineMeetingFragmentAdapter.ONclick onclick;
    private Context context;
    /**
     * Every element becomes a row; the last-row check in onBindViewHolder compares positions
     * against this list's current size.
     */
    private List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> list;

    public OnlineMeetingFragmentAdapter(Context context, List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OnlineMeetingFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnlineMeetingFragmentAdapter.ViewHolder(View.inflate(context, R.layout.onlinemetting_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineMeetingFragmentAdapter.ViewHolder holder, final int position) {

        // Same fitCenter loading as the meeting list: the image is scaled to fit inside the view
        // with its aspect ratio kept.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().fitCenter()).load(list.get(position).getImageUrl()).into(holder.image_onlinemetting);//图片
        holder.title_onlinemeeting.setText(list.get(position).getTitle());//标题
        holder.conten_onlinemetting.setText(list.get(position).getTitleDescribe());//内容
        // Numbers get a label suffix, e.g. 7 comments are shown as "7评论".
        holder.clickQuantity_onlinemeetting.setText(list.get(position).getClickQuantity() + "浏览");//观看次数
        holder.likeCount_onlinemetting.setText(list.get(position).getLikeCount() + "点赞");//点赞次数
        holder.commentNum_onlinemetting.setText(list.get(position).getCommentNum() + "评论");//评论次数
        holder.authorName_textview.setText(list.get(position).getAuthorName());//作者

        // Captures this bind's position; the callback receives the index into list that the row
        // was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });

        // 最后一项不显示分割线
        if (list.size()-1==position)
        {
            holder.line_image.setVisibility(View.INVISIBLE);
        }
        else {
            holder.line_image.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Unlike the meeting adapter's holder, this one does not look up dianzan_linearlayout, so that
     * block stays as the layout defines it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image_onlinemetting;//图片
        private TextView title_onlinemeeting;//标题
        private TextView conten_onlinemetting;//内容
        private TextView clickQuantity_onlinemeetting;//观看次数
        private TextView likeCount_onlinemetting;//点赞次数
        private TextView commentNum_onlinemetting;//评论次数
        private TextView authorName_textview;

        /**
         * Divider under the row, hidden for the last item only.
         */
        private ImageView line_image;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_onlinemeeting = itemView.findViewById(R.id.title_onlinemeeting);
            conten_onlinemetting = itemView.findViewById(R.id.conten_onlinemetting);
            image_onlinemetting = itemView.findViewById(R.id.image_onlinemetting);
            clickQuantity_onlinemeetting = itemView.findViewById(R.id.clickQuantity_onlinemeetting);
            likeCount_onlinemetting = itemView.findViewById(R.id.likeCount_onlinemetting);
            commentNum_onlinemetting = itemView.findViewById(R.id.commentNum_onlinemetting);
            authorName_textview = itemView.findViewById(R.id.authorName_textview);

            line_image=itemView.findViewById(R.id.line_image);
        }
    }

    /**
     * Callback for row taps; the int indexes list.
     */
    public interface ONclick
    {
        void onclick(int position);
    }
}
