// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not the library, a small replacement.
package com.luck.picture.lib.config;

/**
 * Media kinds: 1 image, 2 video, 3 audio; a LocalMedia's picture type is a MIME type such as
 * "image/jpeg" or "video/mp4".
 */
public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }

    /** MIME filter of a media kind, for the pick Intent. */
    public static String mimeFilter(int mimeType) {
        return mimeType == ofAudio() ? "audio/*" : mimeType == PictureConfig.TYPE_VIDEO ? "video/*" : "image/*";
    }
}
