/*
 * Loads the next page of appointment records, or stops paging once every record is loaded. It
 * reads and changes page, records, total and recyclerView on the activity held by the listener.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

public class ServiceRecordLoadMoreTask   implements Runnable{
    public final ServiceRecordLoadListener listener;

    public ServiceRecordLoadMoreTask(ServiceRecordLoadListener listener) {

        this.listener=listener;
    }

    @Override
    public void run() {
        // Paging stops when the list size equals the server total. Load-more stays disabled until
        // ServiceRecordRefreshTask turns it back on.
        if (listener.activity.records.size() == listener.activity.total) {
            ToastUtils.show("暂时没有数据了");
            listener.activity.recyclerView.loadMoreComplete();
            listener.activity.recyclerView.setLoadingMoreEnabled(false);
        } else {
            // page is incremented before the request, so showAppointmentRecords sees page > 1 and
            // appends.
            listener.activity.page++;
            listener.activity.recyclerView.loadMoreComplete();
            // Each page holds 15 items of type "YYAZ". For example, with 30 of 40 loaded, page
            // goes from 2 to 3 and the request fetches the last 10. userId must parse as an int.
            listener.activity.getPresenter().loadAppointmentRecords(listener.activity,listener.accountToken,Integer.parseInt(listener.userId),listener.activity.packageInfo.versionName,"android",15,listener.activity.page,"YYAZ");
        }
    }
}
