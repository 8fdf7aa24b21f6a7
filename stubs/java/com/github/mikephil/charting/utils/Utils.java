// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): not the library, a small replacement that keeps what is set and draws nothing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system density; MPAndroidChart reads metrics set by Utils.init and returns dp
        // unchanged before that.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
