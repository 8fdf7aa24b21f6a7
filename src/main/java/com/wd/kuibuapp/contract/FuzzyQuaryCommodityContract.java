/*
 * Declares a commodity search by name and a view that takes a FuzzyQueryCommdityBean through
 * success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class FuzzyQuaryCommodityContract {
    public interface IMainPresenter {
      /**
       * No url is taken, and merchantId is a String here, so callers pass the identifier as text.
       */
      void loadData(Context context, int page, int count, String commodityName, String merchantId, String sessionId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(FuzzyQueryCommdityBean fuzzyQueryCommdityBean);

        void erroe();

    }
}
