/*
 * Holds a ClientLoadingListener and, when run, uses its activity, token and user id to call the
 * presenter and to reach the activity's client list.
 */
package com.wd.kuibuapp.view.activity;

public class ClientLoadMoreTask implements Runnable {

    public final ClientLoadingListener listener;

    public ClientLoadMoreTask(ClientLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // This requests page 0 with an empty query, same as a full reload, then ends the load-more
        // indicator.
        listener.activity.getPresenter().loadClient(listener.activity, listener.accountToken, 0, listener.userId, "", listener.activity.packageInfo.versionName, "android");
        // Called right after loadClient returns, without waiting for any callback.
        MyClientListActivity.getClientList(listener.activity).loadMoreComplete();
    }
}
