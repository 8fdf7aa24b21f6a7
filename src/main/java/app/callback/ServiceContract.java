package app.callback;

import android.content.Context;

/**
 * The requests ServiceCardPresenter serves; each answer reaches its ServiceCallback.
 */
public interface ServiceContract {

    void loadMyServicesCard(Context context, String token, String userId, int page, String sortname, int size, String appid, String version, String commodityid, int usercardid);

    void downloadExcel(Context context, String token, int state, String appid, String version);
}
