package app.callback;

import android.content.Context;

/**
 * The requests RedeemCodePresenter serves; each answer reaches its RedeemCodeView.
 */
public interface RedeemCodeContract {

    void loadRedeemCodeList(Context context, String custRemindId, int pcId, int pagination, int status, String modifiedBy, String sig);

    void loadRedeemCodeById(Context context, String salerAccid, int redeemCodeId, int pcId, String modifiedBy, String sig);
}
