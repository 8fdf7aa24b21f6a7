/*
 * Runs one load-more step for the in-use list. If every reported card is already held, it stops;
 * otherwise it advances the page and requests it with the same arguments as the first load.
 */
package com.wd.kuibuapp.view.fragment;

import app.ui.util.ToastUtils;

public class InUseLoadMoreTask implements Runnable {
    public final InUseLoadListener listener;

    public InUseLoadMoreTask(InUseLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A size equal to the total ends paging. For example, 45 held with total 45 shows the
        // toast and closes the footer without a request.
        if (listener.fragment.dataList.size() == listener.fragment.total) {
            ToastUtils.show("暂时没有数据了");
            listener.fragment.recyclerView.loadMoreComplete();
        } else {
            // Increments before the request, so the response is appended instead of replacing page
            // 1.
            listener.fragment.pageIndex++;
            listener.fragment.recyclerView.loadMoreComplete();
            listener.fragment.getPresenter().loadGiftCards(listener.fragment.getActivity(), listener.token,
                    Integer.parseInt(listener.userId),  listener.fragment.pageIndex,  15, 2, listener.fragment.packageInfo.versionName, "android");
        }
    }
}
