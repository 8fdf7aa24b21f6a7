/*
 * Renders a ranking list, one item_ranking row per bean, numbered from 4 upward. Each bind shows a
 * badge on the first row only and loads a circle-cropped avatar with Glide. It then masks the name
 * from getSalerName, picks an up or down icon from the rank change, and shows the user count.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserRankBean;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankViewHolder> {

    private Context context;
    private List<UserRankBean.DataBean.RankListBean> items;

    public RankingAdapter(Context context, List<UserRankBean.DataBean.RankListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankViewHolder(View.inflate(context, R.layout.item_ranking, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, final int position) {
        // Only position 0 shows the badge; setting GONE for every other row matters because a
        // recycled holder that once showed row 0 would otherwise keep it.
        if (position == 0) {
            holder.topBadgeView.setVisibility(View.VISIBLE);
        } else {
            holder.topBadgeView.setVisibility(View.GONE);
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(items.get(position).getUserImg());
        // CircleCrop crops the loaded image to a circle before it is placed in the avatar view.
        requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        requestBuilder.into(holder.avatarView);
        // The full name is set first, and it stays as is when the name is empty, since none of the
        // length checks below match a length of 0.
        holder.nameView.setText(items.get(position).getSalerName());
        // Hide the middle of the name behind an asterisk
        char[] strings = items.get(position).getSalerName().toCharArray();
        if (strings.length == 1) {
            holder.nameView.setText(items.get(position).getSalerName());
        }
        if (strings.length == 2) {
            holder.nameView.setText(items.get(position).getSalerName().substring(0, 1) + "*");
        }
        // Longer names keep only their first and last character around one asterisk, so a
        // 5-character name ABCDE shows as A*E, while a 2-character name AB shows as A* above.
        if (strings.length > 2) {
            holder.nameView.setText(items.get(position).getSalerName().substring(0, 1) + "*" + items.get(position).getSalerName().substring(strings.length - 1));
        }

        // Each nonzero branch sets VISIBLE again before choosing the icon, because a recycled
        // holder may have hidden it while showing an unchanged rank.
        if (items.get(position).getRankChange() == 0) {
            // 排名没有变化
            holder.changeIconView.setVisibility(View.GONE);
        } else if (items.get(position).getRankChange() == +1) {
            // 向上
            holder.changeIconView.setVisibility(View.VISIBLE);
            holder.changeIconView.setImageResource(R.mipmap.up);
        } else if (items.get(position).getRankChange() == -1) {
            // 向下
            holder.changeIconView.setVisibility(View.VISIBLE);
            holder.changeIconView.setImageResource(R.mipmap.down);
        }

        // Ranks shown in this list start at 4
        holder.rankNumberView.setText(4 + position + "");
        // The count is joined to a fixed unit label, so 35 shows as 35 followed by the label. The
        // rank line above adds position to 4 as integers before appending the empty string, so
        // position 0 shows 4.
        holder.countView.setText(items.get(position).getUserCount() + "人");

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        private TextView topBadgeView;
        private TextView rankNumberView;
        private ImageView avatarView;
        private TextView nameView;
        private ImageView changeIconView;
        private TextView countView;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);

            rankNumberView = itemView.findViewById(R.id.rankNumberView);
            avatarView = itemView.findViewById(R.id.avatarView);
            nameView = itemView.findViewById(R.id.rankNameView);
            changeIconView = itemView.findViewById(R.id.changeIconView);
            countView = itemView.findViewById(R.id.countView);
            topBadgeView = itemView.findViewById(R.id.topBadgeView);
        }
    }

}
