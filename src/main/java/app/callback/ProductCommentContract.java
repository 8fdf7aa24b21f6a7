package app.callback;

import android.content.Context;

/**
 * The requests ProductCommentPresenter serves; each answer reaches its ProductCommentView.
 */
public interface ProductCommentContract {

    void loadProductComments(Context context, String userId, int sellerId, int page, int count, String sign, String nonce);
}
