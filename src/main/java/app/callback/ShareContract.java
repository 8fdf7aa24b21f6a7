/*
 * Declares two paged requests, one for the user's shared articles and one for shared products,
 * each signed with k, sign and time.
 */
package app.callback;

import android.content.Context;

/**
 * The requests SharePresenter serves; each answer reaches its ShareView.
 */
public interface ShareContract {

    void loadMyShareArticles(Context context, String userId, int page, String k, String sign, String time);

    void loadShareProducts(Context context, String userId, int page, String k, String sign, String time);
}
