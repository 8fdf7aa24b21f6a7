/*
 * Single callback that hands a FindVisitRecordBean to the implementing view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindVisitRecordBean;

import app.core.mvp.base.view.BaseView;

public interface VisitRecordSingleView extends BaseView {
    void showVisitRecord(FindVisitRecordBean visitRecordBean);
}
