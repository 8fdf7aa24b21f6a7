/*
 * Receives address results: the full address list and a TongMessageBean, each through its own
 * method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface AddressCallback extends BaseView {

    /* 所有地址列表 */
    void showAllAddress(AllAddressBean allAddressBean);

    void showTongMessage(TongMessageBean tongMessageBean);

}
