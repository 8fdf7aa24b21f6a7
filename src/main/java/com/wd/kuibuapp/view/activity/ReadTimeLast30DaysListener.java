/*
 * Handles a tap on the second row of the shared filter popup while the read-time label filter owns
 * it. It closes the popup, shows the 30-day text on the read-time label, and loads saler users by
 * saler number with period code 2.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class ReadTimeLast30DaysListener implements View.OnClickListener {
    private ReadTimePeriodFilterListener filterListener;

    public ReadTimeLast30DaysListener(ReadTimePeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getFilterPopup().dismiss();
        filterListener.activity.getReadTimeLabel().setText("最近30天");
        filterListener.activity.getPresenter().loadSalerUserBySalerNum(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 2, filterListener.activity.packageInfo.versionName, "android");
    }
}
