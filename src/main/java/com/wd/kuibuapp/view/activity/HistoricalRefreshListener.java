/*
 * Receives XRecyclerView pull-to-refresh and load-more events for HistoricalActivity and runs each
 * as a task 500 ms later. It holds the activity plus the token and user id that those tasks pass
 * to the presenter.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HistoricalRefreshListener implements XRecyclerView.LoadingListener {
    public final HistoricalActivity activity;
    public final String accountToken;
    public final String userId;

    public HistoricalRefreshListener(HistoricalActivity activity, String accountToken, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // 刷新数据的逻辑
        new Handler().postDelayed(new HistoricalRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        // 加载更多数据的逻辑
        new Handler().postDelayed(new HistoricalLoadMoreTask(this), 500);
    }
}
