/*
 * Declares a paged request for one commodity's evaluations and a view that takes an EvaluateBean
 * through success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class EvaluateContract {
    public interface IMainPresenter {
      /**
       * commodityId and userId are adjacent ints, so swapping them still compiles.
       */
      void loadData(Context context, String url, int commodityId, int userId, int page, int count, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(EvaluateBean evaluateBean);

        void erroe();

    }
}
