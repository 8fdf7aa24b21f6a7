/*
 * Declares a single presenter load and a view that reports FindVisitDataBean through success or a
 * failure through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindVisitDataBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class VisithereportContract {
    public interface IMainPresenter {
        /**
         * app and appVisit are both ints, passed after companyId and before sig and nonce.
         */
        void loadData(Context context, String companyId, int app, int appVisit, String sig, String nonce);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(FindVisitDataBean bean);
    }
}
