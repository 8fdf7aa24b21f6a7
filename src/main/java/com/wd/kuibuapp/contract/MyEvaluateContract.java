/*
 * Declares two evaluation requests for one product and a view with two EvaluateBean callbacks plus
 * erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyEvaluateContract {
    public interface IMainPresenter {
      /**
       * loadData answers through success, loadData2 through success2.
       */
      void loadData(Context context, String accountToken, int productId, int star, String userid, String commentType);

        /**
         * This is loadData without the star argument, and userid and commentType are Strings.
         */
        void loadData2(Context context, String accountToken, int productId, String userid, String commentType);
    }

    public interface IMainView extends IBaseView {
        /**
         * success and success2 share EvaluateBean, so only the method name separates the two
         * results.
         */
        void success(EvaluateBean evaluateBean);

        void success2(EvaluateBean evaluateBean);

        void erroe();

    }
}
