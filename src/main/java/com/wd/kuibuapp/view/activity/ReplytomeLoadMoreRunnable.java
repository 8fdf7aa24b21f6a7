/*
 * Runs one delayed load-more step. When the list already holds totalCount items, it shows a toast
 * and ends the spinner; otherwise it advances page and requests the next 15 items.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.util.ToastUtils;

public class ReplytomeLoadMoreRunnable implements Runnable 
{
    public final ReplytomeLoadingListener listener;

    public ReplytomeLoadMoreRunnable(ReplytomeLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Example: with 40 of 40 loaded, paging stops; with 30 of 40, page goes from 2 to 3.
        if (listener.activity.comments.size() == listener.activity.totalCount) {
            ToastUtils.show("暂时没有数据了");
            listener.activity.recyclerView.loadMoreComplete();
        } else {
            listener.activity.page++;
            listener.activity.recyclerView.loadMoreComplete();
            listener.activity.getPresenter().loadReplyComments(listener.activity, listener.token, Integer.parseInt(listener.userId),
                    listener.activity.packageInfo.versionName, "android", listener.activity.page, 15);
        }
    }
}
