/*
 * Restores full window opacity when the period popup closes. This undoes the 0.7 dimming that
 * SalerPeriodFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class SalerPeriodDismissListener implements PopupWindow.OnDismissListener {
    private SalerPeriodFilterListener filterListener;

    public SalerPeriodDismissListener(SalerPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
