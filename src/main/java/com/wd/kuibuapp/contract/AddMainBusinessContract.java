/*
 * Declares a one-call contract: the presenter receives a session id and five String fields, and
 * the view gets a TongMessageBean or an argument-free erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class AddMainBusinessContract {
    public interface IMainPresenter {
        void loadData(Context context, String sessionId, String province, String city, String name, String date, String jobNumber);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(TongMessageBean tongMessageBean);
    }
}
