/*
 * Shows a list of image strings in rounded image views, passing each entry to Glide on bind; rows
 * have no click handling.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.bumptech.glide.Glide;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
    //上下文
    private Context context;
    //需要展示的数据
    private List<String> images;

    public ImageListAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Glide cancels any pending load on this recycled view before starting the new one, so
        // fast scrolling does not leave another position's image in the row.
        Glide.with(context).load(images.get(position)).into(holder.image);
    }

    //获取列表长度的方法
    @Override
    public int getItemCount() {
        return images.size();
    }

    //创建列表item View时调用的方法
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent leaves the row root's layout attributes unresolved, so the layout
        // manager's default params apply.
        return new ImageViewHolder(View.inflate(context, R.layout.image_item, null));
    }

    //定义一个内部类,列表中的每一个item布局,使用的是圆角的control
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

}
