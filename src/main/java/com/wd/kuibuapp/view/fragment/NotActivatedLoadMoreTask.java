/*
 * Performs one load-more step for the not-activated gift cards shown by
 * MygiftcardisnitactivatingFragment. The fragment, token and user id come from the
 * RefreshLoadListener passed in. The row list, total and page are read and moved through the
 * fragment's static accessors. It either tells the user there is no more data, or advances the
 * page and asks GiftCardListPresenter for it; NotActivatedRefreshTask shares the same page
 * counter.
 */
package com.wd.kuibuapp.view.fragment;

import androidx.fragment.app.FragmentActivity;

import app.presenter.GiftCardListPresenter;
import app.ui.util.ToastUtils;

public class NotActivatedLoadMoreTask implements Runnable {
    public final RefreshLoadListener listener;

    public NotActivatedLoadMoreTask(RefreshLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Stops when the rows held equal the server total. For example, with total 40, pages of 15
        // give 15, 30, then 40 rows, and the next pull stops.
        int size = MygiftcardisnitactivatingFragment.getDataList(listener.fragment).size();
        if (size == MygiftcardisnitactivatingFragment.getTotal(listener.fragment)) {
            ToastUtils.show("暂时没有数据了");
            MygiftcardisnitactivatingFragment.getRecyclerView(listener.fragment).loadMoreComplete();
        } else {
            // The page is increased first, so the request below asks for the new page: after page
            // 2 it asks for page 3.
            MygiftcardisnitactivatingFragment.nextPage(listener.fragment);
            // The loading footer is closed before the request is sent, not when the response comes
            // back.
            MygiftcardisnitactivatingFragment.getRecyclerView(listener.fragment).loadMoreComplete();
            GiftCardListPresenter presenter = listener.fragment.getPresenter();
            FragmentActivity activity = listener.fragment.getActivity();
            String str = listener.accountToken;
            // The user id held by the listener must be numeric text, or Integer.parseInt throws
            // before any request is sent.
            int userId = Integer.parseInt(listener.userId);
            int page = MygiftcardisnitactivatingFragment.getPage(listener.fragment);
            // Page size 15 and the 1 after it match NotActivatedRefreshTask, so load-more
            // continues the same query that the refresh started.
            presenter.loadGiftCards(
                activity,
                str,
                userId,
                page,
                15,
                1,
                listener.fragment.packageInfo.versionName,
                "android"
            );
        }
    }
}
