/*
 * Resets GoodsToBeReceivedFragment to page one and requests it, so showMyOrder replaces the list.
 * refreshComplete is called right after the request is sent, before any reply arrives.
 */
package com.wd.kuibuapp.view.fragment;

public class OrderRefreshTask implements Runnable {

    public final OrderLoadingListener listener;

    public OrderRefreshTask(OrderLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.setPage(1);
        listener.fragment.getPresenter().loadMyOrders(listener.fragment.getActivity(), listener.token, Integer.parseInt(listener.userId), "send", listener.fragment.getPage(), 15, listener.fragment.packageInfo.versionName, "android");
        listener.fragment.getRecyclerView().refreshComplete();
    }
}
