/*
 * Runs one delayed load-more step for HistoricalActivity: it either stops at the end of the list
 * or advances the page and requests it from the presenter. All the state it reads or changes lives
 * on the activity, reached through the listener.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

/**
 * OnLoadMore方法延迟执行
 * */
public class HistoricalLoadMoreTask implements Runnable {
    public final HistoricalRefreshListener refreshListener;

    public HistoricalLoadMoreTask(HistoricalRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // The end is reached when the loaded count equals the server total. With a total of 40 and
        // 15 per page, the list holds 15, then 30, then 40 after page 3, so the next pull only
        // shows the toast.
        if (HistoricalActivity.getEvents(refreshListener.activity).size() == HistoricalActivity.getTotal(refreshListener.activity)) {
            ToastUtils.show("暂时没有数据了");
            HistoricalActivity.getRecyclerView(refreshListener.activity).loadMoreComplete();

        } else {
            // The page must advance before the request, so showHistoryActivity sees a page above 1
            // and appends.
            HistoricalActivity.nextPage(refreshListener.activity);
            // The footer spinner stops here, before the request is made, not when the response
            // arrives.
            HistoricalActivity.getRecyclerView(refreshListener.activity).loadMoreComplete();
            refreshListener.activity.getPresenter().loadSelHistoryActivity(refreshListener.activity, refreshListener.accountToken, Integer.parseInt(refreshListener.userId), refreshListener.activity.packageInfo.versionName, "android", HistoricalActivity.getPage(refreshListener.activity),15);

        }
    }
}
