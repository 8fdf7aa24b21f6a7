/*
 * Declares one paged request for a single user and a view that takes a SelUserFrozenBean through
 * success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class FreezepointContract {
    public interface IMainPresenter {
      /**
       * userId, page and count are three adjacent ints, so keep this order at call sites, because
       * a swap still compiles.
       */
      void loadData(Context context, String url, int userId, int page, int count, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(SelUserFrozenBean selUserFrozenBean);

        void erroe();

    }
}
