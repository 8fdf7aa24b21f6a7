/*
 * Declares one request that adds a main-business entry from a description and type, with session,
 * sign and token.
 */
package app.callback;

import android.content.Context;

/**
 * The requests MainBusinessPresenter serves; each answer reaches its MainBusinessView.
 */
public interface MainBusinessContract {

    void addMainBusiness(Context context, String userId, String sessionId, String sign, String description, String type, String token);
}
