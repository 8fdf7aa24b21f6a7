/*
 * Declares one request for a single remind, given custRemindId, an int type and status, accId and
 * sig.
 */
package app.callback;

import android.content.Context;

/**
 * The requests UserRemindDetailsPresenter serves; each answer reaches its UserRemindView.
 */
public interface IUserRemindPresenter {

    void loadUserRemind(Context context, String custRemindId, int type, int status, String accId, String sig);
}
