/*
 * Forwards XRecyclerView refresh and load-more events from IbrowsedActivity to tasks run 500 ms
 * later. It carries the activity, token and user id those tasks need for their requests.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IbrowsedRefreshListener implements XRecyclerView.LoadingListener {
    public final IbrowsedActivity activity;
    public final String accountToken;
    public final String userId;

    public IbrowsedRefreshListener(IbrowsedActivity activity, String accountToken, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // 刷新数据的逻辑
        new Handler().postDelayed(new IbrowsedRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new IbrowsedLoadMoreTask(this), 500);
    }
}
