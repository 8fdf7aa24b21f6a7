/*
 * Pairs two presenter requests, one filtered by client type and time range and one paged, with
 * view callbacks for a FindUserRemindListBean, a TongMessageBean and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindUserRemindListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class FindReminderRecordsContract {
    public interface IMainPresenter {
      /**
       * startTime and endTime are ints, so the time range is passed as whole numbers rather than
       * date objects.
       */
      void loadData(Context context, String url, int clientType, int startTime, int endTime, int page, String part, String sign);

        void loadData2(Context context, String url, int page, int count, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(FindUserRemindListBean findUserRemindListBean);

        /**
         * success2 is the only callback here that takes the general TongMessageBean.
         */
        void success2(TongMessageBean messageBean);

        void erroe();

    }
}
