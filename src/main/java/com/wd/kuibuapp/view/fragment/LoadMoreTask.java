/*
 * Load-more step posted by RefreshListener after a short delay. It reads and changes the
 * fragment's page, list and total through the listener's reference, then either stops paging or
 * requests the next page.
 */
package com.wd.kuibuapp.view.fragment;

import app.ui.util.ToastUtils;

public class LoadMoreTask implements Runnable {

    public final RefreshListener listener;

    public LoadMoreTask(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Exact match with total means everything is loaded. Example: total 30 after two pages of
        // 15 gives size 30, so load-more turns off until RefreshTask enables it again.
        if (listener.articleFragment.articleList.size() == listener.articleFragment.total) {
            ToastUtils.show("暂时没有数据了");
            listener.articleFragment.recyclerView.loadMoreComplete();
            listener.articleFragment.recyclerView.setLoadingMoreEnabled(false);
        } else {
            // Incremented before the request so showMyArticle sees a page above 1 and appends.
            listener.articleFragment.page++;
            listener.articleFragment.recyclerView.loadMoreComplete();
            listener.articleFragment.getPresenter().loadArticles(listener.articleFragment.getActivity(), listener.accountToken, listener.userId, listener.articleFragment.page, 15, listener.articleFragment.packageInfo.versionName, "android");
        }
    }
}
