/*
 * Adds only showTongMessage to BaseView, so a view implementing it needs just one callback for a
 * TongMessageBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

/**
 * Single showTongMessage method, the same signature as AddVisitRecordView and
 * ReminderView.
 */
public interface MainBusinessView extends BaseView {

    void showTongMessage(TongMessageBean tongMessageBean);

}
