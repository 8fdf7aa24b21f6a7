/*
 * Declares address editing requests: provinces, cities by provinceId, areas by areaId and towns by
 * a scale value, plus modifying or deleting an address.
 */
package app.callback;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * The requests AddressEditPresenter serves; each answer reaches its AreaCallback.
 */
public interface AreaContract {

    void loadProvinces(Context context, String ReqSign, int AppId);

    void loadAreas(Context context, String AppId, String ApkVersionName, String IntImei, String IntPhone, int areaId);

    void loadTowns(Context context, String AppId, String ApkVersionName, String IntImei, String IntPhone, int scale);

    void loadCities(Context context, String AppId, String ApkVersionName, String IntImei, String IntPhone, int provinceId);

    /**
     * The changed address travels as a ready-built OkHttp RequestBody, so the caller must build
     * and encode it before calling.
     */
    void modifyAddress(Context context, String UserId, String ReqSign, String AppId, RequestBody body, String ApkVersionName, String IntImei);

    void deleteAddress(Context context, String userId, int addressId, String appId, String reqSign, String apkId);
}
