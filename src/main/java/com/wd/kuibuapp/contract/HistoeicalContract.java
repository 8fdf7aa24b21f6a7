/*
 * Declares a paged search for one user and merchant, and a view that takes a
 * SelHistoryActivityBean through success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class HistoeicalContract {
    public interface IMainPresenter {
      /**
       * This request takes no part or sign argument.
       */
      void loadData(Context context, String sessionId, int userId, String searchTerms, String merchantId, int page, int count);
    }

    public interface IMainView extends IBaseView {
        void success(SelHistoryActivityBean filterBean);

        void erroe();

    }
}
