/*
 * Lists the user's product comments in a RecyclerView. Each card shows the product picture, name,
 * category name, comment date and star rating, plus a line joining SKU name, SPU name and
 * quantity, such as "Red, L  x2" for names "Red" and "L" and a count of 2. On each bind the rating
 * bar's height is set to the height of the R.mipmap.startselete bitmap, so the bar is exactly one
 * star tall. A position callback can be stored through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MycontentAdapter extends RecyclerView.Adapter<MycontentAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, and getItemCount reads its size on each call.
     */
    private List<SelProductCommentByUserIdBean.DataBean.ListBean> list;
    public MycontentAdapter(Context context, List<SelProductCommentByUserIdBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 创建viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, and viewType is ignored, so every row uses the
        // same layout.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.mtconyent_item, null));
        return viewHolder;
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //图片
        Glide.with(context).load(list.get(position).getSkuImg()).into(holder.image);
        //名称
        holder.name.setText(list.get(position).getProductName());
        //分类名称
        holder.textname.setText(list.get(position).getSortName());

        //五角星
        int startheight = BitmapFactory.decodeResource(context.getResources(), R.mipmap.startselete).getHeight();
        // decodeResource scales the bitmap to the screen density, so startheight is in pixels,
        // which is what LayoutParams.height expects. The bitmap is decoded again on every bind.
        RelativeLayout.LayoutParams layoutparams1 = (RelativeLayout.LayoutParams) holder.ratingBar.getLayoutParams();
        layoutparams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutparams1.height = startheight;
        // Setting the params back is what makes the rating bar lay out again at the new height.
        holder.ratingBar.setLayoutParams(layoutparams1);
        //日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // commentTime is epoch milliseconds; the date is printed in the device's default time
        // zone.
        Date date2 = new Date(list.get(position).getCommentTime());
        final String time2 = dateFormat.format(date2);
        holder.time.setText(time2);
        //五角星评分
        holder.ratingBar.setRating(list.get(position).getStar());
        //属性
        holder.sizename.setText(list.get(position).getSkuName()+", " + list.get(position).getSpuName()+"  x"+
                list.get(position).getSaleCount());

    }

    /**
     * 数据长度
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The count follows the caller's list directly.
        return list.size();
    }

    /**
     * Finds each child view once, when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //日期
        private TextView time;
        //分类名称
        private TextView textname;
        //图片
        private RoundedImageView image;
        //名称
        private TextView name;
        //规格
        private TextView sizename;
        //五角星
        private RatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.time);
            textname = view.findViewById(R.id.textname);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            sizename = view.findViewById(R.id.sizename);
            ratingBar = view.findViewById(R.id.ratingBar);
        }
    }

    private MycontentAdapter.ONclick onclick;

    public void setOnclick(MycontentAdapter.ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * The callback takes the position of a row.
     */
    public interface ONclick {
        public void onclick(int position);
    }
}
