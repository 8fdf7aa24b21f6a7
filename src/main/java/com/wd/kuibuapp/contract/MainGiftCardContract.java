/*
 * Declares one filtered, paged request and a view that takes a SelUserGiftCardBean through success
 * or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MainGiftCardContract {
    public interface IMainPresenter {
      /**
       * count comes before page here, and limitMoney and levelId follow as ints, so a swapped pair
       * still compiles.
       */
      void loadData(Context context, String url, int count, int page, int limitMoney, int levelId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(SelUserGiftCardBean selUserGiftCardBean);

        void erroe();

    }
}
