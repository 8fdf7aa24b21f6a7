/*
 * Restarts the card list after a pull-to-refresh: it resets the page to 1, requests the first 15
 * cards and re-enables load-more, which LoadMoreTask may have switched off.
 */
package com.wd.kuibuapp.view.activity;

public class RefreshTask implements Runnable {
    public final PagingListener pagingListener;

    public RefreshTask(PagingListener pagingListener) {
        this.pagingListener = pagingListener;
    }

    @Override
    public void run() {
        // pageNum 1 makes showServiceCardList replace the list rather than append to it.
        ClientCardActivity.setPageNum(pagingListener.activity, 1);
        pagingListener.activity.getPresenter().loadMyServicesCard(pagingListener.activity, pagingListener.accountToken, pagingListener.userId, 15, ClientCardActivity.getCardType(pagingListener.activity), ClientCardActivity.getPageNum(pagingListener.activity), pagingListener.activity.packageInfo.versionName, "android", "", 0);
        // The refresh spinner ends as soon as the request has been issued, before any response
        // arrives.
        ClientCardActivity.getRecyclerView(pagingListener.activity).refreshComplete();
        ClientCardActivity.getRecyclerView(pagingListener.activity).setLoadingMoreEnabled(true);
    }
}
