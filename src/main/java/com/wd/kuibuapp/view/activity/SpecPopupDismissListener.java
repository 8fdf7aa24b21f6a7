/*
 * Returns the window to full opacity when the spec popup closes, undoing the 0.7 dimming that
 * SpecButtonClickListener applies on opening.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

public class SpecPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SpecButtonClickListener clickListener;

    public SpecPopupDismissListener(SpecButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDismiss() {
        clickListener.activity.setWindowAlpha(1f);
    }
}
