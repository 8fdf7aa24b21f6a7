package app.callback;

import android.content.Context;

/**
 * The requests LogisticsPresenter serves; each answer reaches its LogisticsCallback.
 */
public interface LogisticsContract {

    void loadLogistics(Context context, String orderId, String sign, String nonce, int trackingPath);

    void loadOrderLogistics(Context context, String logisticsCompanyId, String sign, String nonce);
}
