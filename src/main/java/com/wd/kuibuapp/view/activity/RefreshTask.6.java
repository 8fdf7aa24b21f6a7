package com.wd.kuibuapp.view.activity;

public class RefreshTask implements Runnable {
    public final RefreshLoadListener refreshListener;

    public RefreshTask(RefreshLoadListener refreshListener) {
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
