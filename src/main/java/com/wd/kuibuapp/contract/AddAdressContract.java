/*
 * Declares the presenter and view sides of one screen: requests go to IMainPresenter's five load
 * methods, each taking a Context and session id first, and results return to IMainView as typed
 * beans or as a bare erroe call.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

import okhttp3.RequestBody;

public class AddAdressContract {

    public interface IMainPresenter {
        void loadData(Context context, String sessionId, RequestBody body, String name, String adress, String phone);

        void loadData2(Context context, String sessionId, int page);

        /**
         * loadData3, loadData4 and loadData5 share one signature, so only the method name picks
         * the request, and swapped type, level or name arguments still compile.
         */
        void loadData3(Context context, String sessionId, String type, String level, String name, int status);

        void loadData4(Context context, String sessionId, String type, String level, String name, int status);

        void loadData5(Context context, String sessionId, String type, String level, String name, int status);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(ModifyAdressBean modifyAdressBean);

        void success2(AllProvniceBean allProvniceBean);

        void success3(AllCityBean allCityBean);

        void success4(AllAreaBean allAreaBean);

        void success5(GetTownBean getTownBean);
    }
}
