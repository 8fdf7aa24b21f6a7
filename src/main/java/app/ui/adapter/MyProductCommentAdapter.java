/*
 * Shows the current user's product comments as cards, one per list entry. Each bind loads the SKU
 * image with Glide and fills the product, sort name, date and spec texts. It also sets the star
 * rating and resizes the rating bar to the height of the empty-star bitmap. The list is kept by
 * reference and never changed here.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds each of the user's product comments to a comment_card_item card.
 */
public class MyProductCommentAdapter extends RecyclerView.Adapter<MyProductCommentAdapter.CommentViewHolder> {
    /**
     * Used for inflating cards, for Glide requests and for decoding the star resource.
     */
    private Context context;

    private  List<SelProductCommentByUserIdBean.DataBean.ListBean> items;
    public MyProductCommentAdapter(Context context, List<SelProductCommentByUserIdBean.DataBean.ListBean> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder commentViewHolder, int i) {
        // Glide is tied to the adapter's context, not the row. into() replaces any earlier request
        // on the same image view, so a recycled card does not keep the previous product's image.
        Glide.with(context).load(items.get(i).getSkuImg()).into(commentViewHolder.image);
        commentViewHolder.productName.setText(items.get(i).getProductName());
        commentViewHolder.sortName.setText(items.get(i).getSortName());
        // The rating bar is as tall as the star image
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(),R.mipmap.star_empty);
        // The star bitmap is decoded in full on every bind just to read its height. decodeResource
        // scales it for the screen density, so the height is in device pixels, the unit
        // LayoutParams expects.
        int height = bm.getHeight();
        // The rating bar's parent in comment_card_item must be a RelativeLayout, or this cast
        // throws.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) commentViewHolder.ratingBar.getLayoutParams();
        layout.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.height = height;
        // Setting the params again requests a new layout pass with the changed height.
        commentViewHolder.ratingBar.setLayoutParams(layout);
        // The date is formatted in the device's default time zone, so the same comment time can
        // show a different day on different devices.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The comment time is passed to Date as milliseconds since the epoch.
        String time = simpleDateFormat.format(new Date(items.get(i).getCommentTime()));
        commentViewHolder.time.setText(time);
        // The star value comes straight from the bean. How fractional values display depends on
        // the bar's stepSize and numStars in the layout.
        commentViewHolder.ratingBar.setRating(items.get(i).getStar());
        // The spec line reads sku, spu and count. For example, "Red", "XL" and 2 give "Red, XL
        // x2".
        commentViewHolder.spec.setText(items.get(i).getSkuName()+", "+items.get(i).getSpuName()+"  x"+items.get(i).getSaleCount());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // With a null root, the card's root layout_ attributes are not applied, and RecyclerView
        // gives the row default layout params.
        View view = View.inflate(context, R.layout.comment_card_item, null);
        CommentViewHolder commentViewHolder = new CommentViewHolder(view);

        return commentViewHolder;
    }
    /**
     * Caches the six card views so binding does not search the view tree again.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder{
        private RoundedImageView image;
        private TextView productName;
        private TextView sortName;
        private RatingBar ratingBar;
        private TextView time;
        private TextView spec;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            time = (TextView)itemView.findViewById(R.id.time);
            sortName = (TextView)itemView.findViewById(R.id.sortName);
            image = (RoundedImageView) itemView.findViewById(R.id.image);
            productName = (TextView) itemView.findViewById(R.id.productName);
            spec = itemView.findViewById(R.id.spec);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }
    }
}
