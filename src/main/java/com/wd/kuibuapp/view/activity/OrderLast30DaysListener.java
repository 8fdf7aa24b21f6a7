/*
 * Handles a tap on the second row of the shared filter popup while the order filter owns it. It
 * closes the popup, shows the 30-day text on the order label, and reloads saler read time with
 * period code 2.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class OrderLast30DaysListener implements View.OnClickListener {
    private OrderPeriodFilterListener filterListener;

    public OrderLast30DaysListener(OrderPeriodFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        filterListener.activity.getFilterPopup().dismiss();
        filterListener.activity.getOrderLabel().setText("最近30天");
        filterListener.activity.getPresenter().loadSalerReadTime(filterListener.activity, filterListener.token, Integer.parseInt(filterListener.userId), 2, filterListener.activity.packageInfo.versionName, "android");
    }
}
