/*
 * Connects XRecyclerView's pull-to-refresh and load-more gestures to GoodsFragment. It holds the
 * fragment together with the token and user id read in initData, so the tasks can rebuild each
 * request.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GoodsLoadingListener implements XRecyclerView.LoadingListener {

    public final GoodsFragment fragment;
    public final String token;
    public final String userId;

    public GoodsLoadingListener(GoodsFragment fragment, String token, String userId) {
        this.fragment = fragment;
        this.token = token;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // postDelayed on a Handler bound to the calling thread's Looper runs the task after 500
        // ms; onLoadMore does the same with the load-more task.
        new Handler().postDelayed(new GoodsRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new GoodsLoadMoreTask(this), 500);
    }
}
