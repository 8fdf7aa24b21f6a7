/*
 * Runs one delayed load-more step: when cardList already holds total entries it shows a
 * no-more-data toast and disables load-more; otherwise it advances the activity's page and
 * requests that page with the same arguments as the first load.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

public class LoadMoreTask implements Runnable {
    public final PagingListener pagingListener;

    public LoadMoreTask(PagingListener pagingListener) {
        this.pagingListener = pagingListener;
    }

    @Override
    public void run() {
        // With 15 cards per page and total 40, pages 1 to 3 give 15+15+10 = 40 entries, so the
        // next attempt stops here.
        if (ClientCardActivity.getCardList(pagingListener.activity).size() == ClientCardActivity.getTotal(pagingListener.activity)) {
            ToastUtils.show("暂时没有数据了");
            ClientCardActivity.getRecyclerView(pagingListener.activity).loadMoreComplete();
            ClientCardActivity.getRecyclerView(pagingListener.activity).setLoadingMoreEnabled(false);
        } else {
            ClientCardActivity.takeNextPage(pagingListener.activity);
            // The footer spinner is ended as soon as the request is sent, not when its response
            // arrives.
            ClientCardActivity.getRecyclerView(pagingListener.activity).loadMoreComplete();
            pagingListener.activity.getPresenter().loadMyServicesCard(pagingListener.activity, pagingListener.accountToken, pagingListener.userId, 15, ClientCardActivity.getCardType(pagingListener.activity), ClientCardActivity.getPageNum(pagingListener.activity), pagingListener.activity.packageInfo.versionName, "android", "", 0);
        }
    }
}
