/*
 * Pull-to-refresh step: it sets page to 1 so the next response replaces the list, requests the
 * first page again, ends the refresh indicator and re-enables the load-more that LoadMoreTask may
 * have turned off.
 */
package com.wd.kuibuapp.view.fragment;

public class RefreshTask implements Runnable {

    public final RefreshListener listener;

    public RefreshTask(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.articleFragment.page = 1;
        listener.articleFragment.getPresenter().loadArticles(listener.articleFragment.getActivity(), listener.accountToken, listener.userId, listener.articleFragment.page, 15, listener.articleFragment.packageInfo.versionName, "android");
        listener.articleFragment.recyclerView.refreshComplete();
        listener.articleFragment.recyclerView.setLoadingMoreEnabled(true);
    }

}
