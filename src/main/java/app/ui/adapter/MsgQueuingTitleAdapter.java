/*
 * Shows queue message titles, each with a name, a detail line, an icon chosen by the title's type
 * and an extra icon shown or hidden by its display flag. Row taps are reported to a listener by
 * position. Types 1, 2 and 3 each pick their own type icon and apply the same display rule. Any
 * other type sets neither icon, so a recycled row keeps what it showed before.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;

import java.util.List;

public class MsgQueuingTitleAdapter extends RecyclerView.Adapter<MsgQueuingTitleAdapter.TitleViewHolder>  {

    private Context context;
    private List<SelMsgQueuingTitleBean.DataBean> titles;
    /**
     * Set through setListener. The row click handler calls it without a null check, so it must be
     * set before taps happen.
     */
    private OnItemClickListener listener;

    public MsgQueuingTitleAdapter(Context context, List<SelMsgQueuingTitleBean.DataBean> titles) {
        this.context = context;
        this.titles = titles;
    }

    // 条目点击事件接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置条目点击事件监听器
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleViewHolder(View.inflate(context, R.layout.msg_queuing_title_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final TitleViewHolder holder, final int position) {

        // item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position from this bind, and the listener maps it back to a title
                // itself.
                listener.onItemClick(position);
            }
        });

        holder.nameText.setText(titles.get(position).getName());
        holder.detailText.setText(titles.get(position).getDetail());

        // 根据数据设置类型图标和显示图标
        if (titles.get(position).getType() == 1) {
            // Type 1 uses ticket_icon.
            holder.typeIcon.setImageResource(R.drawable.ticket_icon);
            // A true isIsDisplay shows displayIcon. False uses GONE rather than INVISIBLE, so the
            // icon takes no space in the row.
            if (titles.get(position).isIsDisplay()) {
                // 显示
                holder.displayIcon.setVisibility(View.VISIBLE);
            } else {
                // 隐藏
                holder.displayIcon.setVisibility(View.GONE);
            }
        } else if (titles.get(position).getType() == 2) {
            // Type 2 uses call_marking_icon, with the same visibility rule as type 1.
            holder.typeIcon.setImageResource(R.drawable.call_marking_icon);
            if (titles.get(position).isIsDisplay()) {
                // 显示
                holder.displayIcon.setVisibility(View.VISIBLE);
            } else {
                // 隐藏
                holder.displayIcon.setVisibility(View.GONE);
            }
        } else if (titles.get(position).getType() == 3){
            // Type 3 uses call_number_icon, again with the same visibility rule.
            holder.typeIcon.setImageResource(R.drawable.call_number_icon);
            if (titles.get(position).isIsDisplay()) {
                // 显示
                holder.displayIcon.setVisibility(View.VISIBLE);
            } else {
                // 隐藏
                holder.displayIcon.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Holds the two icons and two texts, looked up once per holder.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private ImageView typeIcon, displayIcon;
        private TextView nameText, detailText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.type_icon);
            displayIcon = itemView.findViewById(R.id.display_icon);
            nameText = itemView.findViewById(R.id.queuing_name_text);
            detailText = itemView.findViewById(R.id.detail_text);
        }
    }
}
