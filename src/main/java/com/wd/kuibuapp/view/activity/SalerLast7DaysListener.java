/*
 * Handles a tap on row B of the period popup while the saler filter owns it. It closes the popup,
 * shows the 7-day text on the date range label, and reloads saler data with period code 2.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class SalerLast7DaysListener implements View.OnClickListener {
    private SalerPeriodFilterListener filterListener;

    public SalerLast7DaysListener(SalerPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getPeriodPopup().dismiss();
        filterListener.activity.getDateRangeLabel().setText("最近7天");
        filterListener.activity.getPresenter().loadSalerData(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 2, filterListener.activity.packageInfo.versionName, "android");
    }
}
