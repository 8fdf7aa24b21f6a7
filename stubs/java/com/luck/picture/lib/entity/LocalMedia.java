// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not the library, a small replacement.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One chosen media file. The stand-in never crops or compresses, so the cut and compress paths
 * stay empty.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean cut;
    private boolean compressed;
    private String pictureType = "image/jpeg";
    private int mimeType = 1;
    private long duration;

    public LocalMedia() {
    }

    public LocalMedia(String path, String pictureType, int mimeType) {
        this.path = path;
        this.pictureType = pictureType;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }
}
