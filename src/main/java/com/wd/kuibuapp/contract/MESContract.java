/*
 * Declares one request by commodity, session and user, and a view that takes a MESBean through
 * success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MESBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MESContract {
    public interface IMainPresenter {
      /**
       * The parameters are the same as the MDT contract's, and only the result bean differs.
       */
      void loadData(Context context, String url, int commodityId, String sessionId, int userId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(MESBean mesBean);

        void erroe();

    }
}
