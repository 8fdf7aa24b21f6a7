/*
 * Declares a single-request contract: the presenter sends an AddClientBean with status and client
 * fields under a session id, and the view receives either a TongMessageBean or a bare erroe call.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class AddClentContract {
    public interface IMainPresenter {
        void loadData(Context context, String sessionId, AddClientBean addClientBean, int status, String clientNo, String clientNa);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(TongMessageBean tongMessageBean);
    }
}
