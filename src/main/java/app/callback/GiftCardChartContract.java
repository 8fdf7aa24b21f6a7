/*
 * Declares gift card statistics requests, all keyed by userId and commercialTenantId; only the
 * month request adds a month string.
 */
package app.callback;

import android.content.Context;

/**
 * The requests GiftCardPresenter serves; each answer reaches its GiftCardChartCallback.
 */
public interface GiftCardChartContract {

    void loadGiftCardMonthData(Context context, String userId, int commercialTenantId, String sessionId, String type, String sign, String month);

    void loadYearDataChart(Context context, String userId, int commercialTenantId, String sessionId, String type, String sign);

    /**
     * Parameter order differs from the other requests here: sign comes before type, and sessionId
     * comes last.
     */
    void loadGiftCardYearData(Context context, String userId, int commercialTenantId, String sign, String type, String sessionId);

    void loadSelGiftCardRecord(Context context, String userId, int commercialTenantId, String sessionId, String type);
}
