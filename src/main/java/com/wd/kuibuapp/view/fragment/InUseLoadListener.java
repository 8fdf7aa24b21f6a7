/*
 * Bridges the in-use list's pull-to-refresh and load-more gestures to delayed tasks. It keeps the
 * fragment, token and user id that those tasks send with each gift-card request.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class InUseLoadListener implements XRecyclerView.LoadingListener {
    public final MygiftcardisinuseFragment fragment;
    public final String token;
    public final String userId;

    public InUseLoadListener(MygiftcardisinuseFragment fragment, String token, String userId) {
        this.fragment = fragment;
        this.token = token;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // Waits 500 ms on the calling thread's looper before the refresh task runs.
        new Handler().postDelayed(new InUseRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new InUseLoadMoreTask(this), 500);
    }
}
