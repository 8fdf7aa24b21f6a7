/*
 * Restores full window opacity when the filter popup closes. This undoes the 0.7 dimming that
 * OrderPeriodFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class OrderPeriodDismissListener implements PopupWindow.OnDismissListener {
    private OrderPeriodFilterListener filterListener;

    public OrderPeriodDismissListener(OrderPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
