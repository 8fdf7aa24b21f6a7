package com.wd.kuibuapp.view.activity;

import android.os.Handler;
import android.view.View;

import common.app.core.ui.util.ClickUtils;

/**
 * Click handler that focuses CardActivationActivity's user-name field, then posts
 * DelayedFocusRunnable 300 ms later.
 */
public class FocusClickListener implements View.OnClickListener {

    public final CardActivationActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public FocusClickListener(CardActivationActivity activity, String firstValue, String secondValue, String thirdValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public void onClick(View v) {

        if (ClickUtils.isFastClick()) {
            return;
        }

        // 编辑框获取焦点
        CardActivationActivity.getUserNameEdit(activity).setFocusable(true);
        CardActivationActivity.getUserNameEdit(activity).setFocusableInTouchMode(true);
        // Both focusable flags are set above because requestFocus fails on a view that is not
        // focusable.
        CardActivationActivity.getUserNameEdit(activity).requestFocus();


        // 延迟300毫秒执行
        new Handler().postDelayed(new DelayedFocusRunnable(this), 300L);
    }
}
