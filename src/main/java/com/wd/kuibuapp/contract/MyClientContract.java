/*
 * Declares four client requests, namely a keyword query, an edit by type and status, a batch add
 * and a per-client call, with a ClientBean callback, three TongMessageBean callbacks and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

import java.util.List;

public class MyClientContract {
    public interface IMainPresenter {
      /**
       * sign comes before deviceCode, and no part is taken.
       */
      void loadData(Context context, String url, int userId, String sessionId, String keyword, String sign, String deviceCode);

        void loadData2(Context context, String url, int userId, String sessionId, int editType, String status, String sign);

        /**
         * The whole List of AddClientBean is passed in a single call, together with one userId.
         */
        void loadData3(Context context, String url, List<AddClientBean> clients, int userId, String part, String sign);

        void loadData4(Context context, String url, int userId, int clientId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(ClientBean clientBean);

        void success2(TongMessageBean messageBean);

        void success3(TongMessageBean messageBean);

        void success4(TongMessageBean messageBean);

        void erroe();

    }
}
