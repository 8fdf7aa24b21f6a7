/*
 * Handles XRecyclerView refresh and load-more callbacks for the payment-success screen by posting
 * a PaymentRefreshTask or PaymentLoadMoreTask 500 ms later, and holds the activity, token and user
 * id those tasks read.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PaymentLoadingListener implements XRecyclerView.LoadingListener {

    public final PaymentSuccessfulActivity activity;
    public final String accountToken;
    public final String userId;

    public PaymentLoadingListener(PaymentSuccessfulActivity activity, String accountToken, String userId) {

        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        Runnable runnable = new PaymentRefreshTask(this);
        // The Handler posts to the Looper of the thread that calls onRefresh.
        handler.postDelayed(runnable, 500);
    }

    @Override
    public void onLoadMore() {

        new Handler().postDelayed(new PaymentLoadMoreTask(this), 500);
    }
}
