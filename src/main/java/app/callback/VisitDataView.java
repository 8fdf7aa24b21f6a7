/*
 * Single callback that delivers a FindVisitDataBean to the view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindVisitDataBean;

import app.core.mvp.base.view.BaseView;

public interface VisitDataView extends BaseView {
    void showVisitData(FindVisitDataBean bean);
}
