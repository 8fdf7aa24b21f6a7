package app.callback;

import android.content.Context;

/**
 * The requests VisitRecordDetailsPresenter serves; each answer reaches its VisitRecordSingleView.
 */
public interface VisitRecordSingleContract {

    void loadVisitRecords(Context context, String userId, int page, int count, String sign, String nonce);
}
