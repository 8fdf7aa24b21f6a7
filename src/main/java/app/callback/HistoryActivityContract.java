package app.callback;

import android.content.Context;

/**
 * The requests ActivityHistoryPresenter serves; each answer reaches its HistoryActivityView.
 */
public interface HistoryActivityContract {

    void loadSelHistoryActivity(Context context, String userId, int size, String type, String sign, int commercialTenantId, int orderId);
}
