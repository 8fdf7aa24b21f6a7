package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;

//同 AutoHeightViewPager
public class AutoHeight2ViewPager extends AutoHeightViewPager {
    public AutoHeight2ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
