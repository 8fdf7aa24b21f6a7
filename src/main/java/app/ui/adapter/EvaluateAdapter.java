/*
 * Shows at most three review entries from a caller-owned list in a RecyclerView, one item_evaluate
 * row per entry. The constructor keeps a reference to the list rather than a copy, so the row
 * count follows the list's current size. Each bind fills in four things: the reviewer's identity
 * or an anonymous placeholder, the product text, a star rating sized to the gold star icon, and a
 * comment time passed through DateFormatter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.EvaluateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.client.main.ui.util.DateFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.EvaluateViewHolder> {

    private Context context;
    private List<EvaluateBean.DataBean.ListBean> dataList;

    public EvaluateAdapter(Context context, List<EvaluateBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three. A list of 5 gives 3 rows, a list of 2 gives 2, and an empty
        // list gives 0.
        if (dataList.size() > 3) {
            return 3;
        }
        return dataList.size();
    }

    @NonNull
    @Override
    public EvaluateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout_* attributes from the XML are not
        // resolved against the RecyclerView.
        return new EvaluateViewHolder(View.inflate(context, R.layout.item_evaluate, null));
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluateViewHolder holder, int position) {
        // Only the exact string "yes" selects the fixed anonymous label and the default avatar.
        // Any other non-null value shows the user name and loads the user image through Glide,
        // cropped to a circle.
        if (dataList.get(position).getIsAnonymous() != null) {
            if (dataList.get(position).getIsAnonymous().equals("yes")) {
                holder.userName.setText("匿名");
                holder.avatar.setImageResource(R.mipmap.my_avatar_default);
            } else {
                holder.userName.setText(dataList.get(position).getUserName());
                RequestBuilder<Drawable> request = Glide.with(context).load(dataList.get(position).getUserImg());
                request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                request.into(holder.avatar);
            }
        }
        // Puts the SKU name first and the SPU name second, joined by a comma and two spaces. For
        // example, SKU "L" and SPU "Tee" give "L,  Tee".
        holder.skuInfo.setText(dataList.get(position).getSkuName() + ",  " + dataList.get(position).getSpuName());

        // Match the rating bar height to the star icon
        int ratingBarHeight = BitmapFactory.decodeResource(context.getResources(), R.mipmap.common_icon_star_gold).getHeight();
        // The cast needs the rating bar's parent to be a RelativeLayout, or it throws. The height
        // comes from the decoded star bitmap's pixel height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ratingBar.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.height = ratingBarHeight;
        holder.ratingBar.setLayoutParams(params);

        DateFormatter dateFormatter = new DateFormatter();
        // The millisecond timestamp is formatted to whole seconds and then parsed back. As a
        // result, DateFormatter receives a Date with the milliseconds dropped: 1000500 ms becomes
        // 1000000 ms.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(new Date(dataList.get(position).getCommentTime()));
        try {
            String commentTimeString = dateFormatter.getTimeFormatText(formatter.parse(dateString));
            holder.commentTime.setText(commentTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.ratingBar.setRating(dataList.get(position).getStar());
    }

    /**
     * Looks up the five row views once per holder, so every later bind reuses them.
     */
    public class EvaluateViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private TextView userName;
        private RatingBar ratingBar;
        private TextView skuInfo;
        private TextView commentTime;

        public EvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            userName = itemView.findViewById(R.id.user_name);
            ratingBar = itemView.findViewById(R.id.star_rating_bar);
            skuInfo = itemView.findViewById(R.id.sku_info);
            commentTime = itemView.findViewById(R.id.evaluate_time);
        }
    }
}
