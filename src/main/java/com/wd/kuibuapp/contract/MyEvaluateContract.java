package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyEvaluateContract {
    public interface IMainPresenter {
      /**
       * ifComment is a String, and isNotice trails after sign in both requests.
       */
      void loadData(Context context, String url, int page, int userId, String ifComment, String part, String sign, String isNotice);

        void loadData2(Context context, String url, int userId, String userName, String part, String sign, String isNotice);
    }

    public interface IMainView extends IBaseView {
        /**
         * Both callbacks take EvaluateBean, so only the method name separates the two results.
         */
        void success(EvaluateBean evaluateBean);

        void success2(EvaluateBean evaluateBean);

        void erroe();

    }
}
