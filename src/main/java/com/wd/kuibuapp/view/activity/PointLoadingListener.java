/*
 * Turns XRecyclerView refresh and load-more callbacks for the points-exchange screen into
 * PointRefreshTask and PointLoadMoreTask runs 500 ms later, holding the activity, token and user
 * id they need.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PointLoadingListener implements XRecyclerView.LoadingListener {

    public final PointExchangeActivity activity;
    public final String accountToken;
    public final String userId;

    public PointLoadingListener(PointExchangeActivity activity, String accountToken, String userId) {

        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // Each call makes a Handler on the calling thread's Looper.
        Handler handler = new Handler();
        Runnable runnable = new PointRefreshTask(this);
        handler.postDelayed(runnable, 500);
    }

    @Override
    public void onLoadMore() {

        new Handler().postDelayed(new PointLoadMoreTask(this), 500);
    }
}
