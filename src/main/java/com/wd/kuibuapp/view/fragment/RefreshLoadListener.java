/*
 * Receives XRecyclerView's pull-to-refresh and load-more events. For each one it posts a task
 * after 500 ms, passing itself, which holds the fragment, token and user id.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RefreshLoadListener implements XRecyclerView.LoadingListener {
    public final MygiftcardisnitactivatingFragment fragment;
    public final String accountToken;
    public final String userId;

    public RefreshLoadListener(MygiftcardisnitactivatingFragment fragment, String accountToken, String userId) {
        this.fragment = fragment;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onLoadMore() {
        // new Handler() binds to the calling thread's Looper, so the delayed task runs on that
        // same thread.
        new Handler().postDelayed(new NotActivatedLoadMoreTask(this), 500L);
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new NotActivatedRefreshTask(this), 500L);
    }
}
