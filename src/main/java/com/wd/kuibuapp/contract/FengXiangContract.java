/*
 * Declares a paged request keyed by session and phone, and a view that takes a
 * FengXiangLianXluBean through success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class FengXiangContract {
    public interface IMainPresenter {
      /**
       * No count argument is taken, so page alone picks the slice.
       */
      void loadData(Context context, String url,  String sessionId,  String phone, int page, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(FengXiangLianXluBean bean);

        void erroe();

    }
}
