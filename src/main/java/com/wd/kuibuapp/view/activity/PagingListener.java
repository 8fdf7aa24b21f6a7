/*
 * Connects XRecyclerView's pull-to-refresh and load-more gestures to the card page: each gesture
 * posts a RefreshTask or LoadMoreTask, and the tasks read the activity, token and user id held
 * here.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 *  @description : 加载，刷新监听类
 */
public class PagingListener implements XRecyclerView.LoadingListener {
    public final ClientCardActivity activity;
    public final String accountToken;
    public final String userId;

    public PagingListener(ClientCardActivity activity, String accountToken, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // A no-argument Handler posts to the calling thread's looper; the task runs 500 ms later.
        new Handler().postDelayed(new RefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new LoadMoreTask(this), 500);
    }
}
