/*
 * Leaves the outgoing page at normal size and position while the incoming one scales linearly from
 * minScale up to full size.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---缩放堆叠
 */
public class ZoomStackTransformer extends BaseTransformer {

    /**
     * 页面切换时的最小缩放率
     */
    public float minScale = 0.8f;

    @Override
    public void transformOffscreen(View page, float position) {
    }

    /**
     * The outgoing page slides off normally.
     */
    @Override
    public void transformLeft(View page, float position) {
        // Resets what transformRight may have set while this page was incoming.
        page.setTranslationX(0);
        page.setScaleX(1);
        page.setScaleY(1);
    }

    /**
     * The incoming page stays put under the outgoing one and grows from minScale.
     */
    @Override
    public void transformRight(View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
        // With minScale 0.8, positions 1, 0.5 and 0 give scales 0.8, 0.9 and 1.
        float scale = minScale + (1 - minScale) * (1 - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

}
