/*
 * Changes only the right page, holding it in place while the left page scrolls away, so the pages
 * appear stacked.
 */
package app.view.effect.transform;

import android.view.View;

/**
 * 滚动效果---堆叠
 */
public class StackTransformer extends BaseTransformer {

    @Override
    public void transformOffscreen(View page, float position) {
    }

    @Override
    public void transformLeft(View page, float position) {
    }

    @Override
    public void transformRight(View page, float position) {
        // Cancels exactly the scroll offset: at position 0.3 on a page 1000 px wide, the shift is
        // -300 px.
        page.setTranslationX(-page.getWidth() * position);
    }

}
