/*
 * Shrinks pages vertically as they move off-centre, never below 0.9 of their height.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---缩放
 */
public class ScaleTransformer extends BaseTransformer {

    @Override
    public void transformOffscreen(View page, float position) {
        page.setScaleY(0.9f);
    }

    @Override
    public void transformLeft(View page, float position) {
        // Clamped: at -0.05 the scale is 0.95, but from -0.1 outward it stays at 0.9, the same
        // value used off-screen.
        page.setScaleY(Math.max(0.9f, 1.0f - Math.abs(position)));
    }

    @Override
    public void transformRight(View page, float position) {
        page.setScaleY(Math.max(0.9f, 1.0f - Math.abs(position)));
    }

}
