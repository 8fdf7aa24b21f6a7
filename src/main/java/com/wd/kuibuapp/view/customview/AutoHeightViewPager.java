/*
 * A ViewPager that sizes its height to the page at the current item. Each page is measured at the
 * pager's content width with no height limit, and vertical padding is then added back.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

//高度随当前页面内容变化的viewpager
public class AutoHeightViewPager extends ViewPager {
    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the height of the page at the current item (the child laid out at its scroll offset),
     * or the tallest page while none is laid out there yet. Callers request a layout on page change. The
     * first super call adds the pages, the second applies the height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is the content width; every page is measured exactly this wide.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its full natural height.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            tallest = Math.max(tallest, child.getMeasuredHeight());
            // Pages sit side by side at multiples of the width. With width 1000 and current item
            // 2, the matching child's left edge is the left padding plus 2000. Children with width
            // 0 have not been laid out yet and are skipped.
            if (child.getWidth() > 0 && child.getLeft() - getPaddingLeft() == getCurrentItem() * width) {
                height = child.getMeasuredHeight();
            }
        }
        if (height == 0) {
            height = tallest;
        }
        // Padding is added back because the chosen height covers the page content only.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }
}
