/*
 * Restores full window opacity when the payment pop-up closes, undoing the 0.7 dimming that
 * PayButtonListener applies on show.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final PayButtonListener listener;

    public PopupDismissListener(PayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        listener.activity.setWindowAlpha(1f);
    }

}
