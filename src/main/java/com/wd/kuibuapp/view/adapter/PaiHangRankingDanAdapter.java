/*
 * Binds user rank entries to rows of the paihnag_item layout and shows each entry's trade count
 * with the 单 suffix. Each bind loads a circle-cropped avatar with Glide, masks the saler name,
 * picks a trend icon from the rank change and numbers the row from four. Only the first row shows
 * the xianlian_text label. The list is kept by reference, and both getItemCount and
 * onBindViewHolder read it directly.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserRankBean;

import java.util.List;

public class PaiHangRankingDanAdapter extends RecyclerView.Adapter<PaiHangRankingDanAdapter.ViewHolder> {
    private Context context;
    private List<UserRankBean.DataBean.RankListBean> list;
    public PaiHangRankingDanAdapter(Context context,List<UserRankBean.DataBean.RankListBean> list){
        this.context=context;
        this.list=list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row once the holder is returned.
        return new ViewHolder(View.inflate(context, R.layout.paihnag_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set visibility because a recycled holder may still show the label from an
        // earlier bind at row 0.
        if (position==0){
            holder.xianlian_text.setVisibility(View.VISIBLE);
        }else {
            holder.xianlian_text.setVisibility(View.GONE);
        }
        Glide.with(context).load(list.get(position).getUserImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.paihang_image);
        //名字脱敏：两个字保留首字，三个字以上保留首尾字，其余用*代替
        char[] cs = list.get(position).getSalerName().toCharArray();
        if (cs.length==1){
            holder.paihnag_name.setText(list.get(position).getSalerName());
        }
        if (cs.length==2){
            // Two chars keep the first and star the second, so 张三 shows as 张*.
            holder.paihnag_name.setText(list.get(position).getSalerName().replaceFirst(list.get(position).getSalerName().substring(1),"*"));
        }
        if (cs.length>2){
            // Three or more chars keep the first and last and put one star for the whole middle,
            // so 欧阳娜娜 shows as 欧*娜.
            holder.paihnag_name.setText(list.get(position).getSalerName().replaceFirst(list.get(position).getSalerName().substring(1,cs.length-1),"*"));
        }
        // A change of 0 hides the trend icon, 1 shows shang and -1 shows xiarink; other values
        // leave the icon as it was.
        if (list.get(position).getRankChange()==0){
            holder.paihang_qushi_image.setVisibility(View.GONE);
        }else if (list.get(position).getRankChange()==1){
            holder.paihang_qushi_image.setVisibility(View.VISIBLE);
            holder.paihang_qushi_image.setImageResource(R.mipmap.shang);
        }else  if (list.get(position).getRankChange()==-1){
            holder.paihang_qushi_image.setVisibility(View.VISIBLE);
            holder.paihang_qushi_image.setImageResource(R.mipmap.xiarink);
        }
        // Position 0 shows 4, position 1 shows 5, and so on.
        holder.paihang_text.setText((position+4)+"");
        holder.paihang_danshu.setText(list.get(position).getTradeNum()+"单");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Finds the six row views once when the row is inflated, so binds reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private  TextView paihang_text;
        private ImageView paihang_image;    private TextView paihnag_name; private ImageView paihang_qushi_image; private TextView paihang_danshu; private TextView xianlian_text;

        public ViewHolder(View view) {
            super(view);
            paihang_text = view.findViewById(R.id.paihang_text);
            paihang_image = view.findViewById(R.id.paihang_image);
            paihnag_name = view.findViewById(R.id.paihnag_name);
            paihang_qushi_image = view.findViewById(R.id.paihang_qushi_image);
            paihang_danshu = view.findViewById(R.id.paihang_danshu);
            xianlian_text = view.findViewById(R.id.xianlian_text);
        }
    }

    /**
     * Listener stored by setOnclick.
     */
    private ONclick onclick;

    /**
     * Callback that takes the adapter position of a row.
     */
    public interface ONclick{
        void onclick(int position);
    }

    public void setOnclick(ONclick onclick){
        this.onclick=onclick;
    }
}
