/*
 * Declares one order-details request taking commercialTenantId and a String type, plus userId,
 * sessionId and sign.
 */
package app.callback;

import android.content.Context;

/**
 * The requests OrderDetailsPresenter serves; each answer reaches its OrderDetailsCallback.
 */
public interface OrderDetailsContract {

    void loadOrderDetails(Context context, String userId, String sessionId, int commercialTenantId, String type, String sign);
}
