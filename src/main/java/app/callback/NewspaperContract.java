package app.callback;

import android.content.Context;

/**
 * The requests NewspaperPresenter serves; each answer reaches its NewspaperCallback.
 */
public interface NewspaperContract {

    void loadWeeklyNewspaper(Context context, String userId, int PageSize, int page, String ApkVersionName, String AppId);
}
