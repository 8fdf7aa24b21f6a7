/*
 * Declares a one-call contract: the presenter gets an AddVisitRecordsBean plus an int and two
 * Strings under a session id, and the view learns the outcome from a TongMessageBean or from
 * erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddVisitRecordsBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class AddVisitRecordsContract {
    public interface IMainPresenter {

        void loadData(Context context, String sessionId, AddVisitRecordsBean addVisitRecordsBean, int thePurposeOfVist, String visitContent, String businessResource);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(TongMessageBean tongMessageBean);
    }
}
