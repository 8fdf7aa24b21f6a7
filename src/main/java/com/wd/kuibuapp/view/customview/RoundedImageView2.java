package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;

//圆角图片，即 roundedimageview 库的控件
public class RoundedImageView2 extends com.makeramen.roundedimageview.RoundedImageView {
    public RoundedImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
