package app.callback;

import android.content.Context;

/**
 * The requests SalerReportPresenter serves; each answer reaches its SalerUserReportCallback.
 */
public interface SalerUserReportContract {

    void loadSalerReport(Context context, String submitId, int page, int count, String sign, String nonce);
}
