/*
 * Adds a single callback to BaseView, so an implementing view only has to accept a TongMessageBean
 * reply.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

/**
 * One-method view whose signature matches AddVisitRecordView's showTongMessage.
 */
public interface ReminderView extends BaseView {

    void showTongMessage(TongMessageBean tongMessageBean);

}
