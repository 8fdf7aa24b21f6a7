/*
 * Declares a one-call contract in which a ReminderRecordBean, an int type and two Strings go to
 * the presenter, with a TongMessageBean or a cause-free erroe coming back.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ReminderRecordBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class AddReminderRecordsContract {
    public interface IMainPresenter {
        void loadData(Context context, String sessionId, ReminderRecordBean reminderRecordBean, int type, String shopOwner, String user);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(TongMessageBean tongMessageBean);
    }

}
