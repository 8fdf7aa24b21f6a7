/*
 * A view interface with one method that receives a salesman's user report.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindSalerUserReportBean;
import app.core.mvp.base.view.BaseView;

public interface SalerUserReportCallback extends BaseView {

    void showSalerUserReport(FindSalerUserReportBean findSalerUserReportBean);

}
