/*
 * Receives the main business data as a MainBusiness bean and a separate TongMessageBean result.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface BusinessCallback extends BaseView {

    /* 业务 */
    void showMainBusiness(MainBusiness mainBusiness);

    void showTongMessage(TongMessageBean tongMessageBean);

}
