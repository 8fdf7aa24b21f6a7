/*
 * Each refresh or load-more gesture on the gift card list posts a task built from this listener,
 * which carries the owning activity, token and user id. The task runs 500 ms later on the calling
 * thread's looper.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class GiftCardLoadingListener implements XRecyclerView.LoadingListener {
    final MainGiftCardActivity activity;

    final String accountToken;
    final String userId;

    GiftCardLoadingListener(MainGiftCardActivity activity, String accountToken, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(
                new GiftCardRefreshTask(GiftCardLoadingListener.this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(
                new GiftCardLoadMoreTask(GiftCardLoadingListener.this), 500);
    }
}
