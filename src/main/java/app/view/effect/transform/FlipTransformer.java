/*
 * Turns pages around their vertical axis while holding them in place, and hides each page once it
 * has turned past 90 degrees.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---翻转
 */
public class FlipTransformer extends BaseTransformer {

    @Override
    public void transformLeft(View page, float position) {
        // Cancels the normal scroll offset, so the page stays over the same spot and only the
        // rotation changes.
        page.setTranslationX(-page.getWidth() * position);
        page.setRotationY(180f * position);
        // At position -0.5 the rotation is 180*-0.5 = -90 degrees, edge-on; from there on the page
        // would face away, so it is hidden.
        if (position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void transformRight(View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
        page.setRotationY(180f * position);
        // Mirror of the left case: at 0.5 the page is at 90 degrees, and from there on it is
        // invisible.
        if (position < 0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void transformOffscreen(View page, float position) {
    }

}
