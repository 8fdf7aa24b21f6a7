/*
 * Reloads the appointment list from the first page and turns load-more back on, because
 * ServiceRecordLoadMoreTask may have switched it off.
 */
package com.wd.kuibuapp.view.activity;

public class ServiceRecordRefreshTask implements Runnable {
    public final ServiceRecordLoadListener listener;

    public ServiceRecordRefreshTask(ServiceRecordLoadListener refreshLoadListener) {
        this.listener=refreshLoadListener;
    }

    @Override
    public void run() {
        // page is reset first so the response replaces the list. The spinner is closed right after
        // the request is issued.
        listener.activity.page = 1;
        // Uses the same page size of 15 and the same "YYAZ" type as load-more, so appended pages
        // line up with this first page.
        listener.activity.getPresenter().loadAppointmentRecords(listener.activity,listener.accountToken,Integer.parseInt(listener.userId),listener.activity.packageInfo.versionName,"android",15,listener.activity.page,"YYAZ");
        listener.activity.recyclerView.refreshComplete();
        listener.activity.recyclerView.setLoadingMoreEnabled(true);
    }
}
