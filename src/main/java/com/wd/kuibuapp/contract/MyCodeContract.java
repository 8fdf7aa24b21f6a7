/*
 * Declares three requests, loadData, loadData3 and loadData4, and view callbacks success, success3
 * and success4 that take a MyCodeBean, a ClientBean and a TongMessageBean, plus erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.MyCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyCodeContract {
    public interface IMainPresenter {
      /**
       * userId, approchNum and turnPage are three adjacent ints, so a swap still compiles.
       */
      void loadData(Context context, String url, int userId, int approchNum, int turnPage, String part, String sign);

        void loadData3(Context context, String url, int userId, String sessionId, String keyword, String part, String sign);

        /**
         * cardId and status follow userId as ints, in that order.
         */
        void loadData4(Context context, String url, int userId, int cardId, int status, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(MyCodeBean myCodeBean);

        void success3(ClientBean clientBean);

        void success4(TongMessageBean messageBean);

        void erroe();

    }
}
