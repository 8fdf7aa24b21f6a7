/*
 * Runs one delayed load-more step for the points-exchange grid through the activity's static
 * paging accessors: once the loaded count equals the reported total it toasts that no data remains
 * and disables load-more, otherwise it requests the next page of 15.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

public class PointLoadMoreTask  implements Runnable{
    public final PointLoadingListener listener;

    public PointLoadMoreTask(PointLoadingListener listener) {

        this.listener = listener;
    }

    @Override
    public void run() {

        if (PointExchangeActivity.getGoodsList(listener.activity).size() == PointExchangeActivity.getTotal23(listener.activity)) {
            ToastUtils.show("暂时没有数据了");
            PointExchangeActivity.getRecyclerView(listener.activity).loadMoreComplete();
            // Stays off until PointRefreshTask re-enables it.
            PointExchangeActivity.getRecyclerView(listener.activity).setLoadingMoreEnabled(false);
        } else {
            PointExchangeActivity.nextPage(listener.activity);
            PointExchangeActivity.getRecyclerView(listener.activity).loadMoreComplete();
            listener.activity.getPresenter().getPickOfTheWeek(listener.activity, "SCORE_A_A", listener.accountToken, listener.userId, PointExchangeActivity.getPage(listener.activity), 15, listener.activity.packageInfo.versionName, "android");
        }
    }
}
