package app.callback;

import android.content.Context;

/**
 * The requests MessagePresenter serves; each answer reaches its OrderTemplateView.
 */
public interface MessageContract {

    void loadOrderByTemplate(Context context, String userId, int page, String sign, int time, String k, String t);

    void loadMessageById(Context context, String userId, int page, int showCount, String k, String sign);
}
