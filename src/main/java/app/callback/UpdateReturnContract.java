/*
 * Declares requests for return orders and for an app update check. loadAppUpdate is the only one
 * with no sig parameter, taking just a Context, commomId and cpName.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ReturnOrderInfoBean;

/**
 * The requests ReturnOrderPresenter serves; each answer reaches its UpdateReturnView.
 */
public interface UpdateReturnContract {

    void loadReturnShopping(Context context, String cpName, String userId, int pagination, String modifiedBy, String sig);

    /**
     * checkReturnOrder carries the order in a ReturnOrderInfoBean and passes its int status last.
     */
    void checkReturnOrder(Context context, String salerAccid, String modifiedBy, String sig, ReturnOrderInfoBean returnOrderInfo, int status);

    void loadAppUpdate(Context context, String commomId, String cpName);
}
