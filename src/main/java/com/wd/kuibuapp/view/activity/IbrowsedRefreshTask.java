/*
 * Restarts IbrowsedActivity's list from page 1: resets the page, requests 15 items, ends the pull
 * animation and turns load more back on.
 */
package com.wd.kuibuapp.view.activity;

/**
 * 刷新
 * */
public class IbrowsedRefreshTask implements Runnable {
    public final IbrowsedRefreshListener refreshListener;

    public IbrowsedRefreshTask(IbrowsedRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // Setting page 1 first makes showWatchedArticles clear the list and recheck the empty
        // state when the response arrives.
        IbrowsedActivity.setPage(refreshListener.activity, 1);
        refreshListener.activity.getPresenter().loadWatchArticles(refreshListener.activity,refreshListener.accountToken, Integer.parseInt(refreshListener.userId), refreshListener.activity.packageInfo.versionName, "android", IbrowsedActivity.getPage(refreshListener.activity), 15);
        // The refresh animation ends as soon as the request is issued, not on its response.
        IbrowsedActivity.getRecyclerView(refreshListener.activity).refreshComplete();
        IbrowsedActivity.getRecyclerView(refreshListener.activity).setLoadingMoreEnabled(true);
    }
}
