/*
 * Handles a tap on the pop-up's second payment row. After the fast-click guard, it closes the
 * pop-up and asks the presenter to create an order with payment type "weixin".
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

import app.ui.util.ClickUtils;

/**
 * 微信点击事件
 */
public class WeixinClickListener implements View.OnClickListener {

    public final PayButtonListener listener;

    public WeixinClickListener(PayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Prevent clicking too fast
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Dismissing also fires PopupDismissListener, which restores the window alpha before the
        // order request goes out.
        listener.activity.popupWindow.dismiss();

        listener.activity.getPresenter().loadOrderByTemplate(listener.activity, listener.accountToken, listener.id, "weixin", Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");

    }

}
