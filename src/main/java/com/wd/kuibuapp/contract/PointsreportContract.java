/*
 * One request, loadData, with int userId and userType, answered by success with a SelStatementBean
 * or by erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelStatementBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class PointsreportContract {
    public interface IMainPresenter {
        //查询用户积分（地推用户使用）、更新业务员的积分
        void loadData(Context context, String sessionId, int userId, int userType, String clientId, String userNo);

    }
    public interface IMainView extends IBaseView {
        //查询用户积分（地推用户使用）、更新业务员的积分
        void success(SelStatementBean selStatementBean);
        /**
         * No detail is passed to the view.
         */
        void erroe();
    }
}
