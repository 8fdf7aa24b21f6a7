package app.callback;

import android.content.Context;

/**
 * The requests FrozenPresenter serves; each answer reaches its FrozenUserView.
 */
public interface FrozenUserContract {

    void loadFrozenUsers(Context context, String userId, int page, int showCount, int type, String sign, String time);
}
