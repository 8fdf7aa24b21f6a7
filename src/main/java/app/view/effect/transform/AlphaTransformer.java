/*
 * Fades pages linearly from full opacity at the centre down to minAlpha at one page away, and
 * hides off-screen pages entirely.
 */
package app.view.effect.transform;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 滚动效果---透明度
 */
public class AlphaTransformer extends BaseTransformer {

    /**
     * 最小的比例值
     */
    public float minAlpha = 0.4f;

    @Override
    public void transformOffscreen(View page, float position) {
        ViewCompat.setAlpha(page, 0);
    }

    @Override
    public void transformLeft(View page, float position) {
        // At position -1 the alpha is minAlpha (0.4); at -0.5 it is 0.6*0.5+0.4 = 0.7; at 0 it is
        // 1.
        page.setAlpha((1 - minAlpha) * (position + 1) + minAlpha);
    }

    @Override
    public void transformRight(View page, float position) {
        page.setAlpha((1 - minAlpha) * (1 - position) + minAlpha);
    }

}
