/*
 * Reloads the first page for MyCodeShoppingActivity after a pull-to-refresh: it resets the shared
 * pageNum to 1 so showShoppingCode clears and refills productList, resends the same product ids,
 * token and user id, then closes the header and turns load-more back on.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.SelProListByProIdListBean;

public class ShoppingRefreshTask implements Runnable {
    public final ShoppingLoadingListener listener;

    public ShoppingRefreshTask(ShoppingLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.pageNum = 1;
        SelProListByProIdListBean bean = new SelProListByProIdListBean();
        bean.setPageNum(listener.activity.pageNum);
        bean.setPageSize(15);
        bean.setProIdList(listener.productIds);
        listener.activity.getPresenter().loadProductList(listener.activity, bean, listener.token, Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");
        // The header closes right after sending, not when the reply arrives.
        listener.activity.recyclerView.refreshComplete();
        listener.activity.recyclerView.setLoadingMoreEnabled(true);
    }
}
