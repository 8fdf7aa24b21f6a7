/*
 * Handles a tap on row A of the period popup while the trade filter owns it. It closes the popup,
 * shows the cumulative-data text (累计数据) on the date range label, and reloads saler data with
 * period code 1.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class TradeTotalPeriodListener implements View.OnClickListener {
    private TradePeriodFilterListener filterListener;

    public TradeTotalPeriodListener(TradePeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {

        filterListener.activity.getPeriodPopup().dismiss();
        filterListener.activity.getDateRangeLabel().setText("累计数据");

        filterListener.activity.getPresenter().loadSalerData(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 1, filterListener.activity.packageInfo.versionName, "android");

    }
}
