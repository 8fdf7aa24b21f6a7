/*
 * Receives the service card list and the service download result, each as its own bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;
import app.core.mvp.base.view.BaseView;

public interface ServiceCallback extends BaseView {

    /* 服务卡列表 */
    void showServiceCardList(ServiceCardListBean serviceCardListBean);

    /* 服务下载 */
    void showServiceDownload(ServiceDownLoadBean serviceDownLoadBean);

}
