// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not the library, a small replacement.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code of a pick. */
    public static final int CHOOSE_REQUEST = 188;
    /** selectionMode: several items may be chosen. */
    public static final int MULTIPLE = 2;
    /** isPictureType(..) of a video. */
    public static final int TYPE_VIDEO = 2;
    /** Extra of the result Intent: the chosen media (ArrayList of LocalMedia). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
