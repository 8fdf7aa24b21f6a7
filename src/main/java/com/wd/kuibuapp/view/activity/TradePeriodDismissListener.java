/*
 * Restores full window opacity when the period popup closes. This undoes the 0.7 dimming that
 * TradePeriodFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class TradePeriodDismissListener implements PopupWindow.OnDismissListener {
    private TradePeriodFilterListener filterListener;

    public TradePeriodDismissListener(TradePeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
