/*
 * Two requests with paired callbacks. loadData's result arrives in success as a UserMessageBean.
 * loadData2 sends a UserInfo object with two audit-state Strings and answers through success2 with
 * a CommentMessageBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.UserInfo;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class PersonalInforMationContract {
    /**
     * Both requests take a String client right after the session id.
     */
    public interface IMainPresenter {
        //查询个人信息
        void loadData(Context context, String sessionId, String client, String checkUserId, String cancelUserId);
        //修改个人信息
        void loadData2(Context context, String sessionId, String client, UserInfo userInfo, String avatarAuditState, String birthdayAuditState);
    }

    public interface IMainView extends IBaseView {
        //查询个人信息
        void success(UserMessageBean userMessageBean);
        //修改个人信息
        void success2(CommentMessageBean commentMessageBean);
        /**
         * One argument-less method for both requests.
         */
        void erroe();
    }
}
