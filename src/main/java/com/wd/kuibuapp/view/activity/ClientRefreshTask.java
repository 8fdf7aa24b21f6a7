/*
 * Holds a ClientLoadingListener and uses its activity to reach the client list through
 * MyClientListActivity.getClientList.
 */
package com.wd.kuibuapp.view.activity;

public class ClientRefreshTask implements Runnable {

    public final ClientLoadingListener listener;

    public ClientRefreshTask(ClientLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // This only stops the refresh indicator. No data is requested here.
        MyClientListActivity.getClientList(listener.activity).refreshComplete();
    }
}
