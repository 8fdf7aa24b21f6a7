/*
 * Handles a tap on the first row of the shared filter popup while the conversion filter owns it.
 * It closes the popup, shows the 7-day text on the order label, and reloads saler read time with
 * period code 1.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class ConversionLast7DaysListener implements View.OnClickListener {
    private ConversionPeriodFilterListener filterListener;

    public ConversionLast7DaysListener(ConversionPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getFilterPopup().dismiss();
        filterListener.activity.getOrderLabel().setText("最近7天");
        filterListener.activity.getPresenter().loadSalerReadTime(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 1, filterListener.activity.packageInfo.versionName, "android");
    }
}
