/*
 * Reloads the first page of replies; resetting page to 1 makes showReplies replace the list
 * instead of appending to it.
 */
package com.wd.kuibuapp.view.activity;

public class ReplytomeRefreshRunnable implements Runnable 
{
    public final ReplytomeLoadingListener listener;

    public ReplytomeRefreshRunnable(ReplytomeLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.page = 1;
        listener.activity.getPresenter().loadReplyComments(listener.activity, listener.token, Integer.parseInt(listener.userId),
                listener.activity.packageInfo.versionName, "android", listener.activity.page, 15);
        // Ends the refresh spinner as soon as the request is issued, then turns load-more back on
        // for the fresh list.
        listener.activity.recyclerView.refreshComplete();
        listener.activity.recyclerView.setLoadingMoreEnabled(true);
    }
}
