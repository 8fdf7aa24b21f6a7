/*
 * Performs one delayed load-more step for IbrowsedActivity: it either ends paging once everything
 * is loaded or advances the page and asks the presenter for it.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

/**
 * 加载更多
 * */
public class IbrowsedLoadMoreTask implements Runnable {
    public final IbrowsedRefreshListener refreshListener;

    public IbrowsedLoadMoreTask(IbrowsedRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // The counts must match exactly. With a total of 20, the list holds 15 after page 1 and 20
        // after page 2, so the next pull only shows the toast.
        if (IbrowsedActivity.getArticles(refreshListener.activity).size() == IbrowsedActivity.getTotal(refreshListener.activity)) {
            ToastUtils.show("暂时没有数据了");
            IbrowsedActivity.getRecyclerView(refreshListener.activity).loadMoreComplete();
        } else {
            // The page advances before the request, so the response is appended instead of
            // replacing the list.
            IbrowsedActivity.nextPage(refreshListener.activity);
            // The footer spinner stops here, before the request, rather than when data arrives.
            IbrowsedActivity.getRecyclerView(refreshListener.activity).loadMoreComplete();
            refreshListener.activity.getPresenter().loadWatchArticles(refreshListener.activity,refreshListener.accountToken, Integer.parseInt(refreshListener.userId), refreshListener.activity.packageInfo.versionName, "android", IbrowsedActivity.getPage(refreshListener.activity),15);

        }
    }
}
