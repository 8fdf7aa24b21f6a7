/*
 * Runnable that reloads the gift-card list from page 1 through the activity's presenter, taking
 * the activity, account token and user id from the GiftCardLoadingListener it is built with.
 */
package com.wd.kuibuapp.view.activity;

import app.presenter.GiftCardListPresenter;

class GiftCardRefreshTask implements Runnable {
    private final GiftCardLoadingListener listener;

    GiftCardRefreshTask(GiftCardLoadingListener giftCardLoadingListener) {
        this.listener = giftCardLoadingListener;
    }

    @Override
    public void run() {
        // The page is reset to 1 before the request. refreshComplete runs as soon as the request
        // is sent, and load-more is switched back on.
        MainGiftCardActivity.setPage(listener.activity, 1);
        GiftCardListPresenter presenter = listener.activity.getPresenter();
        // Requests 15 items per page. The page argument is read back through getPage, so it is the
        // 1 that was just set.
        presenter.loadGiftCards(listener.activity,
                listener.accountToken,
                Integer.parseInt(listener.userId), MainGiftCardActivity.getPage(listener.activity),
                15,
                1, listener.activity.packageInfo.versionName, "android");

        MainGiftCardActivity.getRecyclerView(listener.activity).refreshComplete();
        MainGiftCardActivity.getRecyclerView(listener.activity).setLoadingMoreEnabled(true);
    }
}
