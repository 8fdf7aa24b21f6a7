/*
 * Load-more handler for the embodied records list. It reads records, total and page through
 * EmbodiedRecordsActivity's static accessors, then either shuts off paging or requests the next 15
 * records with the listener's token and user id.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

// 上拉加载更多处理
public class EmbodiedLoadMoreTask implements Runnable {
    public final RefreshListener listener;
    public EmbodiedLoadMoreTask(RefreshListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        // When the loaded count equals the total, load-more is disabled until a refresh turns it
        // on again.
        if (EmbodiedRecordsActivity.getRecords(listener.activity).size() == EmbodiedRecordsActivity.getTotal(listener.activity)) {
            ToastUtils.show("暂时没有数据了");
            EmbodiedRecordsActivity.getRecyclerView(listener.activity).loadMoreComplete();
            EmbodiedRecordsActivity.getRecyclerView(listener.activity).setLoadingMoreEnabled(false);
        } else {
            // The page is advanced before the request, so the following getPage call returns the
            // new page.
            EmbodiedRecordsActivity.nextPage(listener.activity);
            // The indicator ends before the request is even issued.
            EmbodiedRecordsActivity.getRecyclerView(listener.activity).loadMoreComplete();
            // The page size of 15 must match EmbodiedRefreshTask's. If refresh fetched 20, page 2
            // at size 15 would repeat rows 16 to 20.
            listener.activity.getPresenter().loadEmbodiedRecords(listener.activity, listener.accountToken, EmbodiedRecordsActivity.getPage(listener.activity), 15, Integer.parseInt(listener.userId), listener.activity.packageInfo.versionName, "android");
        }
    }
}
