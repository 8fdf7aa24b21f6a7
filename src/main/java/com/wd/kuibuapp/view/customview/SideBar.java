/*
 * Draws a fixed column of 27 index letters, A to Z and then #, each in an equal slice of the
 * view's height, and turns a touch's y position into one of them. While the finger is down or
 * moving, onTouchEvent maps y to a slice index and reports the letter to the listener only when
 * the slice changes. selected holds the last reported index, and any other action resets it so the
 * next press reports again.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

//字母索引条，按下或滑过字母时通知监听
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;
    /**
     * -1 means no letter is held, so any letter counts as a change.
     */
    private int selected = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Wrap content is one narrow column with a 16dp row per letter.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the wanted size is 48 by 16 x 2 x 27 = 864 px, which resolveSize then fits
        // to the parent's spec.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (16 * density * LETTERS.length), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits half a cell plus half the text size below the slice top, which
            // roughly centres the glyph in its slice.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    /**
     * Each letter owns an equal slice of the height. A letter is reported once when the finger
     * enters its slice.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 864 and y 100 give 100 / 864 x 27 = 3.1, so index 3, which is D. The
        // cast truncates toward zero, so a y just above the top still gives 0; only a y at least
        // one slice above the top, or past the bottom, fails the range check.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != selected && index >= 0 && index < LETTERS.length) {
                    selected = index;
                    if (listener != null) {
                        listener.onItemSelected(LETTERS[index]);
                    }
                }
                // Returning true for the down event keeps the rest of the gesture's events coming
                // to this view.
                return true;
            default:
                selected = -1;
                return true;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String letter);
    }
}
