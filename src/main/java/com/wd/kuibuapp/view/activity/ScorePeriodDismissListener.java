/*
 * Restores full window opacity when the filter popup closes. This undoes the 0.7 dimming that
 * ScorePeriodFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class ScorePeriodDismissListener implements PopupWindow.OnDismissListener {
    private ScorePeriodFilterListener filterListener;

    public ScorePeriodDismissListener(ScorePeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
