package app.callback;

import android.content.Context;

/**
 * The requests VisitRecordPresenter serves; each answer reaches its VisitRecordView.
 */
public interface VisitRecordContract {

    void loadVisitRecords(Context context, String userId, int page, int count, int status, int type, String sign, String time);

    void deleteVisitRecord(Context context, String userId, int page, int count, String sign, String time);
}
