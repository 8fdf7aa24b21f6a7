/*
 * Declares four requests, each taking userId first and sign and nonce last: a gift card list
 * bounded by int startTime and endTime, a status update, a client search by keyword, and a card
 * send.
 */
package app.callback;

import android.content.Context;

/**
 * The requests GiftCardListPresenter serves; each answer reaches its ClientCallback.
 */
public interface IGiftCardPresenter {

    void loadGiftCards(Context context, String userId, int endTime, int startTime, int pageIndex, int oldId, String sign, String nonce);

    void updateGiftCardStatus(Context context, String userId, int offset, int status, String sign, String nonce);

    void loadClient(Context context, String userId, int count, String merchantId, String keyword, String sign, String nonce);

    void sendGiftCard(Context context, String userId, int merchant, int price, int receiverId, String sign, String nonce);
}
