package app.callback;

import android.content.Context;

/**
 * The requests UserConversionPresenter serves; each answer reaches its UserConversionView.
 */
public interface UserConversionContract {

    void loadUserConversion(Context context, String userId, String sessionId, int page, int size, String type, String sign, String keyWords, int commercialTenantId);
}
