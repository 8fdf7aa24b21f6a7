package app.callback;

import android.content.Context;

/**
 * The requests ServiceUserPresenter serves; each answer reaches its ServiceUserView.
 */
public interface ServiceUserContract {

    void loadServiceUsers(Context context, String salerAccid, int pagination, int page, int type, int selType, String userId, String sig);

    void loadUserReports(Context context, String salerAccid, int pagination, int page, int type, int selType, String userId, String sig);
}
