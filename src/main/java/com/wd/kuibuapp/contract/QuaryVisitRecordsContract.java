/*
 * One request with two int parameters, securtesId and phoneImg; its FindVisitRecordBean result
 * reaches success, and the view may otherwise get erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindVisitRecordBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class QuaryVisitRecordsContract {
    public interface IMainPresenter {
        //查询业务员拜访记录表
        void loadData(Context context, String sessionId, int securtesId, int phoneImg, String clientId, String otmShouYeJieMianName);
    }
    public interface IMainView extends IBaseView {
        //查询业务员拜访记录表
        void success(FindVisitRecordBean findVisitRecordBean);
        /**
         * Gives no detail.
         */
        void erroe();
    }
}
