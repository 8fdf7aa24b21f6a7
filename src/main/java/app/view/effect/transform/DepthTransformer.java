/*
 * Keeps the left page at full size and in place, while the right page is held still and fades and
 * shrinks toward minScale as it moves away. Off-screen pages get alpha 0.
 */
package app.view.effect.transform;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 滚动效果---深度
 */
public class DepthTransformer extends BaseTransformer {

    /**
     * 页面切换时的最小缩放率
     */
    public float minScale = 0.8f; // 0~1，默认为0.8

    @Override
    public void transformOffscreen(View page, float position) {
        ViewCompat.setAlpha(page, 0);
    }

    @Override
    public void transformLeft(View page, float position) {
        // Resets all four properties because a page that was on the right keeps the fade, offset
        // and scale that transformRight set on it.
        page.setAlpha(1);
        page.setTranslationX(0);
        page.setScaleX(1);
        page.setScaleY(1);
    }

    @Override
    public void transformRight(View page, float position) {
        page.setAlpha(1 - position);
        // Cancels the scroll offset, so the right page stays where it is while the left page
        // scrolls away.
        page.setTranslationX(-page.getWidth() * position);
        // A scale factor despite its name: at position 0.5 with minScale 0.8 it is 0.8+0.2*0.5 =
        // 0.9.
        float alpha = minScale + (1 - minScale) * (1 - position);
        page.setScaleX(alpha);
        page.setScaleY(alpha);
    }

}
