/*
 * Runs one delayed load-more step for the payment-success goods grid, using the activity's static
 * paging accessors: when every reported item is already loaded it shows a no-more-data toast,
 * otherwise it requests the next page of 15.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

public class PaymentLoadMoreTask  implements Runnable{
    public final PaymentLoadingListener listener;

    public PaymentLoadMoreTask(PaymentLoadingListener listener) {

        this.listener = listener;
    }

    @Override
    public void run() {

        if (PaymentSuccessfulActivity.getGoodsList(listener.activity).size() == PaymentSuccessfulActivity.getTotal22(listener.activity)) {
            ToastUtils.show("暂时没有数据了");
            PaymentSuccessfulActivity.getRecyclerView(listener.activity).loadMoreComplete();
        } else {
            // nextPage increments first, so getPage below sends the new value, e.g. 1 becomes 2.
            PaymentSuccessfulActivity.nextPage(listener.activity);
            PaymentSuccessfulActivity.getRecyclerView(listener.activity).loadMoreComplete();
            listener.activity.getPresenter().loadClassifiedGoods(listener.activity, "PRO_B_D", listener.accountToken, listener.userId, PaymentSuccessfulActivity.getPage(listener.activity), 15, listener.activity.packageInfo.versionName, "android");
        }
    }
}
