package app.callback;

import android.content.Context;

/**
 * The requests UserRemindPresenter serves; each answer reaches its UserRemindListView.
 */
public interface UserRemindContract {

    void loadUserRemind(Context context, String userId, int page, int count, int status, int type, String sign, String time);

    void deleteUserRemind(Context context, String userId, int page, int count, String sign, String time);
}
