/*
 * Handles a tap on row C of the period popup while the saler filter owns it. It closes the popup,
 * shows the 30-day text on the date range label, and reloads saler data with period code 3.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class SalerLast30DaysListener implements View.OnClickListener {
    private SalerPeriodFilterListener filterListener;

    public SalerLast30DaysListener(SalerPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getPeriodPopup().dismiss();
        filterListener.activity.getDateRangeLabel().setText("最近30天");
        filterListener.activity.getPresenter().loadSalerData(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 3, filterListener.activity.packageInfo.versionName, "android");
    }
}
