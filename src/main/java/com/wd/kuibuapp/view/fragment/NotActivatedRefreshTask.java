/*
 * Performs a pull-to-refresh for the same not-activated gift card list: it rewinds the fragment's
 * page to 1 and re-requests the first 15 rows from GiftCardListPresenter with the listener's token
 * and user id. The page counter is shared with NotActivatedLoadMoreTask, so the next load-more
 * after a refresh asks for page 2.
 */
package com.wd.kuibuapp.view.fragment;

import androidx.fragment.app.FragmentActivity;

import app.presenter.GiftCardListPresenter;

public class NotActivatedRefreshTask implements Runnable {
    public final RefreshLoadListener listener;

    public NotActivatedRefreshTask(RefreshLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Page 1 makes the response replace the list instead of adding to it.
        MygiftcardisnitactivatingFragment.setPage(listener.fragment, 1);
        GiftCardListPresenter presenter = listener.fragment.getPresenter();
        FragmentActivity activity = listener.fragment.getActivity();
        String str = listener.accountToken;
        int userId = Integer.parseInt(listener.userId);
        // Read back right after setPage, so it is always 1 here.
        int page = MygiftcardisnitactivatingFragment.getPage(listener.fragment);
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
        // Stops the refresh indicator as soon as the request is sent, and turns load-more back on
        // for the new list.
        MygiftcardisnitactivatingFragment.getRecyclerView(listener.fragment).refreshComplete();
        MygiftcardisnitactivatingFragment.getRecyclerView(listener.fragment).setLoadingMoreEnabled(true);
    }
}
