/*
 * Reloads HistoricalActivity from the first page: resets page to 1, requests 15 items, ends the
 * refresh animation and re-enables load more.
 */
package com.wd.kuibuapp.view.activity;

/**
 * onRefresh方法延迟执行
 * */
public class HistoricalRefreshTask implements Runnable {
    public final HistoricalRefreshListener refreshListener;

    public HistoricalRefreshTask(HistoricalRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // The reset comes first so the response takes the page-1 branch in showHistoryActivity,
        // which clears the list and re-checks the empty state.
        HistoricalActivity.setPage(refreshListener.activity, 1);
        refreshListener.activity.getPresenter().loadSelHistoryActivity(refreshListener.activity, refreshListener.accountToken, Integer.parseInt(refreshListener.userId), refreshListener.activity.packageInfo.versionName, "android", HistoricalActivity.getPage(refreshListener.activity),15);
        // refreshComplete runs right after the request is issued, not when the response arrives.
        HistoricalActivity.getRecyclerView(refreshListener.activity).refreshComplete();
        // Load more is switched back on so paging can start again from page 2.
        HistoricalActivity.getRecyclerView(refreshListener.activity).setLoadingMoreEnabled(true);
    }
}
