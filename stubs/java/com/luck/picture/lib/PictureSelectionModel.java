// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not the library, a small replacement.
package com.luck.picture.lib;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one pick; forResult starts it. Options the system picker has no use for
 * (span count, format, preview) are kept only.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount = 4;
    private String imageFormat;
    private boolean previewEggs;
    private boolean previewImage;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean isCamera = true;
    private List<LocalMedia> selectionMedia;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel imageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        this.previewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia;
        return this;
    }

    /** Starts the system's picker (or camera) for requestCode. */
    public void forResult(int requestCode) {
        PictureSelector.pendingSelection = selectionMedia == null ? null : new ArrayList<>(selectionMedia);
        PictureSelector.pendingCameraUri = null;
        Intent intent;
        if (camera) {
            // Always a photo, whatever mimeType; the library's openCamera records video or audio
            // for those kinds.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri output = selector.getActivity().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            if (output != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                PictureSelector.pendingCameraUri = output;
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(PictureMimeType.mimeFilter(mimeType));
            // The system picker takes no counts, so maxSelectNum only allows several or one, and
            // minSelectNum and isCamera go unused.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        }
        selector.getActivity().startActivityForResult(intent, requestCode);
    }
}
