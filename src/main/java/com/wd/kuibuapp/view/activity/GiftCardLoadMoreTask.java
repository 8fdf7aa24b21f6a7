/*
 * Load-more handler for MainGiftCardActivity's card list. It reaches the card list, total, page
 * and recycler view through that activity's static accessors, and the presenter through the
 * listener's activity. The page counter it advances is the same one that GiftCardRefreshTask works
 * with. The class is package-private, so only code in this package can create it.
 */
package com.wd.kuibuapp.view.activity;

import app.presenter.GiftCardListPresenter;
import app.ui.util.ToastUtils;

class GiftCardLoadMoreTask implements Runnable {
    /**
     * Supplies the activity, account token and user id string for every request.
     */
    private final GiftCardLoadingListener listener;

    GiftCardLoadMoreTask(GiftCardLoadingListener giftCardLoadingListener) {
        this.listener = giftCardLoadingListener;
    }

    /**
     * When cardList already holds total items, load-more is turned off until GiftCardRefreshTask turns it
     * back on. Otherwise the next page is requested. For example, with 15 of 40 loaded on page 1,
     * page 2 is fetched.
     */
    @Override
    public void run() {
        int size = MainGiftCardActivity.getCardList(listener.activity).size();
        if (size == MainGiftCardActivity.getTotal(listener.activity)) {
            ToastUtils.show("暂时没有数据了");

            MainGiftCardActivity.getRecyclerView(listener.activity).loadMoreComplete();
            MainGiftCardActivity.getRecyclerView(listener.activity).setLoadingMoreEnabled(false);
        } else {
            // The return value is ignored. getPage below reads the incremented page.
            MainGiftCardActivity.nextPage(listener.activity);
            MainGiftCardActivity.getRecyclerView(listener.activity).loadMoreComplete();
            GiftCardListPresenter presenter = listener.activity.getPresenter();
            // The argument order is user id, page, page size 15, then a fixed 1, followed by the
            // version name and platform.
            presenter.loadGiftCards(listener.activity,
                    listener.accountToken,
                    Integer.parseInt(listener.userId), MainGiftCardActivity.getPage(listener.activity),
                    15,
                    1, listener.activity.packageInfo.versionName, "android");
        }
    }
}
