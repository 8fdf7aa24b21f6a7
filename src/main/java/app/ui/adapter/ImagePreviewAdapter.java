/*
 * Shows a list of image URLs as Glide-loaded thumbnails and opens a full-screen previewer when one
 * is tapped. Each bind wraps every URL of the shared list into a preview entry, so the previewer
 * can page through all images, starting at the tapped one. The adapter keeps the caller's list by
 * reference and does not copy it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;

public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder> {

    private Context context;
    private List<String> imageUrls;

    /**
     * The context must be an Activity, because the click handler casts it before starting the
     * preview; any other Context throws ClassCastException on tap.
     */
    public ImagePreviewAdapter(Context context, List<String> imageUrls) {

        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {

        Glide.with(context).load(imageUrls.get(position)).into(holder.getImageView());
        // The entry list is rebuilt on each bind in the same order as imageUrls, so position
        // indexes the same image. For example, binding position 2 of 5 URLs gives 5 entries, and
        // the preview opens at index 2.
        final List<UserViewInfo> viewInfos = new ArrayList<>();
        for (String url : imageUrls){
            viewInfos.add(new UserViewInfo("", url));
        }
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 从当前位置打开图片预览
                GPreviewBuilder builder = GPreviewBuilder.from((Activity) context);
                builder.setData(viewInfos);
                builder.setCurrentIndex(position);
                builder.setSingleFling(true);
                builder.setDrag(true);
                builder.setType(GPreviewBuilder.IndicatorType.Dot);
                builder.start();

            }
        });
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null parent, the layout_* attributes on the item root are not applied by the
        // RecyclerView.
        return new ImageViewHolder(View.inflate(context, R.layout.item_image_preview, null));
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.preview_image);
        }

        public ImageView getImageView() {
            return imageView;

        }
    }
}
