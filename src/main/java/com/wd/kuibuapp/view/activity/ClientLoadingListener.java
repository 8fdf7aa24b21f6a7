/*
 * Relays XRecyclerView refresh and load-more events to the client list, each deferring a task by
 * 500 ms and handing it this listener so the task can reach the activity, token and user ID.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ClientLoadingListener implements XRecyclerView.LoadingListener {

    public final MyClientListActivity activity;
    public final String accountToken;
    public final String userId;

    public ClientLoadingListener(MyClientListActivity activity, String accountToken, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // The Handler binds to the calling thread's looper, so the task runs on that thread once
        // the delay passes.
        new Handler().postDelayed(new ClientRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new ClientLoadMoreTask(this), 500);
    }
}
