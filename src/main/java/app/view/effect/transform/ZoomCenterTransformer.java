/*
 * Scales pages about their centre, by 1 + position on one side and 1 - position on the other, and
 * leaves offscreen pages untouched.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---中心缩放
 */
public class ZoomCenterTransformer extends BaseTransformer {

    /**
     * Offscreen pages keep whatever scale they last had.
     */
    @Override
    public void transformOffscreen(View page, float position) {
    }

    /**
     * The outgoing page shrinks toward its centre.
     */
    @Override
    public void transformLeft(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(1 + position);
        // Position -0.25 gives scale 0.75, and -1 gives 0.
        page.setScaleY(1 + position);
    }

    /**
     * The incoming page grows from its centre.
     */
    @Override
    public void transformRight(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(1 - position);
        page.setScaleY(1 - position);
    }

}
