/*
 * Handles the pay button. After the fast-click guard, it opens the activity's payment pop-up at
 * the bottom, dims the window and wires up the dismiss and payment-row listeners. Each of those
 * listeners reads the activity, token, id and user ID kept here.
 */
package com.wd.kuibuapp.view.activity;

import android.view.Gravity;
import android.view.View;

import app.ui.util.ClickUtils;

public class PayButtonListener implements View.OnClickListener {

    public final NewSpecialParticularsActivity activity;

    public final String accountToken;

    public final int id;

    public final String userId;

    public PayButtonListener(NewSpecialParticularsActivity activity, String accountToken, int id, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.id = id;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        // Prevent clicking too fast
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Show the pop-up window
        activity.popupWindow.setFocusable(true);
        activity.popupWindow.showAtLocation(activity.popupView, Gravity.BOTTOM, 0, 0);
        activity.setWindowAlpha(0.7f);
        activity.popupWindow.setOnDismissListener(new PopupDismissListener(this));

        // Listeners are attached again on each click, replacing the previous ones on the same
        // rows.
        activity.alipayLayout.setOnClickListener(new AlipayClickListener(this));

        activity.weixinLayout.setOnClickListener(new WeixinClickListener(this));
    }

}
