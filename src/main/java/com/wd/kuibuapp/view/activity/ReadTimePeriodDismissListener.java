/*
 * Restores full window opacity when the filter popup closes. This undoes the 0.7 dimming that
 * ReadTimePeriodFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class ReadTimePeriodDismissListener implements PopupWindow.OnDismissListener {
    private ReadTimePeriodFilterListener filterListener;

    public ReadTimePeriodDismissListener(ReadTimePeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
