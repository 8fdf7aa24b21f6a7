/*
 * Declares a query by merchant and a keyword search within a department, with view callbacks for a
 * MainBusiness bean, a TongMessageBean and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MainBusinessContract {
    public interface IMainPresenter {
      /**
       * sessionId comes last here, after sign, while loadData2 passes it second.
       */
      void loadData(Context context, String merchantId,  String part, String sign, String sessionId);

        void loadData2(Context context, String keyword, String sessionId, int departmentId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(MainBusiness mainBusiness);

        void success2(TongMessageBean messageBean);

        void erroe();

    }
}
