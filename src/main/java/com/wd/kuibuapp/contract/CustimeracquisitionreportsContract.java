/*
 * Declares a one-call contract: loadData sends int page and size plus two Strings under a session
 * id, and the view gets a FindSalerUserReportBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindSalerUserReportBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class CustimeracquisitionreportsContract {

    public  interface IMainPresenter{

       void loadData(Context context,String sessionId,int page,int size,String id,String certificateNo);
    }

    public  interface IMainView extends IBaseView{
        void erroe();

        void success(FindSalerUserReportBean findSalerUserReportBean);
    }
}
