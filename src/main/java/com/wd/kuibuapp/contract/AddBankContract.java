/*
 * Pairs a presenter with four load calls and a view with four typed success callbacks plus erroe,
 * every call carrying a session id.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddBankBean;
import com.wd.kuibuapp.modle.bean.BankMesageBean;
import com.wd.kuibuapp.modle.bean.SelAllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class AddBankContract {

    public interface IMainPresenter {
        /**
         * Two overloads named loadData differ only in their third parameter, AddBankBean or
         * String, so a literal null there is ambiguous and needs a cast.
         */
        void loadData(Context context, String sessionId, AddBankBean addBankBean, String bankNo, String bankName, String accountName);

        void loadData(Context context, String sessionId, String baiduType, String baiduName, String baiduValue, String facNumber);

        void loadData3(Context context, String sessionId, AddBankBean addBankBean, int status, String bankNo, String baName);

        void loadData4(Context context, String sessionId, int page, String baiduType, String name);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(TongMessageBean tongMessageBean);

        void success2(BankMesageBean bankMesageBean);

        void success3(TongMessageBean tongMessageBean);

        void success4(SelAllAddressBean selAllAddressBean);
    }
}
