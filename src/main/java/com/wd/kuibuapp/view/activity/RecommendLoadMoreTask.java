/*
 * Performs the delayed load-more step for the recommendation list on ProductDetailsActivity. It
 * reads and advances paging state through the activity's static accessors, and takes label and
 * sortValue from the owning RefreshLoadListener.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

/**
 * Runs 500 ms after a load-more gesture.
 */
public class RecommendLoadMoreTask implements Runnable {
    /**
     * Provides the activity plus the label and sortValue sent with each page request.
     */
    public final RefreshLoadListener refreshListener;

    public RecommendLoadMoreTask(RefreshLoadListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // If the loaded list already holds the total count, no request is made. The load-more
        // footer is closed in both branches.
        if (ProductDetailsActivity.getProductPageList(refreshListener.activity).size() == ProductDetailsActivity.getTotalCount(refreshListener.activity)) {
            // Example: 16 loaded of 16 total ends here, while 16 of 20 goes on to request the next
            // page.
            ToastUtils.show("暂时没有数据了");
            ProductDetailsActivity.getRecommendList(refreshListener.activity).loadMoreComplete();
        } else {
            // The page is advanced before the request so it fetches the next page of 8 items.
            // sortValue must parse as an int or parseInt throws.
            ProductDetailsActivity.nextPageNo(refreshListener.activity);
            // The footer is closed before the request is sent, so it does not wait for the data to
            // arrive.
            ProductDetailsActivity.getRecommendList(refreshListener.activity).loadMoreComplete();
            refreshListener.activity.getPresenter().loadRecommendDetail(refreshListener.activity, refreshListener.label,
                    ProductDetailsActivity.getProductId(refreshListener.activity), Integer.parseInt(refreshListener.sortValue),
                    ProductDetailsActivity.getPageNo(refreshListener.activity), 8, refreshListener.activity.packageInfo.versionName,
                    "android");
        }
    }
}
