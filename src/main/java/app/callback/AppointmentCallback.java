/*
 * View interface for appointment screens: it receives appointment records, user-ID lists, the
 * address list and three kinds of TongMessageBean result, each handed over as a bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.ListAppointmentRecordsBean;
import com.wd.kuibuapp.modle.bean.QeryUserIdListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface AppointmentCallback extends BaseView {

    void showAppointmentRecords(ListAppointmentRecordsBean listAppointmentRecordsBean);

    void showUserIdList(QeryUserIdListBean qeryUserIdListBean);

    /* 所有地址列表 */
    void showAllAddress(AllAddressBean allAddressBean);

    /**
     * These three methods share one bean type, so only the method called tells the results apart.
     */
    void showTongMessage(TongMessageBean tongMessageBean);

    void showTongMessageDetail(TongMessageBean tongMessageBean);

    void showTongMessageSummary(TongMessageBean tongMessageBean);

}
