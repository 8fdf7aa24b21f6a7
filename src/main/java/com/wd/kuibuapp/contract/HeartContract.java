/*
 * Declares one request keyed by class id, session and merchant, and a view that takes a HEARTBean
 * or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.HEARTBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class HeartContract {
    public interface IMainPresenter {
      /**
       * merchantId is an int here, while several other contracts in this package take it as a
       * String.
       */
      void loadData(Context context, String url, int classId, String sessionId, int merchantId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(HEARTBean heartBean);

        void erroe();

    }
}
