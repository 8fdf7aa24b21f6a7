/*
 * Holds both visible pages in place with an opposing translation while scaling and fading them by
 * position, and hides offscreen pages with zero alpha.
 */
package app.view.effect.transform;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 滚动效果---缩放淡出
 */
public class ZoomFadeTransformer extends BaseTransformer {

    @Override
    public void transformOffscreen(View page, float position) {
        // Offscreen pages get zero alpha but keep their last scale and translation.
        ViewCompat.setAlpha(page, 0);
    }

    /**
     * The outgoing page shrinks and fades while it stays in place.
     */
    @Override
    public void transformLeft(View page, float position) {
        // At -0.3 the page is shifted right by 0.3 of its width and scaled and faded to 0.7.
        page.setTranslationX(-page.getWidth() * position);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(1 + position);
        page.setScaleY(1 + position);
        page.setAlpha(1 + position);
    }

    /**
     * Mirrors transformLeft for the incoming page.
     */
    @Override
    public void transformRight(View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(1 - position);
        page.setScaleY(1 - position);
        page.setAlpha(1 - position);
    }

}
