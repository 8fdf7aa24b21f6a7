/*
 * Declares a two-call contract whose view gets an AllAddressBean, a TongMessageBean or erroe;
 * loadData sends only Strings, while loadData2 also carries int status and page values.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class AddressContract {

    public interface IMainPresenter {
        void loadData(Context context, String sessionId, String address, String addressName, String addressPhone);

        void loadData2(Context context, String sessionId, int status, String contacts, int page, String contactPhone, String street);
    }

    public interface IMainView extends IBaseView {
        /**
         * erroe carries no parameter, so nothing in the callback itself says which of the two
         * calls failed.
         */
        void erroe();

        void success(AllAddressBean allAddressBean);

        void success2(TongMessageBean tongMessageBean);
    }
}
