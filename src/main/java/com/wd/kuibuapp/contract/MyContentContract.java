/*
 * Declares one paged request for a single user and a view that takes a
 * SelProductCommentByUserIdBean through success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyContentContract {
    public interface IMainPresenter {
      /**
       * priceArrows, page and userId are adjacent ints, so a swap still compiles.
       */
      void loadData(Context context, String url, int priceArrows, int page, int userId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(SelProductCommentByUserIdBean bean);

        void erroe();

    }
}
