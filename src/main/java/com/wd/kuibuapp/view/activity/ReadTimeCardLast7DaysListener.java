/*
 * Handles a tap on the first row of the shared filter popup while the read-time card filter owns
 * it. It closes the popup, shows the 7-day text on the read-time label, and loads saler users by
 * saler number with period code 1.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class ReadTimeCardLast7DaysListener implements View.OnClickListener {
    private ReadTimeCardFilterListener filterListener;

    public ReadTimeCardLast7DaysListener(ReadTimeCardFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getFilterPopup().dismiss();
        filterListener.activity.getReadTimeLabel().setText("最近7天");
        filterListener.activity.getPresenter().loadSalerUserBySalerNum(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 1, filterListener.activity.packageInfo.versionName, "android");
    }
}
