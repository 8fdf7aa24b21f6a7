/*
 * Runs when the activation dialog's confirm button is clicked. It finds the card id at the stored
 * position in the fragment's dataList and asks the fragment's presenter to update that card's
 * status.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.view.View;

import app.presenter.GiftCardListPresenter;

public class ActivateConfirmListener implements View.OnClickListener {
    public final ActivateListener listener;
    public final int position;

    public ActivateConfirmListener(ActivateListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GiftCardListPresenter presenter = listener.fragment.getPresenter();
        Context context = listener.fragment.getContext();
        // The stored userId has to be a numeric string for Integer.parseInt. The card is looked up
        // in dataList when confirm is pressed, not when the dialog opened.
        presenter.updateGiftCardStatus(
            context,
            listener.accountToken,
            Integer.parseInt(listener.userId),
            MygiftcardisnitactivatingFragment.getDataList(listener.fragment).get(position).getId(),
            listener.fragment.packageInfo.versionName,
            "android"
        );
    }
}
