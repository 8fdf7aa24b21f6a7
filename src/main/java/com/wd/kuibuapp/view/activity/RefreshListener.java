/*
 * Loading listener for the records list. Each pull-to-refresh or load-more gesture schedules a
 * task 500 ms later, passing this listener so the task can reach the activity, token and user id
 * held here.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RefreshListener implements XRecyclerView.LoadingListener {
    public final EmbodiedRecordsActivity activity;
    public final String accountToken;
    public final String userId;

    public RefreshListener(EmbodiedRecordsActivity activity, String accountToken, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }
    // 上拉加载更多
    @Override
    public void onLoadMore() {
        // new Handler() binds to the calling thread's Looper, so the delayed task runs on that
        // thread.
        new Handler().postDelayed(new EmbodiedLoadMoreTask(this), 500);
    }

    // 下拉刷新
    @Override

    public void onRefresh() {
        new Handler().postDelayed(new EmbodiedRefreshTask(this), 500);
    }
}
