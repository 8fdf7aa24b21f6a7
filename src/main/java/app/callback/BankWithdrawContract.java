/*
 * Declares five requests for a bank withdrawal screen: listing and deleting cards, withdrawing,
 * loading an authorization and deducting points. Each takes a Context first and the strings userId
 * and sig last.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.UserTiXIanBean;

/**
 * The requests BankWithdrawPresenter serves; each answer reaches its BankWithdrawView.
 */
public interface BankWithdrawContract {

    void loadBankList(Context context, String accid, String custRemindId, String userId, String sig);

    /**
     * deleteBank identifies the card by an int bankId, and its bankStatus is an int rather than a
     * string.
     */
    void deleteBank(Context context, String modifiedBy, int bankStatus, int bankId, String userId, String sig);

    void withdraw(Context context, String accid, String modifiedBy, UserTiXIanBean userTiXIanBean, String userId, String sig);

    void loadAuthorization(Context context, String commomId, String custRemindId, int accId, String userId, String sig);

    void deductPoints(Context context, String custRemindId, int id, int bankId, String userId, String sig);
}
