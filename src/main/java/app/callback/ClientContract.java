/*
 * Declares client requests: loading a client list by page size, adding many clients in one call
 * from a list of AddClientBean, and deleting one client by customerId.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddClientBean;

import java.util.List;

/**
 * The requests ClientPresenter serves; each answer reaches its ClientView.
 */
public interface ClientContract {

    void loadClient(Context context, String userId, int PageSize, String AppId, String ReqSign, String ApkVersionName, String IntImei);

    void addMoreClients(Context context, String userId, List<AddClientBean> ListBean, int loginType, String ApkVersionName, String IntImei);

    void deleteClient(Context context, String userId, int customerId, int loginType, String ApkVersionName, String IntImei);
}
