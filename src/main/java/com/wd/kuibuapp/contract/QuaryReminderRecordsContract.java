/*
 * One request, loadData, whose FindUserRemindBean result goes to success; otherwise the view gets
 * erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindUserRemindBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class QuaryReminderRecordsContract {
    public interface IMainPresenter {
        /**
         * 查找提醒记录
         */
        void loadData(Context context, String sessionId, int phoneImg, int packagePageSize, String typeName, String typeZhongLeiName);
    }

    public interface IMainView extends IBaseView {
        /**
         * Receives the result of loadData.
         */
        void success(FindUserRemindBean findUserRemindBean);
        /**
         * Takes no arguments.
         */
        void erroe();
    }
}
