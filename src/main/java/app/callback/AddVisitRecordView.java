/*
 * Adds one callback, showTongMessage, for a TongMessageBean reply; BaseView itself contributes no
 * methods.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

/**
 * View with only showTongMessage, plus everything BaseView declares.
 */
public interface AddVisitRecordView extends BaseView {

    void showTongMessage(TongMessageBean tongMessageBean);

}
