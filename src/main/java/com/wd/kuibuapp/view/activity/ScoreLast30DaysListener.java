/*
 * Handles a tap on the second row of the shared filter popup while the score filter owns it. It
 * closes the popup, shows the 30-day text on the amount label, and reloads trade info with period
 * code 2.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class ScoreLast30DaysListener implements View.OnClickListener {
    private ScorePeriodFilterListener filterListener;

    public ScoreLast30DaysListener(ScorePeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getFilterPopup().dismiss();
        filterListener.activity.getAmountLabel().setText("最近30天");
        filterListener.activity.getPresenter().loadTradeInfo(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 2, filterListener.activity.packageInfo.versionName, "android");
    }
}
