/*
 * Two callbacks: one for a TongMessageBean result, and one for the FindVisitRecordListBean of
 * visit records.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindVisitRecordListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface VisitRecordView extends BaseView {
    void showMessage(TongMessageBean tongMessageBean);

    void showVisitRecords(FindVisitRecordListBean findVisitRecordListBean);
}
