/*
 * Reloads GoodsFragment from page one and turns load more back on, which GoodsLoadMoreTask
 * switches off once every product is loaded.
 */
package com.wd.kuibuapp.view.fragment;

public class GoodsRefreshTask implements Runnable {

    public final GoodsLoadingListener listener;

    public GoodsRefreshTask(GoodsLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.setPage(1);

        listener.fragment.getPresenter().loadMyProducts(listener.fragment.getActivity(), listener.token, listener.userId, listener.fragment.getPage(), 15, listener.fragment.packageInfo.versionName, "android");
        // refreshComplete runs right after the request is sent, not when its reply arrives.
        listener.fragment.getRecyclerView().refreshComplete();

        listener.fragment.getRecyclerView().setLoadingMoreEnabled(true);
    }
}
