/*
 * Load-more handler for a product comments list. It reads list, total, page and xRecyclerView from
 * the listener's activity, then either stops paging or asks the presenter for the next page of 15.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

public class CommentLoadMoreTask implements Runnable {

    public final CommentLoadingListener listener;

    public CommentLoadMoreTask(CommentLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Once the loaded count equals the server total, load-more is disabled until CommentRefreshTask
        // enables it again.
        if (listener.activity.list.size() == listener.activity.total) {

            ToastUtils.show("暂时没有数据了");

            listener.activity.xRecyclerView.loadMoreComplete();

            listener.activity.xRecyclerView.setLoadingMoreEnabled(false);
        } else {

            // Incremented before the request so the next page is fetched and showProductComments
            // appends it.
            listener.activity.page++;

            listener.activity.xRecyclerView.loadMoreComplete();

            // The page size of 15 must match the refresh task's, because page numbers count
            // 15-item pages; a mismatch would repeat or skip comments.
            listener.activity.getPresenter().loadProductComments(listener.activity, listener.accountToken, listener.activity.page, 15, Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");

        }
    }

}
