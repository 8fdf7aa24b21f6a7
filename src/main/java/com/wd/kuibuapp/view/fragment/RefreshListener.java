/*
 * Turns XRecyclerView pull-to-refresh and load-more gestures into RefreshTask and LoadMoreTask,
 * each posted 500 ms later. It holds the fragment and the credentials that both tasks read.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RefreshListener implements XRecyclerView.LoadingListener {

    public final ArticleFragment articleFragment;
    public final String userId;
    public final String accountToken;

    public RefreshListener(ArticleFragment articleFragment, String accountToken, String userId) {
        this.articleFragment = articleFragment;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // new Handler() binds to the calling thread's looper, so the task runs on that same
        // thread.
        Handler handler = new Handler();
        handler.postDelayed(new RefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        Handler handler = new Handler();
        handler.postDelayed(new LoadMoreTask(this), 500);
    }
}
