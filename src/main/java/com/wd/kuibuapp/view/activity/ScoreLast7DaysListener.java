/*
 * Handles a tap on the first row of the shared filter popup while the score filter owns it. It
 * closes the popup, shows the 7-day text on the amount label, and reloads trade info with period
 * code 1.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class ScoreLast7DaysListener implements View.OnClickListener {
    private ScorePeriodFilterListener filterListener;

    public ScoreLast7DaysListener(ScorePeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getFilterPopup().dismiss();
        filterListener.activity.getAmountLabel().setText("最近7天");
        filterListener.activity.getPresenter().loadTradeInfo(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 1, filterListener.activity.packageInfo.versionName, "android");
    }
}
