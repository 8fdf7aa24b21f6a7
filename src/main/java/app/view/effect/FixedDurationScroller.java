/*
 * Scroller subclass whose two startScroll overloads both route to the five-argument base call with
 * the stored duration field.
 */
package app.view.effect;

import android.content.Context;
import android.widget.Scroller;

// 固定滚动时长的Scroller，忽略传入的时长
public class FixedDurationScroller extends Scroller {

    /**
     * Length of every scroll in milliseconds. The constructor overwrites the 800 default, and
     * since the field is public and read at each startScroll, a later change affects only the next
     * scroll.
     */
    public int duration = 800;

    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is shadowed by the field; only this.duration reaches the base
        // class.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

}
