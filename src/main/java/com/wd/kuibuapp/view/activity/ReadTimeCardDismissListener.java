/*
 * Restores full window opacity when the filter popup closes. This undoes the 0.7 dimming that
 * ReadTimeCardFilterListener applies when it opens the popup.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

class ReadTimeCardDismissListener implements PopupWindow.OnDismissListener {
    private ReadTimeCardFilterListener filterListener;

    public ReadTimeCardDismissListener(ReadTimeCardFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onDismiss() {
        filterListener.activity.setWindowAlpha(1.0f);
    }
}
