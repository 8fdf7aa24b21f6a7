/*
 * Declares authorization requests: loading the authorization, a user's agreement status, and the
 * identity agreement sent as a ShenfQingXiYiBean.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ShenfQingXiYiBean;

/**
 * The requests AuthorizationPresenter serves; each answer reaches its AuthorizationCallback.
 */
public interface AuthorizationContract {

    /**
     * Each request here passes a token right after the Context and a version string last.
     */
    void loadAuthorization(Context context, String token, String uids, int state, String appid, String version);

    void loadAgreementStatus(Context context, String token, String userid, String opanid, String btype, String unionid, int customerid, String appid, String version);

    void loadIdentityAgreement(Context context, String token, ShenfQingXiYiBean shenfQingXiYiBean, int state, String apoid, String version);
}
