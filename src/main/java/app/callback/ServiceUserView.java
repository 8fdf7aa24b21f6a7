/*
 * Two callbacks: one for a SelUserReportBySalerNumBean report, and one for a
 * SelServiceUsersByIdTypeBean result, each handled on its own.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;

import app.core.mvp.base.view.BaseView;

public interface ServiceUserView extends BaseView {

    void showUserReport(SelUserReportBySalerNumBean selUserReportBySalerNumBean);

    void showServiceUsers(SelServiceUsersByIdTypeBean selServiceUsersByIdTypeBean);

}
