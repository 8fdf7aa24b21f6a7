/*
 * Answers the pull-to-refresh and load-more gestures of an XRecyclerView by posting a task 500 ms
 * later on a Handler bound to the calling thread's looper. Each task receives this listener, so it
 * can read activity, label and sortValue.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RefreshLoadListener implements XRecyclerView.LoadingListener {
    public final ProductDetailsActivity activity;
    public final String sortValue;
    public final String label;

    public RefreshLoadListener(ProductDetailsActivity activity, String label, String sortValue) {
        this.activity = activity;
        this.label = label;
        this.sortValue = sortValue;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new RecommendRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new RecommendLoadMoreTask(this), 500);
    }
}
