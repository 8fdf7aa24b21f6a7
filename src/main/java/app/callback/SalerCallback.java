/*
 * Receives salesman results: reading time, users by salesman number, trade information and
 * salesman data, each as its own bean through its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.SelSalerReadTimeBean;
import com.wd.kuibuapp.modle.bean.SelSalerUserBySalerNum;
import com.wd.kuibuapp.modle.bean.SelTradeInfoBean;
import app.core.mvp.base.view.BaseView;

public interface SalerCallback extends BaseView {

    /* 业务员阅读时间 */
    void showSalerReadTime(SelSalerReadTimeBean selSalerReadTimeBean);

    /* 按业务员编号查询用户 */
    void showSalerUser(SelSalerUserBySalerNum selSalerUserBySalerNum);

    /* 交易信息 */
    void showTradeInfo(SelTradeInfoBean selTradeInfoBean);

    /* 业务员数据 */
    void showSalerData(FindSalerDataBean findSalerDataBean);

}
