/*
 * Handles the confirm button of the give-card dialog: a click sends the give request for the card
 * at the captured position, with the credentials, client id and app version held by the parent
 * listener and its activity.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

class GiftConfirmClickListener implements View.OnClickListener {
    private final GiftConfirmListener listener;
    private final int position;

    GiftConfirmClickListener(GiftConfirmListener giftConfirmListener, int position) {
        this.listener = giftConfirmListener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // userId and clientId are strings parsed here, so non-numeric text throws
        // NumberFormatException.
        listener.activity.getPresenter()
                .sendGiftCard(
                        listener.activity,
                        listener.accountToken,
                        Integer.parseInt(listener.userId), MainGiftCardActivity.getCardList(listener.activity).get(position).getId(),
                        Integer.parseInt(listener.clientId), listener.activity.packageInfo.versionName, "android");
    }

}
