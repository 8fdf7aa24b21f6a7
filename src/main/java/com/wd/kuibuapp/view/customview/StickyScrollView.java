/*
 * A ScrollView subclass that only forwards the XML inflation constructor; scrolling and any
 * scroll-change listener are ScrollView's own.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

//页面滚动容器，滚动位置由 setOnScrollChangeListener 通知
public class StickyScrollView extends ScrollView {
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
