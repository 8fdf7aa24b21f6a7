/*
 * Displays the chosen media as picture tiles, with an extra add tile at the end while fewer than
 * maxSelectNum items are chosen. getItemCount, getItemViewType and isAddButtonPosition all work
 * from the size of selectedMedia, and onBindViewHolder branches on the resulting type. Media rows
 * load their image through Glide, show a duration label for video and audio, and toggle a spinner
 * from a stored preference. A delete tap edits selectedMedia, sends the matching change
 * notifications, then reports the removed index to the removal listener. Taps on the add tile go
 * to the add listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows the chosen media, followed by an add tile while fewer than maxSelectNum are chosen.
 * Removing an item edits the list passed to setList directly.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 1 (only the add tile) until setList is
     * called.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();//选中的媒体文件
    /**
     * Reaching this cap removes the add tile; dropping below it brings the tile back.
     */
    private int maxSelectNum = 9; //最大选择数
    private Context context;
    private LayoutInflater inflater;
    private OnAddClickListener addListener;

    /**
     * The inflater comes from the same context and is reused for every row.
     */
    public MediaAdapter(Context context, OnAddClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    @Override
    public int getItemCount() {
        // With the default cap of 9: 3 items give 4 rows (positions 0 to 2 are media, 3 is the add
        // tile), and 9 items give 9 rows with no add tile.
        if (selectedMedia.size() < maxSelectNum) {
            return selectedMedia.size() + 1; // 如果没达到最大数，增加添加按钮
        } else {
            return selectedMedia.size(); // 达到最大数则不显示添加按钮
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is always the last row, at index selectedMedia.size(); only
        // onBindViewHolder reads these codes, checking for 1.
        return isAddButtonPosition(position) ? 1 : 2; // 1 for add button, 2 for media
    }

    // 定义删除监听器接口
    public interface OnItemRemovedListener {
        void onItemRemoved(int position);
    }

    // 定义添加按钮点击监听器接口
    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Called after a delete tap has removed the item and notified the adapter; the delete handler
     * calls it without a null check, so it has to be set before any media row is deleted.
     */
    private OnItemRemovedListener itemRemovedListener;

    // 提供方法设置删除监听器
    public void setOnItemRemovedListener(OnItemRemovedListener listener) {
        this.itemRemovedListener = listener;
    }

    /**
     * True only for the index just past the last media item; when the list is full, getItemCount
     * never reaches that index, so no row is treated as the add tile.
     */
    public final boolean isAddButtonPosition(int position) {
        return position == selectedMedia.size();
    }

    /**
     * Neither this setter nor setList notifies the adapter, so the caller has to refresh
     * the list after changing them.
     */
    public void setSelectMax(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Both view types share item_picture; onBindViewHolder alone decides whether a holder shows
     * the add tile or a media item.
     */
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_picture, parent, false);
        return new MediaViewHolder(view);
    }

    public void setList(List<LocalMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    public void onBindViewHolder(MediaViewHolder holder, int position) {
        // Holders are recycled across both types, so the add-tile branch resets the image and
        // hides the delete control a media row may have left visible.
        if (getItemViewType(position) == 1) {
            // Add button
            holder.mediaImage.setImageResource(R.drawable.add_img);
            holder.mediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time rather than the bind-time position,
                    // since earlier deletions shift rows without rebinding this handler;
                    // NO_POSITION means the row is already leaving.
                    int removePosition = holder.getAdapterPosition();
                    if (removePosition != RecyclerView.NO_POSITION) {
                        // 删除数据源并通知适配器
                        selectedMedia.remove(removePosition);
                        notifyItemRemoved(removePosition);
                        // Re-shows the add tile when the list drops from full to one below the
                        // cap: with a cap of 9, deleting from 9 items leaves 8, so a row is
                        // inserted at index 8 for the tile.
                        if (selectedMedia.size() == maxSelectNum - 1) {
                            notifyItemInserted(selectedMedia.size());
                        }
                        // Rebinds the rows from the removed index onward, because each of them
                        // shifted up by one.
                        notifyItemRangeChanged(removePosition, selectedMedia.size());
                        itemRemovedListener.onItemRemoved(removePosition);
                    }
                }
            });
            LocalMedia media = selectedMedia.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A cut item that was not compressed shows the cut path, and any compressed item shows
            // the compressed path, so a cut-and-compressed item shows the compressed file; all
            // other items show the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Logs the compressed size in kilobytes by integer division, e.g. a 250000-byte
                // file logs 244k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label shows for items where isPictureType returns TYPE_VIDEO, and always
            // for audio.
            holder.durationText.setVisibility(pictureType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            // Audio rows force the duration label visible even when the video check above hid it,
            // and each branch sets a different leading drawable on the label.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.audio_icon);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            holder.durationText.setText(DateUtils.timeParse(duration));
            // Audio items get a fixed placeholder image instead of a Glide load of the file.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mediaImage.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Center-crops into the tile, shows a colour placeholder while loading, and lets
                // Glide cache both the source data and the transformed result on disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.white_txt_color)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // 创建 RequestBuilder 并加载图片
                RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext())
                        .load(path);
                // 应用配置选项到 RequestBuilder
                requestBuilder.apply(options);
                // 加载图片并指定目标 ImageView
                requestBuilder.into(holder.mediaImage);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.image);
                // Only the exact value "true" under key loding2 hides the spinner and clears its
                // animation; a missing key returns the default, which is not "true", so the
                // spinner shows and animates.
                SharedPreferences sharedPreferences = context.getSharedPreferences("loding2", Context.MODE_PRIVATE);
                String loding2 = sharedPreferences.getString("loding2", "");
                if (loding2.equals("true")) {
                    holder.loadingImage.setVisibility(View.GONE);
                    holder.loadingImage.clearAnimation();
                } else {
                    holder.loadingImage.setVisibility(View.VISIBLE);
                    holder.loadingImage.setAnimation(animation);
                }
            }
            // Only holders bound after setOnMediaClickListener get the click handler. Rows bound
            // earlier keep their old state until they are rebound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the live position, which can be NO_POSITION while the row is
                        // being removed.
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onMediaClick(adapterPosition, v);
                    }
                });
            }

        }
    }

    // 定义接口
    public interface OnMediaClickListener {
        void onMediaClick(int position, View v);
    }

    // 创建接口变量
    private OnMediaClickListener itemClickListener;

    // 定义一个方法来注册客户端监听器
    public void setOnMediaClickListener(OnMediaClickListener listener) {
        // onBindViewHolder reads this field for media rows only; the add tile never uses it.
        this.itemClickListener = listener;
    }


    /**
     * Caches the four child views of item_picture so binding skips repeated lookups; loadingImage
     * is the spinner overlay toggled by the loding2 preference.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        private ImageView mediaImage, loadingImage;
        private LinearLayout deleteLayout;
        private TextView durationText;

        public MediaViewHolder(View itemView) {
            super(itemView);
            mediaImage = itemView.findViewById(R.id.ivPic);
            deleteLayout = itemView.findViewById(R.id.ll_del);
            durationText = itemView.findViewById(R.id.tv_duration);
            loadingImage = itemView.findViewById(R.id.image);
        }
    }
}
