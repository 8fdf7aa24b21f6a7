/*
 * Handles a tap on the pop-up's first payment row. After the fast-click guard, it closes the
 * pop-up and asks the presenter to create an order with payment type "alipay".
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

import app.ui.util.ClickUtils;

/**
 * 支付宝点击事件
 */
public class AlipayClickListener implements View.OnClickListener {

    public final PayButtonListener listener;

    public AlipayClickListener(PayButtonListener listener) {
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

        listener.activity.getPresenter().loadOrderByTemplate(listener.activity, listener.accountToken, listener.id, "alipay", Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");
    }

}
