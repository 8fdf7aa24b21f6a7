/*
 * Tilts pages around their bottom centre, reaching maxAngle degrees at one page away, and resets
 * rotation once a page is off-screen.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---旋转
 */
public class RotateTransformer extends BaseTransformer {

    /**
     * 最大角度
     */
    public float maxAngle = 15f;

    @Override
    public void transformOffscreen(View page, float position) {
        page.setPivotX(page.getMeasuredWidth() * 0.5F);
        // The pivot at the bottom centre makes the page swing from below. Measured sizes are used
        // here.
        page.setPivotY(page.getMeasuredHeight());
        page.setRotation(0);
    }

    @Override
    public void transformLeft(View page, float position) {
        // At position -1 the page tilts -15 degrees and at 0.5 it tilts 7.5, so the rotation grows
        // linearly with distance.
        float degree = maxAngle * position;
        page.setPivotX(page.getMeasuredWidth() * 0.5F);
        page.setPivotY(page.getMeasuredHeight());
        page.setRotation(degree);
    }

    @Override
    public void transformRight(View page, float position) {
        // One formula covers both sides because the sign of position sets the tilt direction.
        transformLeft(page, position);
    }

}
