/*
 * Shows picked media items as thumbnails in a grid, followed by an add tile while fewer than
 * maxCount items are held. getItemCount and isAddPosition together place the add tile at index
 * media.size() with view type 1, and tapping it calls the AddClickListener. Every other index is a
 * media item with a delete control. A delete removes the entry from the held list, notifies the
 * removal, re-inserts the add tile when needed and rebinds the shifted rows, then reports the
 * removed index to RemoveListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.wd.kuibuapp.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUploadGridAdapter extends RecyclerView.Adapter<MediaUploadGridAdapter.MediaViewHolder> {
    /**
     * The list starts empty so counts work before setMedia is called. setMedia replaces it with
     * the caller's list, which deletes then change directly.
     */
    private List<LocalMedia> media = new ArrayList<>();
    private int maxCount = 5;
    private Context context;
    private MediaItemClickListener itemClickListener;
    private RemoveListener removeListener;
    private LayoutInflater inflater;
    private AddClickListener addListener;

    public interface AddClickListener {
        void onAddClick();
    }

    public MediaUploadGridAdapter(Context context, AddClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    /**
     * This only swaps the reference and sends no change notification, so the caller has to refresh
     * the adapter afterwards.
     */
    public void setMedia(List<LocalMedia> media) {
        this.media = media;
    }

    public void setItemClickListener(MediaItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * With 3 items, the add tile is index 3. Once the list reaches maxCount, getItemCount no
     * longer includes that index, so the tile is never bound.
     */
    public final boolean isAddPosition(int position) {
        return position == media.size();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.thumbnail.setImageResource(R.drawable.pic_add);
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            holder.deleteContainer.setVisibility(View.INVISIBLE);
            // Returning here keeps the add tile from reaching media.get(position), which would be
            // one past the end of the list.
            return;
        } else {
            holder.deleteContainer.setVisibility(View.VISIBLE);
            holder.deleteContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind, because
                    // earlier deletes shift rows. NO_POSITION means the row is not currently laid
                    // out in the adapter.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        media.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Dropping from maxCount to maxCount - 1 brings the add tile back. With
                        // maxCount 5, deleting from 5 items leaves 4, and the tile is inserted at
                        // index 4.
                        if (media.size() == maxCount - 1) {
                            notifyItemInserted(media.size());
                        }
                        // Rows from the removed index onward are rebound with their new positions.
                        notifyItemRangeChanged(adapterPosition, media.size());
                        removeListener.onRemove(adapterPosition);
                    }
                }
            });
        }

        LocalMedia uri = media.get(position);

        int mimeType = uri.getMimeType();
        String path;
        // Picks the file to show: a cropped but uncompressed item uses its crop path, any
        // compressed item uses its compress path, and anything else uses the original path.
        if (uri.isCut() && !uri.isCompressed()) {
            // 裁剪过
            path = uri.getCutPath();
        } else if (uri.isCompressed() || (uri.isCut() && uri.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = uri.getCompressPath();
        } else {
            // 原图
            path = uri.getPath();
        }

        if (uri.isCompressed()) {
            Log.i("compress image result:", new File(uri.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", uri.getCompressPath());
        }

        Log.i("原图地址::", uri.getPath());

        int pictureType = PictureMimeType.isPictureType(uri.getPictureType());
        if (uri.isCut()) {
            Log.i("裁剪地址::", uri.getCutPath());
        }
        long duration = uri.getDuration();
        // The duration label shows for video items and is forced visible for audio, with an icon
        // matching the kind of media. Other items hide it.
        holder.durationView.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                ? View.VISIBLE : View.GONE);
        if (mimeType == PictureMimeType.ofAudio()) {
            holder.durationView.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context,
                    R.drawable.picture_audio);
            StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context,
                    R.drawable.video_icon);
            StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
        }
        holder.durationView.setText(DateUtils.timeParse(duration));
        // Audio items show a fixed placeholder. Everything else is loaded from path with center
        // crop and full disk caching.
        if (mimeType == PictureMimeType.ofAudio()) {
            holder.thumbnail.setImageResource(R.drawable.audio_placeholder);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.image_tip_color)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(path);
            requestBuilder.apply(options);
            requestBuilder.into(holder.thumbnail);
        }

        // The click handler is attached only if a listener was set before this bind. A listener
        // set later takes effect only on rows bound after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Example with maxCount 5: 3 items give 4 rows including the add tile, and 5 items give 5
        // rows with no tile.
        return (media.size() < maxCount) ? media.size() + 1 : media.size();//达到最大数量后不再显示添加按钮
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        LinearLayout deleteContainer;
        TextView durationView;
        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            deleteContainer = itemView.findViewById(R.id.delete_container);
            durationView = itemView.findViewById(R.id.duration);
            ImageView playIconView = itemView.findViewById(com.wd.kuibuapp.R.id.image);

        }
    }

    public interface RemoveListener {
        void onRemove(int position);
    }

    public interface MediaItemClickListener {
        void onItemClick(int position, View view);
    }

}
