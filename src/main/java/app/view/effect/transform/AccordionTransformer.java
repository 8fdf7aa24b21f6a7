/*
 * Squeezes pages horizontally as they scroll away, anchoring the left page at its right edge and
 * the right page at its left edge.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---折叠
 */
public class AccordionTransformer extends BaseTransformer {

    @Override
    public void transformLeft(View page, float position) {
        page.setPivotX(page.getWidth());
        // At position -0.5 the scale is 0.5, and at -1 it reaches 0, so the page collapses into
        // its right edge.
        page.setScaleX(1 + position);
    }

    @Override
    public void transformRight(View page, float position) {
        page.setPivotX(0);
        page.setScaleX(1 - position);
        page.setAlpha(1);
    }

    @Override
    public void transformOffscreen(View page, float position) {
    }

}
