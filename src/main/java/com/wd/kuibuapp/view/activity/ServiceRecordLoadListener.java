/*
 * Connects an XRecyclerView on ServiceRecordActivity to its paging tasks. Each gesture posts a
 * task that uses the token and user id held here, while page, records and total stay on the
 * activity.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ServiceRecordLoadListener implements XRecyclerView.LoadingListener {
    /**
     * All three fields are fixed at construction, so every later page request uses the same token
     * and user id.
     */
    public  final ServiceRecordActivity activity;
    public  final String accountToken;
    public  final String userId;
    public ServiceRecordLoadListener(ServiceRecordActivity activity,String accountToken,String userId) {
        this.activity=activity;
        this.accountToken=accountToken;
        this.userId=userId;
    }

    @Override
    public void onLoadMore() {
        // Both callbacks wait 500 ms on a Handler tied to the calling thread's looper before
        // running their task.
        new Handler().postDelayed(new ServiceRecordLoadMoreTask(this), 500);
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ServiceRecordRefreshTask(this), 500);
    }
}
