package app.callback;

import android.content.Context;

/**
 * The requests FuzzyQueryPresenter serves; each answer reaches its CommodityQueryView.
 */
public interface CommodityQueryContract {

    void loadFuzzyQuery(Context context, int commercialTenantId, int size, String userId, String sessionId, String type, String sign, String keywords);
}
