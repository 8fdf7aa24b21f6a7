/*
 * Restores full window opacity when the filter popup closes. This undoes the 0.7 dimming that
 * ConversionPeriodFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class ConversionPeriodDismissListener implements PopupWindow.OnDismissListener {
    private ConversionPeriodFilterListener filterListener;

    public ConversionPeriodDismissListener(ConversionPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
