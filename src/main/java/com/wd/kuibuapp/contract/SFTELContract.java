/*
 * One request, loadData, carrying int userId and userType plus a String mobile; success receives
 * an SFTELBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SFTELBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class SFTELContract {
    public interface IMainPresenter {
        //查询用户信息
        void loadData(Context context, String sessionId, int userId, String mobile, int userType, String clientId, String userNo);
    }
    public interface IMainView extends IBaseView {
        //查询用户信息
        void success(SFTELBean sFTELBean);
        /**
         * Gives the view no detail.
         */
        void erroe();
    }
}
