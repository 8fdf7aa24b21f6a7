/*
 * Pull-to-refresh handler for the embodied records list. Using EmbodiedRecordsActivity's static
 * accessors and the listener's token and user id, it sets page 1, requests 15 records, ends the
 * refresh indicator and enables load-more again.
 */
package com.wd.kuibuapp.view.activity;

// 下拉刷新处理
public class EmbodiedRefreshTask implements Runnable {
    public final RefreshListener listener;


    public EmbodiedRefreshTask(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Resetting to page 1 makes showEmbodiedRecords replace the list instead of appending to
        // it.
        EmbodiedRecordsActivity.setPage(listener.activity, 1);
        listener.activity.getPresenter().loadEmbodiedRecords(listener.activity, listener.accountToken, EmbodiedRecordsActivity.getPage(listener.activity), 15, Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");
        // The indicator ends right after the request is issued.
        EmbodiedRecordsActivity.getRecyclerView(listener.activity).refreshComplete();
        // This turns load-more back on after EmbodiedLoadMoreTask switched it off at the end of the list.
        EmbodiedRecordsActivity.getRecyclerView(listener.activity).setLoadingMoreEnabled(true);
    }
}
