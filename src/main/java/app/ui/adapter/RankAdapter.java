/*
 * Binds sales-ranking entries into RecyclerView rows, each showing a circular avatar loaded with
 * Glide, a masked seller name, an icon for the change in rank and a trade count with a suffix. A
 * badge view is shown only on the first row. The displayed rank number is the position plus four,
 * so the list's first entry is labelled 4.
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

import com.wd.kuibuapp.modle.bean.UserRankBean;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
    public Context context;
    public List<UserRankBean.DataBean.RankListBean> ranks;

    public RankAdapter(Context context, List<UserRankBean.DataBean.RankListBean> ranks) {
        this.context = context;
        this.ranks = ranks;
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder viewHolder, int i) {
        // Both branches are needed because a recycled holder keeps the visibility from its
        // previous bind.
        if (i == 0) {
            viewHolder.topBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topBadge.setVisibility(View.GONE);
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(ranks.get(i).getUserImg());
        // The CircleCrop transform is applied to the builder before into(), so the avatar is drawn
        // cropped to a circle.
        requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        requestBuilder.into(viewHolder.avatar);
        // Masks the name by its length in chars: one char is shown as is, two keep the first char
        // plus "*", and three or more keep the first and last chars around a single "*", so "ABCD"
        // becomes "A*D". An empty name matches no branch and keeps the recycled text. A character
        // outside the Basic Multilingual Plane counts as two chars.
        char[] runeArr = ranks.get(i).getSalerName().toCharArray();
        if (runeArr.length == 1) {
            viewHolder.salerName.setText(ranks.get(i).getSalerName());
        }
        if (runeArr.length == 2) {
            viewHolder.salerName.setText(ranks.get(i).getSalerName().substring(0, 1) + "*");
        }
        if (runeArr.length > 2) {
            viewHolder.salerName.setText(ranks.get(i).getSalerName().substring(0, 1) + "*" + ranks.get(i).getSalerName().substring(runeArr.length - 1));
        }
        // 0 hides the icon, while 1 and -1 show it with different images. Any other value leaves
        // the icon as it was last bound.
        if (ranks.get(i).getRankChange() == 0) {
            viewHolder.changeIcon.setVisibility(View.GONE);
        } else if (ranks.get(i).getRankChange() == 1) {
            viewHolder.changeIcon.setVisibility(View.VISIBLE);
            viewHolder.changeIcon.setImageResource(2131558685);
        } else if (ranks.get(i).getRankChange() == -1) {
            viewHolder.changeIcon.setVisibility(View.VISIBLE);
            viewHolder.changeIcon.setImageResource(2131558748);
        }
        // Position 0 shows 4 and position 5 shows 9.
        viewHolder.rankNumber.setText((i + 4) + "");
        viewHolder.tradeNum.setText(ranks.get(i).getTradeNum() + "单");
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root's layout_* attributes are not applied from
        // the RecyclerView.
        return new RankViewHolder(View.inflate(context, 2131427757, null));
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView salerName, rankNumber, tradeNum, topBadge;
        public ImageView changeIcon, avatar;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankNumber = (TextView) itemView.findViewById(2131231960);
            avatar = (ImageView) itemView.findViewById(2131231956);
            salerName = (TextView) itemView.findViewById(2131231961);
            changeIcon = (ImageView) itemView.findViewById(2131231959);
            tradeNum = (TextView) itemView.findViewById(2131231955);
            topBadge = (TextView) itemView.findViewById(2131232759);

        }
    }
}
