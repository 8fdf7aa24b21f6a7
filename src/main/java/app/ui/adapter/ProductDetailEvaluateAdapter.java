/*
 * Shows product reviews in a RecyclerView, capped at three rows by getItemCount. For each row,
 * onBindViewHolder chooses an anonymous or named reviewer with a circle-cropped avatar and writes
 * the SKU and spu names. It also sizes the rating bar to the star bitmap's height and turns the
 * comment timestamp into relative text through DateFormatter. EvaluateViewHolder caches the views
 * and exposes them through static getters that take the holder as an argument.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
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

import app.client.main.ui.util.DateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Binds review entries into item_estimate rows; only the first three entries of the list are ever
 * shown.
 */
public class ProductDetailEvaluateAdapter extends RecyclerView.Adapter<ProductDetailEvaluateAdapter.EvaluateViewHolder> {
    
    public Context context;
    /**
     * Held by reference. getItemCount reads its size on every layout pass, so it must be non-null.
     */
    public List<EvaluateBean.DataBean.ListBean> evaluates;

    /**
     * The context is used to inflate rows, load images through Glide and read the star resource.
     */
    public ProductDetailEvaluateAdapter(Context context, List<EvaluateBean.DataBean.ListBean> evaluates) {
        this.context = context;
        this.evaluates = evaluates;
    }

    @NonNull
    @Override
    public EvaluateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EvaluateViewHolder evaluateViewHolder;
        // Inflated without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        evaluateViewHolder = new EvaluateViewHolder(View.inflate(context, R.layout.item_estimate, null));
        return evaluateViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluateViewHolder holder, final int position) {
        // A null anonymity flag skips both branches, so the name and avatar keep whatever this
        // recycled holder showed last.
        if (evaluates.get(position).getIsAnonymous() != null){
            // Only the exact string "yes" hides the reviewer; any other value shows the user's own
            // name and image.
            if (evaluates.get(position).getIsAnonymous().equals("yes")){
                // The anonymous case uses the fixed anonymous label and the bundled user_icon
                // instead of loading a remote image.
                EvaluateViewHolder.getName(holder).setText("匿名");
                EvaluateViewHolder.getAvatar(holder).setImageResource(R.mipmap.user_icon);
            }else {
                EvaluateViewHolder.getName(holder).setText(evaluates.get(position).getUserName());
                // The avatar is loaded from getUserImg with a CircleCrop bitmap transform applied,
                // then set on the cached ImageView.
                RequestBuilder<Drawable> request = Glide.with(context).load(evaluates.get(position).getUserImg());
                request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                request.into(EvaluateViewHolder.getAvatar(holder));
            }
        }

        // Example: SKU "Blue" and spu "Large" give "Blue,  Large", a half-width comma followed by
        // two spaces.
        EvaluateViewHolder.getSku(holder).setText(evaluates.get(position).getSkuName() + ",  " + evaluates.get(position).getSpuName());

        //星级高度与星星图片一致
        Resources resources = context.getResources();
        // The star resource is decoded again on every bind, only to read its pixel height.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.mipmap.item_star);
        int height = bitmap.getHeight();
        // The cast assumes the rating bar sits directly in a RelativeLayout in item_estimate.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) EvaluateViewHolder.getRatingBar(holder).getLayoutParams();
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The bar's height is the star bitmap's pixel height, e.g. a 40 px star gives a 40 px tall
        // bar.
        linearParams.height = height;
        EvaluateViewHolder.getRatingBar(holder).setLayoutParams(linearParams);

        // A new DateFormatter and SimpleDateFormat are built on each bind. The pattern formats in
        // the device's default locale and time zone.
        DateFormatter formatt = new DateFormatter();

        // The time is formatted to text and parsed back, which drops the milliseconds before
        // DateFormatter sees it.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // getCommentTime is read as milliseconds since the epoch, the unit the Date(long)
        // constructor expects.
        String time = sdr.format(new Date(evaluates.get(position).getCommentTime().longValue()));
        try {
            String formatTime = formatt.getTimeFormatText(sdr.parse(time));
            EvaluateViewHolder.getTime(holder).setText(formatTime);
        } catch (ParseException e) {
            // On a parse failure the time text keeps its previous value.
            e.printStackTrace();
        }

        // The rating is passed straight from getStar without adjustment, after the bar's height
        // has been fixed.
        EvaluateViewHolder.getRatingBar(holder).setRating(evaluates.get(position).getStar());
    }

    @Override
    public int getItemCount() {
        //最多显示3条
        if (evaluates.size() > 3) {
            // Example: a list of five reviews yields three rows, and a list of two yields two.
            return 3;
        } else {
            return evaluates.size();
        }
    }

    /**
     * Holds the five child views found once per inflated row. The static getters below return them
     * from a given holder.
     */
    public class EvaluateViewHolder extends RecyclerView.ViewHolder 
    {

        public ImageView avatar;  //头像
        public TextView name;  //名字
        public RatingBar ratingBar; //星级
        public TextView skuText; //sku类型
        public TextView timeText;  //时间
        
        public EvaluateViewHolder(@NonNull View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.name);
            ratingBar = view.findViewById(R.id.rating_bar);
            skuText = view.findViewById(R.id.sku_text);
            timeText = view.findViewById(R.id.time_text);
        }

        public static TextView getName(EvaluateViewHolder holder) {
            return holder.name;
        }

        public static ImageView getAvatar(EvaluateViewHolder holder) {
            return holder.avatar;
        }

        public static TextView getSku(EvaluateViewHolder holder) {
            return holder.skuText;
        }

        public static RatingBar getRatingBar(EvaluateViewHolder holder) {
            return holder.ratingBar;
        }

        public static TextView getTime(EvaluateViewHolder holder) {
            return holder.timeText;
        }
    }
}
