/*
 * Declares four requests for address lists and bank cards. Every one takes an Android Context
 * first and a user id second, followed by values specific to that request.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddBankBean;

/**
 * The requests BankPresenter serves; each answer reaches its AddressBankView.
 */
public interface AddressBankContract {

    void loadAddressList(Context context, String userId, int page, String k, String sign);

    void loadBankList(Context context, String userId, String status, String time, String k, String s);

    /**
     * addBank and updateBank both carry the card in an AddBankBean; updateBank takes an int id
     * where addBank takes the time string.
     */
    void addBank(Context context, String userId, AddBankBean addBankBean, String time, String k, String s);

    void updateBank(Context context, String userId, AddBankBean addBankBean, int id, String k, String s);
}
