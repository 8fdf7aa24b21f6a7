/*
 * Delayed load-more step for GoodsToBeReceivedFragment: it advances the page, requests it with the
 * stored token and parsed user id, and ends the footer animation. nextPage runs first, so both the
 * request and showMyOrder see the new page.
 */
package com.wd.kuibuapp.view.fragment;

public class OrderLoadMoreTask implements Runnable {

    public final OrderLoadingListener listener;

    public OrderLoadMoreTask(OrderLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.nextPage();
        listener.fragment.getPresenter().loadMyOrders(listener.fragment.getActivity(), listener.token, Integer.parseInt(listener.userId), "send", listener.fragment.getPage(), 15, listener.fragment.packageInfo.versionName, "android");
        listener.fragment.getRecyclerView().loadMoreComplete();
    }
}
