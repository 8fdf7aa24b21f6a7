/*
 * Leaves every page property untouched in all three hooks, so pages move with plain ViewPager
 * scrolling. create also falls back to this class.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---默认(无效果)
 */
public class DefaultTransformer extends BaseTransformer {

    @Override
    public void transformOffscreen(View page, float position) {
    }

    @Override
    public void transformLeft(View page, float position) {
    }

    @Override
    public void transformRight(View page, float position) {
    }

}
