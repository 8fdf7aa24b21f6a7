/*
 * Declares three requests about codes, coupons and clients. Each starts with a Context, and the
 * first two take the same int parameters pcId, pagination and status.
 */
package app.callback;

import android.content.Context;

/**
 * The requests ClientCodePresenter serves; each answer reaches its ClientCodeView.
 */
public interface ClientCodeContract {

    void loadMyCode(Context context, String custRemindId, int pcId, int pagination, int status, String modifiedBy, String sig);

    void sendCoupons(Context context, String salerAccid, int pcId, int pagination, int status, String modifiedBy, String sig);

    /**
     * loadClient is the only request here that takes a cpName string, placed last after
     * custRemindId.
     */
    void loadClient(Context context, String salerAccid, int type, String modifiedBy, String sig, String custRemindId, String cpName);
}
