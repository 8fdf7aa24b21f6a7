/*
 * Runs one load-more step for GoodsFragment after the listener's delay. If products already holds
 * total items, it shows a no-more-data toast and turns load more off; otherwise it advances the
 * page and requests it.
 */
package com.wd.kuibuapp.view.fragment;

import app.ui.util.ToastUtils;

public class GoodsLoadMoreTask implements Runnable {

    public final GoodsLoadingListener listener;

    public GoodsLoadMoreTask(GoodsLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.fragment.getProducts().size() == listener.fragment.getTotal()) {

            ToastUtils.show("暂时没有数据了");
            listener.fragment.getRecyclerView().loadMoreComplete();

            listener.fragment.getRecyclerView().setLoadingMoreEnabled(false);

        } else {

            // nextPage runs before the request so that both the call and showMyProduct's check of
            // page see the new page number.
            listener.fragment.nextPage();
            listener.fragment.getRecyclerView().loadMoreComplete();

            listener.fragment.getPresenter().loadMyProducts(listener.fragment.getActivity(), listener.token, listener.userId, listener.fragment.getPage(), 15, listener.fragment.packageInfo.versionName, "android");

        }
    }
}
