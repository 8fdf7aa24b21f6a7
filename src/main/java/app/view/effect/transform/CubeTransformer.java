/*
 * Rotates pages about a vertical edge, each side pivoting on the opposite edge, and clears the
 * rotation on offscreen pages.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---立方体
 */
public class CubeTransformer extends BaseTransformer {

    /**
     * 页面旋转的最大角度
     */
    public float maxRotation = 90.0f;

    @Override
    public void transformOffscreen(View page, float position) {
        // Resetting the rotation keeps a page that left mid-turn from staying tilted when it comes
        // back.
        page.setRotationY(0);
    }

    /**
     * The outgoing page turns about its right edge, like the left face of a cube.
     */
    @Override
    public void transformLeft(View page, float position) {
        page.setPivotX(page.getWidth());
        page.setPivotY(page.getHeight() * 0.5f);
        // The angle is maxRotation times position, so -0.5 gives -45 degrees.
        page.setRotationY(maxRotation * position);
    }

    /**
     * The incoming page turns about its left edge.
     */
    @Override
    public void transformRight(View page, float position) {
        page.setPivotX(0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(maxRotation * position);
    }

}
