/*
 * Runnable that, when run, acts on the recommendation list of the activity held by its
 * RefreshLoadListener.
 */
package com.wd.kuibuapp.view.activity;

public class RecommendRefreshTask implements Runnable {
    public final RefreshLoadListener refreshListener;

    public RecommendRefreshTask(RefreshLoadListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Refresh only closes the header; no data is reloaded.
     */
    @Override
    public void run() {
        ProductDetailsActivity.getRecommendList(refreshListener.activity).refreshComplete();
    }
}
