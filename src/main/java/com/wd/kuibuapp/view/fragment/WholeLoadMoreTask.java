/*
 * Performs one load-more step on the fragment held by LoadingListenerImpl, asking its presenter
 * for the next page of 15 orders in the "all" state with the listener's token and user id.
 */
package com.wd.kuibuapp.view.fragment;

public class WholeLoadMoreTask implements Runnable {
    public final LoadingListenerImpl listener;
    public WholeLoadMoreTask(LoadingListenerImpl listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        // page is advanced before the request, so showMyOrder appends. loadMoreComplete runs once
        // the request is sent, not when data arrives.
        listener.fragment.page++;
        // Nothing here compares against a total, so each pull asks for one more page: three pulls
        // after a refresh request pages 2, 3 and 4.
        listener.fragment.getPresenter().loadMyOrders(
                listener.fragment.getActivity(),
                listener.accountToken,
                Integer.parseInt(listener.userId),
                "all",
                listener.fragment.page,
                15,
                listener.fragment.packageInfo.versionName,
                "android"
        );
        // 通知加载更多完成
        listener.fragment.xRecyclerView.loadMoreComplete();
    }
}
