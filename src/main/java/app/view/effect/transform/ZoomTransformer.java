/*
 * Shrinks and fades pages as they leave the centre, down to minScale and minAlpha, and shifts them
 * toward the centre; off-screen pages are hidden.
 */
package app.view.effect.transform;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 滚动效果---缩放
 */
public class ZoomTransformer extends BaseTransformer {

    /**
     * 页面切换时的最小缩放率
     */
    public float minScale = 0.85f;
    /**
     * 页面切换时的最小透明度
     */
    public float minAlpha = 0.65f;

    @Override
    public void transformOffscreen(View page, float position) {
        ViewCompat.setAlpha(page, 0);
    }

    @Override
    public void transformLeft(View page, float position) {
        // The scale follows the distance but stops at minScale: at -0.1 it is 0.9, and from -0.15
        // outward it is 0.85.
        float scale = Math.max(minScale, 1 + position);
        float vMargin = page.getHeight() * (1 - scale) / 2;
        float hMargin = page.getWidth() * (1 - scale) / 2;
        // hMargin is the horizontal gap that shrinking leaves on each side; moving right by it,
        // less half of the vertical gap, pulls the left page toward the centre.
        page.setTranslationX(hMargin - vMargin / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Maps scale linearly onto alpha: scale 0.85 gives 0.65, scale 1 gives 1, and scale 0.9
        // gives 0.65+(0.05/0.15)*0.35 ≈ 0.767. minScale must stay below 1, because at 1 the
        // division yields a NaN alpha.
        page.setAlpha(minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha));
    }

    @Override
    public void transformRight(View page, float position) {
        float scale = Math.max(minScale, 1 - position);
        float vMargin = page.getHeight() * (1 - scale) / 2;
        float hMargin = page.getWidth() * (1 - scale) / 2;
        // Mirrors the left case with the signs flipped, so the right page moves left, toward the
        // centre.
        page.setTranslationX(-hMargin + vMargin / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha));
    }

}
