/*
 * A SeekBar that ignores a press landing on the track outside the thumb, so the value changes only
 * by dragging the thumb; all other handling is AppCompatSeekBar's.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

//滑动验证条：只能按住滑块拖动，拖到最右端(进度等于最大值)即验证通过
public class VerificationSeekBar extends AppCompatSeekBar {
    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A press that does not start on the thumb is refused, so tapping the track cannot jump the
     * progress to the end. Before the thumb is placed (empty bounds) every press is taken.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            Rect bounds = getThumb().getBounds();
            // Turns the view x into the thumb's frame: the thumb is drawn after a shift of left
            // padding minus thumb offset, so that shift is undone here.
            float x = event.getX() - getPaddingLeft() + getThumbOffset();
            if (!bounds.isEmpty() && (x < bounds.left || x > bounds.right)) {
                // Refusing ACTION_DOWN means the rest of this gesture is not delivered to the
                // view.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
