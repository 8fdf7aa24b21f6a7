/*
 * Bridges XRecyclerView pull-to-refresh and load-more events to the order fragment: each event
 * posts a task that receives this listener, and with it the fragment, token and user id, run 500
 * ms later.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 订单列表的加载监听器，延迟0.5秒执行刷新或加载更多
 */
public class LoadingListenerImpl implements XRecyclerView.LoadingListener {
    public final WholeFragment fragment;
    public final String accountToken;
    public final String userId;

    public LoadingListenerImpl(WholeFragment fragment, String accountToken, String userId) {
        this.fragment = fragment;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new WholeRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new WholeLoadMoreTask(this), 500);
    }
}
