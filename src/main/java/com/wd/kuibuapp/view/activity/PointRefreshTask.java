/*
 * Restarts the points-exchange grid from page 1, then ends the refresh spinner and re-enables
 * load-more.
 */
package com.wd.kuibuapp.view.activity;

public class PointRefreshTask implements Runnable {

    public final PointLoadingListener listener;

    public PointRefreshTask(PointLoadingListener listener) {

        this.listener = listener;
    }

    @Override
    public void run() {
        // Page 1 makes showPickOfTheWeekDetail clear goodsList; load-more is re-enabled after
        // PointLoadMoreTask may have disabled it.
        PointExchangeActivity.setPage(listener.activity,1);
        listener.activity.getPresenter().getPickOfTheWeek(listener.activity, "SCORE_A_A", listener.accountToken, listener.userId, PointExchangeActivity.getPage(listener.activity), 15, listener.activity.packageInfo.versionName, "android");
        PointExchangeActivity.getRecyclerView(listener.activity).refreshComplete();
        PointExchangeActivity.getRecyclerView(listener.activity).setLoadingMoreEnabled(true);
    }
}
