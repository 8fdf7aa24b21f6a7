/*
 * Performs a pull-to-refresh on the same order list: it rewinds the shared page counter to 1 and
 * reloads the first 15 "all" orders using LoadingListenerImpl's fragment, token and user id.
 * WholeLoadMoreTask advances that same counter, so the next load-more asks for page 2.
 */
package com.wd.kuibuapp.view.fragment;

/**
 * 刷新任务
 */

public class WholeRefreshTask implements Runnable {
    public final LoadingListenerImpl listener;
    public WholeRefreshTask(LoadingListenerImpl listener) {
        this.listener = listener;
    }
    @Override
    public void run() {

        // Resetting page to 1 makes showMyOrder clear and replace the list. refreshComplete runs
        // as soon as the request is issued, before any response.
        listener.fragment.page=1;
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
        // 通知刷新完成
        listener.fragment.xRecyclerView.refreshComplete();
    }
}
