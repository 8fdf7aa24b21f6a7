/*
 * Declares one paged request for a single user and a view that takes an EmbodiedRecordsBean
 * through success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyEmbodiedRecordsContract {
    public interface IMainPresenter {
      /**
       * The order is userId, page, count, and all three are ints, so a swap still compiles.
       */
      void loadData(Context context, String url, int userId, int page, int count, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(EmbodiedRecordsBean embodiedRecordsBean);

        void erroe();

    }
}
