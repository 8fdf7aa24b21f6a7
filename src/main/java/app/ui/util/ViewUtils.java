/*
 * Grows a view's hit rect by size on every side, so size 10 turns a 100×40 view into a 120×60
 * target.
 */
package app.ui.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * 扩大控件的点击区域：在父布局上为控件设置 TouchDelegate，四边各向外扩 size 像素。
 */
public class ViewUtils {

    public static void expandTouchArea(final View view, final int size) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.top -= size;
                rect.bottom += size;
                rect.left -= size;
                rect.right += size;
                // A parent holds a single TouchDelegate, so expanding two children of the same
                // parent leaves only the last one enlarged.
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
