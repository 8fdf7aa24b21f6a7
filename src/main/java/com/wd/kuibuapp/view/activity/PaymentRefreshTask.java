/*
 * Reloads the payment-success goods grid from the first page, then ends the refresh spinner and
 * turns load-more back on.
 */
package com.wd.kuibuapp.view.activity;

public class PaymentRefreshTask implements Runnable {

    public final PaymentLoadingListener listener;

    public PaymentRefreshTask(PaymentLoadingListener listener) {

        this.listener = listener;
    }

    @Override
    public void run() {
        // Resetting page to 1 before the request makes showClassifiedGoods replace the list
        // instead of appending.
        PaymentSuccessfulActivity.setPage(listener.activity,1);
        listener.activity.getPresenter().loadClassifiedGoods(listener.activity, "PRO_B_D", listener.accountToken, listener.userId, PaymentSuccessfulActivity.getPage(listener.activity), 15, listener.activity.packageInfo.versionName, "android");
        PaymentSuccessfulActivity.getRecyclerView(listener.activity).refreshComplete();
        PaymentSuccessfulActivity.getRecyclerView(listener.activity).setLoadingMoreEnabled(true);
    }
}
