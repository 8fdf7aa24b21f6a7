/*
 * A ring progress view: a full light-gray ring with a blue arc on top that starts at the top of
 * the circle. setProgress stores the value and calls invalidate, so the next onDraw redraws the
 * arc.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//圆环进度条，进度 0~100，负数时逆时针绘制
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 10 dp, converted to pixels using the screen density.
        paint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke on every side so the ring stays inside the padding.
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3F7DFF"));
        // The sweep is 360 * progress / 100 degrees from -90 (top). Progress 25 sweeps 90 degrees
        // clockwise and -25 sweeps 90 degrees counter-clockwise. Values above 100 are not clamped.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
