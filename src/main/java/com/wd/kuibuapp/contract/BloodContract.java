/*
 * Declares a one-call contract: loadData sends paging ints and three Strings under a session id,
 * and the view gets a BloodBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.BloodBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class BloodContract {
    public interface IMainPresenter {
        void loadData(Context context, String sessionId, int page, String endTime, int size, String nation, String commodity);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(BloodBean bloodBean);
    }
}
