/*
 * Declares a paged request by session and category, and a view that takes a MyArticeBean through
 * success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MyArticeBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyAritiveContract {
    public interface IMainPresenter {
      /**
       * No count is taken, so page alone picks the slice.
       */
      void loadData(Context context, String url,  String sessionId, int categoryId, int page, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(MyArticeBean myArticeBean);

        void erroe();

    }
}
