/*
 * Receives salesman certification results: the operator by job number, the certification outcome,
 * the salesman found by phone, and an AddScaleMessageBean result, each via its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AddScaleMessageBean;
import com.wd.kuibuapp.modle.bean.FindSalerByPhoneBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SalesmanCertificationBean;
import app.core.mvp.base.view.BaseView;

public interface CertificationCallback extends BaseView {

    void showOperatorByJobNumber(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean);

    /* 业务员认证 */
    void showSalesmanCertification(SalesmanCertificationBean salesmanCertificationBean);

    /* 按手机号查询业务员 */
    void showSalerByPhone(FindSalerByPhoneBean findSalerByPhoneBean);

    void showAddScaleMessage(AddScaleMessageBean addScaleMessageBean);

}
