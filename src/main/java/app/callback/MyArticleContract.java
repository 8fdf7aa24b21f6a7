package app.callback;

import android.content.Context;

/**
 * The requests ArticleCollectionPresenter serves; each answer reaches its MyArticleCallback.
 */
public interface MyArticleContract {

    void loadArticles(Context context, String userId, String AppId, int PageNumber, int PageSize, String ReqSign, String ApkVersionName);
}
