/*
 * Pie chart that draws through CustomPieChartRenderer and keeps scrolling parents from taking its
 * drags. After the base init runs, the default renderer is replaced. The press point is kept, and
 * once a move strays more than 5 px from it on either axis, the parent is asked not to intercept
 * the rest of the gesture. Every event still reaches the base chart.
 */
package com.wd.kuibuapp.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.PieChart;

import app.common.core.view.support.CustomPieChartRenderer;

public class MyPieChart extends PieChart {
    public MyPieChart(Context context) {
        super(context);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        mRenderer = new CustomPieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint.x = event.getX();
                lastTouchPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if(Math.abs(event.getX() - lastTouchPoint.x) > 5 || Math.abs(event.getY() - lastTouchPoint.y) > 5) getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }

        return super.onTouchEvent(event);
    }

    public PointF lastTouchPoint = new PointF();

}
