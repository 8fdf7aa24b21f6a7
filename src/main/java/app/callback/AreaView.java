/*
 * Declares five requests, each taking a Context first: a province load by page and showCount,
 * three lookups passing userId, sign, time, kk and an int id, and an address add carrying an
 * okhttp RequestBody.
 */
package app.callback;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * The requests AreaPresenter serves; each answer reaches its CityAddressView.
 */
public interface AreaView {

    void loadProvince(Context context, String page, int showCount);

    void loadCity(Context context, String userId, String sign, String time, String kk, int id);

    void loadAllArea(Context context, String userId, String sign, String time, String kk, int id);

    void loadTown(Context context, String userId, String sign, String time, String kk, int id);

    void addAddress(Context context, String userId, RequestBody body, String time, String k, String s);
}
