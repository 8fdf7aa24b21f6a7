/*
 * Declares card requests: checking a card, checking whether it is activated, activating it,
 * sending a verification code, and looking up operators and verifications.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.CardJiHuoBean;

/**
 * The requests CardPresenter serves; each answer reaches its CardCallback.
 */
public interface CardContract {

    void loadIsCard(Context context, String userId, String cardIdentificationNumber, String cardId, String cardIdentificationCode, int cardType, String ApkVersionName, String AppId);

    /**
     * Unlike loadIsCard, cardType here is a String, and the request also carries a phone number
     * and a token.
     */
    void loadIsCardActivated(Context context, String userId, String cardIdentificationNumber, String cardType, String phoneNo, String token, String cardId, String ApkVersionName, String AppId);

    /**
     * Activation sends the card's details in a CardJiHuoBean along with cardId and
     * cardIdentificationCode.
     */
    void activateCard(Context context, String cardId, String cardIdentificationCode, CardJiHuoBean cardJiHuoBean, String ApkVersionName, String AppId);

    void sendVerificationCode(Context context, String phoneNo, String ApkVersionName, String AppId);

    void loadOperatorByJobNumber(Context context, String userId, String jobNumber, int cardId, String ApkVersionName, String AppId);

    void loadCardVerification(Context context, String cardId, String code, String id, String apkVersionName, String appId);
}
