package app.callback;

import android.content.Context;

/**
 * The requests ChatPresenter serves; each answer reaches its ChatCallback.
 */
public interface ChatContract {

    void loadChatRecord(Context context, String userId, int friendUserId, String appId, String reqSign);

    void loadAnswers(Context context, String userId, int questionId, String appId, String reqSign, String apkId, String deviceType);
}
