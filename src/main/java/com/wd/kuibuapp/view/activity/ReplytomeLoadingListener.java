/*
 * Connects XRecyclerView's pull-to-refresh and load-more gestures to ReplytomeActivity. Each is
 * delayed by 500 ms through a Handler, and the listener passes itself so the runnables can reach
 * the activity, token and user id.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReplytomeLoadingListener implements XRecyclerView.LoadingListener
{
    public final ReplytomeActivity activity;
    public final String token;
    public final String userId;

    public ReplytomeLoadingListener(ReplytomeActivity activity, String token, String userId) {
        this.activity = activity;
        this.token = token;
        this.userId = userId;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ReplytomeRefreshRunnable(this), 500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new ReplytomeLoadMoreRunnable(this), 500);
    }
}
