/*
 * Restores the activity window to full opacity when the filter popup closes. This undoes the 0.7
 * dimming that AmountPeriodFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class AmountPeriodDismissListener implements PopupWindow.OnDismissListener {
    private AmountPeriodFilterListener filterListener;

    public AmountPeriodDismissListener(AmountPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
