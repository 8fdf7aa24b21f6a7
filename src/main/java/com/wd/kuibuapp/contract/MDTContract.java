/*
 * Declares one request by commodity, session and user, and a view that takes an MdtBean through
 * success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MdtBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MDTContract {
    public interface IMainPresenter {
      /**
       * The parameter list is the same as the MES contract's request.
       */
      void loadData(Context context, String url, int commodityId, String sessionId, int userId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(MdtBean mdtBean);

        void erroe();

    }
}
