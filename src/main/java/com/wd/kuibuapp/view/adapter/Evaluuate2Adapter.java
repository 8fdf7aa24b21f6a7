/*
 * Shows at most the first three evaluations from the list, each with the reviewer's name and
 * avatar or an anonymous placeholder, the SKU and SPU names, a star rating and a time text. The
 * rating bar is resized on every bind to the height of the star image. The time is taken from the
 * comment timestamp and turned into text by DateFormatter. Layout, binding and the three-row cap
 * are the same as in EvaluuateAdapter, and only the item layout differs.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import app.client.main.ui.util.DateFormatter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Evaluuate2Adapter extends RecyclerView.Adapter<Evaluuate2Adapter.ViewHolder> {

    private Context context;
    private List<EvaluateBean.DataBean.ListBean>list;

    public Evaluuate2Adapter(Context context, List<EvaluateBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(View.inflate(context, R.layout.evaluate2_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // When the anonymity flag is null, neither the name nor the avatar is set, so those views
        // keep whatever they already hold.
        if (list.get(position).getIsAnonymous()!=null)
        {
            // Only the exact string "yes" hides the reviewer, and any other non-null value shows
            // the real name and the photo.
            if (list.get(position).getIsAnonymous().equals("yes")){
                holder.evalute_name.setText("匿名");
                holder.evalute_image.setImageResource(R.mipmap.morenpinlun);
            }else {
                holder.evalute_name.setText(list.get(position).getUserName());
                // Glide loads the user image asynchronously and crops it to a circle before
                // placing it in the avatar view.
                Glide.with(context).load(list.get(position).getUserImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.evalute_image);
            }
        }

        // The two names are joined by a comma and two spaces, so "Red" and "Shirt" display as
        // "Red,  Shirt".
        holder.evalute_text.setText(list.get(position).getSkuName()+",  "+list.get(position).getSpuName());


        // The star image is decoded on every bind, and its height is the pixel height of the
        // decoded, density-scaled bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.startselete);
        int imageHeight = bitmap.getHeight();

        // 评分条高度与星星图片一致
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ratingBar.getLayoutParams();  params.width= RelativeLayout.LayoutParams.WRAP_CONTENT;
        // The cast requires the rating bar's parent in the item layout to be a RelativeLayout. The
        // width is set to wrap its content.
        params.height =imageHeight  ;

        holder.ratingBar.setLayoutParams(params);

        DateFormatter timeUtil = new DateFormatter();
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置显示格式
        // Formatting to text and parsing back with the same pattern yields a Date truncated to
        // whole seconds, so a time ending in .789 seconds reaches DateFormatter as .000.
        String date = sdr.format(new Date(list.get(position).getCommentTime()));
        try {
            String datatime = timeUtil.getTimeFormatText(sdr.parse(date));
            holder.time.setText(datatime);
        } catch (ParseException e) {
            // If parsing throws, the time view keeps its previous text.
            e.printStackTrace();
        }
        // The star value from the bean is passed straight to the rating bar.
        holder.ratingBar.setRating(list.get(position).getStar());
    }

    @Override
    public int getItemCount() {
        // The cap of three means that 5 entries bind only positions 0 to 2, while 2 entries bind
        // both. An empty list shows nothing.
        if (list.size()>3){
            return 3;
        }
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView evalute_image;
        private TextView evalute_name;
        private RatingBar ratingBar;
        private TextView evalute_text;
        private TextView time;
        private JCVideoPlayerStandard videoView;
        private JCVideoPlayerStandard videoView2;
        private JCVideoPlayerStandard videoView3;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            evalute_image=itemView.findViewById(R.id.evalute_image);
            evalute_name=itemView.findViewById(R.id.evalute_name);
            ratingBar=itemView.findViewById(R.id.ratingBar);
            evalute_text=itemView.findViewById(R.id.evalute_text);
            time=itemView.findViewById(R.id.evalute_time);
        }
    }
}
