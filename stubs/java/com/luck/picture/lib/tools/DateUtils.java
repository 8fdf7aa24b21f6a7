// Stand-in for PictureSelector 2.x (com.luck.picture.lib.tools): not the library, a small replacement.
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** A duration in milliseconds as "mm:ss", e.g. 75000 → "01:15". */
    public static String timeParse(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
