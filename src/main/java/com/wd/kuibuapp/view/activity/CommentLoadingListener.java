/*
 * Sends the comment list's pull-to-refresh and load-more gestures to delayed tasks. Each task is
 * built from this listener, so it can reach the activity, token and user ID held here.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommentLoadingListener implements XRecyclerView.LoadingListener {

    public final MycontentActivity activity;

    public final String accountToken;

    public final String userId;

    public CommentLoadingListener(MycontentActivity activity, String accountToken, String userId) {
        this.activity = activity;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        // A new Handler on the calling thread posts the task after 500 ms.
        new Handler().postDelayed(new CommentRefreshTask(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new CommentLoadMoreTask(this), 500);
    }

}
