/*
 * Runs one load-more step for MyCodeShoppingActivity, posted by ShoppingLoadingListener. When
 * productList already holds total items it shows a toast and closes the footer; otherwise it
 * raises the activity's pageNum, closes the footer at once and requests that page with the
 * listener's ids, token and user id.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.SelProListByProIdListBean;

import app.ui.util.ToastUtils;

public class ShoppingLoadMoreTask implements Runnable {
    public final ShoppingLoadingListener listener;

    public ShoppingLoadMoreTask(ShoppingLoadingListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        if (listener.activity.productList.size() == listener.activity.total) {
            ToastUtils.show("暂时没有数据了");
            listener.activity.recyclerView.loadMoreComplete();
        } else {
            // Raised before the request so showShoppingCode, reading the same field, appends the
            // reply instead of replacing the list.
            listener.activity.pageNum++;
            listener.activity.recyclerView.loadMoreComplete();
            SelProListByProIdListBean bean = new SelProListByProIdListBean();
            bean.setPageNum(listener.activity.pageNum);
            bean.setPageSize(15);
            bean.setProIdList(listener.productIds);
            listener.activity.getPresenter().loadProductList(listener.activity, bean, listener.token, Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");
        }
    }
}
