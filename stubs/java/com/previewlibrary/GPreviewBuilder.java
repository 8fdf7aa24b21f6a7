// Stand-in for ZoomPreviewPicture (com.previewlibrary): not the library, a small replacement.
// start() opens GPreviewActivity with the URLs of the list it was given and the start index.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    public static final String KEY_URLS = "imageUrls";
    public static final String KEY_POSITION = "position";

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent.setClass(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        ArrayList<String> urls = new ArrayList<>();
        for (T info : imgUrls) {
            urls.add(info.getUrl());
        }
        // Only URLs go into the Intent, so the thumbnail bounds that the library passes for its
        // zoom-in animation are dropped.
        intent.putStringArrayListExtra(KEY_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * Stored but never read by GPreviewActivity here, like isDrag and type, so the library's
     * drag-to-close and page indicator don't appear.
     */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra("isSingleFling", isSingleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean isDrag) {
        intent.putExtra("isDrag", isDrag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra("type", type);
        return this;
    }

    public void start() {
        // Starts with the default window transition, while the library's start also sets the
        // pending transition to none so that its own zoom-in shows.
        activity.startActivity(intent);
    }

    public enum IndicatorType {
        Dot
    }
}
