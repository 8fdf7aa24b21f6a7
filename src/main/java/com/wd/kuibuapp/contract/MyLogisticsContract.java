/*
 * Declares an order logistics request and a lookup by postId, with view callbacks for a
 * MyLogisticsBean, a SelOrderLogisticsBean and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MyLogisticsBean;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyLogisticsContract {
    public interface IMainPresenter {
      /**
       * orderId is a String and item is an int, and neither request takes part or sign.
       */
      void loadData(Context context, String url, String sessionId, String orderId, int item);

        void loadData2(Context context, String url, String sessionId, String postId);
    }

    public interface IMainView extends IBaseView {
        void success(MyLogisticsBean myLogisticsBean);

        void success2(SelOrderLogisticsBean selOrderLogisticsBean);

        void erroe();

    }
}
