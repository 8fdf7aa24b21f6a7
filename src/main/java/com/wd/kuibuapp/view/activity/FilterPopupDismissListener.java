/*
 * Restores full window opacity when the popup closes. It reaches the activity through the click
 * listener it was built with.
 */
package com.wd.kuibuapp.view.activity;

import android.widget.PopupWindow;

public class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SkuPopupClickListener clickListener;

    public FilterPopupDismissListener(SkuPopupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDismiss() {
        clickListener.activity.setWindowAlpha(1f);
    }
}
