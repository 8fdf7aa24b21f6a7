/*
 * Declares six address requests, from region lookups by parentId to an update carrying a prepared
 * RequestBody, and view callbacks for province, city, area, address and town beans plus erroe.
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

public class ModifyAddressContract {
    public interface IMainPresenter {
      /**
       * Only a url and parentId are taken, with no session, part or sign.
       */
      void loadData(Context context, String url, int parentId);

        void loadData2(Context context, String url, String sessionId, String part, String sign, int parentId);

        void loadData3(Context context, String url, String sessionId, String addressId, String cityId, int areaId);

        /**
         * The okhttp3 RequestBody is built by the caller, so its content type and content are
         * fixed before this call.
         */
        void loadData4(Context context, String url, String sessionId, String addressId, RequestBody body, String part, String sign);

        void loadData5(Context context, String url, int parentId, String sessionId, String part, String sign);

        /**
         * orderId comes last, after sign.
         */
        void loadData6(Context context, String url, String sessionId, String part, String sign, int orderId);

    }

    public interface IMainView extends IBaseView {
        void success(AllProvniceBean allProvniceBean);

        void success2(AllCityBean allCityBean);

        void success3(AllAreaBean allAreaBean);

        /**
         * success4 and success5 both take ModifyAdressBean, so only the method name separates the
         * two results.
         */
        void success4(ModifyAdressBean modifyAdressBean);

        void success5(ModifyAdressBean modifyAdressBean);

        void success6(GetTownBean getTownBean);

        void erroe();

    }
}
