/*
 * Reloads the cancelled list from page 1, so the next response replaces dataList. It then ends the
 * refresh spinner and turns load-more back on.
 */
package com.wd.kuibuapp.view.fragment;

public class CancelledRefreshTask implements Runnable {
    public final CancelledLoadListener listener;

    public CancelledRefreshTask(CancelledLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.pageIndex = 1;
        listener.fragment.getPresenter().loadGiftCards(listener.fragment.getActivity(), listener.token,
                Integer.parseInt(listener.userId),  listener.fragment.pageIndex,  15, 3, listener.fragment.packageInfo.versionName, "android");
        // The spinner ends as soon as the request is issued, not when the response arrives.
        listener.fragment.recyclerView.refreshComplete();
        listener.fragment.recyclerView.setLoadingMoreEnabled(true);
    }
}
