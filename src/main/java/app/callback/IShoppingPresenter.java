/*
 * Declares two requests carrying the same app, signature, version and device fields: the whole
 * shopping list, and the goods of one SecondClassifyId fetched page by page through PageNumber.
 */
package app.callback;

import android.content.Context;

/**
 * The requests ShoppingListPresenter serves; each answer reaches its ShoppingView.
 */
public interface IShoppingPresenter {

    void loadShoppingList(Context context, String userId, String AppId, String ReqSign, String ApkVersionName, String IntImei);

    void loadClassifiedGoods(Context context, String userId, String IntImei, String ReqSign, int SecondClassifyId, int PageNumber, String AppId, String ApkVersionName);
}
