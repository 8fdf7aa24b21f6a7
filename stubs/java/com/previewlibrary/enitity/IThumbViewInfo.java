// Stand-in for ZoomPreviewPicture (com.previewlibrary): not the library, a small replacement.
package com.previewlibrary.enitity;

/**
 * One image to preview (the app's UserViewInfo implements it).
 */
public interface IThumbViewInfo {
    /**
     * Only getUrl exists here, while the library's interface is Parcelable and also has getBounds.
     */
    String getUrl();
}
