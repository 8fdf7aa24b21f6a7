/*
 * Click handler that ignores rapid repeat taps, makes the activity's user-name field focusable and
 * focused, then posts a SubmitRunnable 300 ms later. It passes itself, along with the activity and
 * the three strings it holds, to that runnable.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;
import android.view.View;

import app.ui.util.ClickUtils;

/**
 * Click handler that focuses CardActivationActivity's user-name field, then posts
 * SubmitRunnable 300 ms later.
 */
public class FocusClickListener implements View.OnClickListener {

    public final CardActivationActivity activity;
    public final String previousPhone;
    public final String accountToken;
    public final String cardType;

    public FocusClickListener(CardActivationActivity activity, String previousPhone, String accountToken, String cardType) {
        this.activity = activity;
        this.previousPhone = previousPhone;
        this.accountToken = accountToken;
        this.cardType = cardType;
    }

    @Override
    public void onClick(View v) {

        if (ClickUtils.isFastClick()) {
            return;
        }

        // 编辑框获取焦点
        CardActivationActivity.getUserNameEdit(activity).setFocusable(true);
        CardActivationActivity.getUserNameEdit(activity).setFocusableInTouchMode(true);
        CardActivationActivity.getUserNameEdit(activity).requestFocus();


        // 延迟300毫秒执行
        new Handler().postDelayed(new SubmitRunnable(this), 300L);
    }
}
