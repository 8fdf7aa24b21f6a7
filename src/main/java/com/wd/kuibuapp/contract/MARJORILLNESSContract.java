/*
 * Declares one request by id, session and wm_userId, and a view that takes a MARJORILLNESSBean
 * through success or nothing through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MARJORILLNESSBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MARJORILLNESSContract {
    public interface IMainPresenter {
      /**
       * id and wm_userId are both ints, with sessionId between them.
       */
      void loadData(Context context, String url, int id, String sessionId, int wm_userId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(MARJORILLNESSBean marjorillnessBean);

        void erroe();

    }
}
