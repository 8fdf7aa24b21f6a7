/*
 * A view interface with one method that receives the full services list.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ServicesListAllBean;
import app.core.mvp.base.view.BaseView;

public interface ServicesCallback extends BaseView {

    /* 服务列表 */
    void showServicesListAll(ServicesListAllBean servicesListAllBean);

}
