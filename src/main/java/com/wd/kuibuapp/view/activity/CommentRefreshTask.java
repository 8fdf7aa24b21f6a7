/*
 * Pull-to-refresh handler for the product comments list. Through its listener's activity it resets
 * the shared page counter, reloads from the first page, ends the refresh indicator and re-enables
 * load-more.
 */
package com.wd.kuibuapp.view.activity;

public class CommentRefreshTask implements Runnable {

    public final CommentLoadingListener listener;

    public CommentRefreshTask(CommentLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        // Resetting to page 1 makes the response replace the list instead of appending to it.
        listener.activity.page = 1;

        // Calling the get product comments method of the activity's presenter
        listener.activity.getPresenter().loadProductComments(listener.activity, listener.accountToken, listener.activity.page, 15, Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");

        // The indicator ends right after loadProductComments returns, without waiting for a reply.
        listener.activity.xRecyclerView.refreshComplete();

        // Re-enables load-more, which CommentLoadMoreTask turns off after reaching the total.
        listener.activity.xRecyclerView.setLoadingMoreEnabled(true);

    }

}
