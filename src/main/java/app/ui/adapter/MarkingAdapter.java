/*
 * Shows marketing entries in a RecyclerView, one row per element of the list given to the
 * constructor. Each bind fills in the description, shows the action button only for button type 1,
 * and hides the separator on the final row. Tapping the button opens ActivitiesActivity with the
 * entry's link URL and id as extras, unless ClickUtils.isFastClick() returns true. The adapter
 * keeps the caller's list by reference, so rows reflect whatever the list holds when they are
 * bound or clicked.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;

import app.ui.util.ClickUtils;

import java.util.List;

/**
 * Description：营销活动的Adapter
 */
public class MarkingAdapter extends RecyclerView.Adapter<MarkingAdapter.MarkingViewHolder> {

    /**
     * Used both to inflate rows and to start ActivitiesActivity from the button.
     */
    public Context context;// 上下文

    public List<SelMarkingByTypeBean.DataBean> markings;// 营销活动数据列表

    public MarkingAdapter(Context context, List<SelMarkingByTypeBean.DataBean> markings) {
        this.context = context;
        this.markings = markings;
    }

    @Override
    public void onBindViewHolder(@NonNull MarkingAdapter.MarkingViewHolder holder, int position) {

        // 设置描述文本的文本内容
        holder.descriptionText.setText(markings.get(position).getDescription());
        // 根据按钮类型设置按钮的可见性和文本内容
        if (markings.get(position).getButtonType() == 1) {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setText(markings.get(position).getButtonText());
        } else {
            // GONE also takes the button out of the layout and stops it receiving taps, so the
            // click listener set below has no effect on these rows.
            holder.actionButton.setVisibility(View.GONE);
        }

        // 为按钮设置点击事件
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The position used here is the one captured when the row was bound.
                Intent intent = new Intent(context,ActivitiesActivity.class);
                intent.putExtra("linkUrl", markings.get(position).getLinkUrl());
                // markingId is put as a String built by concatenation, so the receiving activity
                // must read it with getStringExtra.
                intent.putExtra("markingId","" +  markings.get(position).getMarkingId());
                context.startActivity(intent);
            }
        });

        //     如果当前位置为列表的最后一个，则隐藏分隔符
        if (position == markings.size()-1) {
            holder.separatorView.setVisibility(View.GONE);
        }else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return markings.size();
    }

    @NonNull
    @Override
    public MarkingAdapter.MarkingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call inflates a new row without a parent; the holder looks up its child views once,
        // in its constructor.
        return new MarkingViewHolder(View.inflate(context, R.layout.item_my_marketing,null));
    }

    // 营销活动数据ViewHolder类
    public class MarkingViewHolder extends RecyclerView.ViewHolder {

        public TextView descriptionText; // 描述文本
        public TextView separatorView; // 分隔符文本
        public TextView actionButton; // 操作按钮文本

        public MarkingViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化描述文本和按钮文本及分隔符文本视图
            descriptionText = itemView.findViewById(R.id.tv_marketing_name);
            separatorView = itemView.findViewById(R.id.view);
            actionButton = itemView.findViewById(R.id.btn_use);

        }
    }
}
