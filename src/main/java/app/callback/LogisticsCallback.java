/*
 * Receives logistics results: the user's logistics and the logistics of one order, each as its own
 * bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MyLogisticsBean;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;
import app.core.mvp.base.view.BaseView;

public interface LogisticsCallback extends BaseView {

    /* 物流 */
    void showMyLogistics(MyLogisticsBean myLogisticsBean);

    /* 查询订单物流 */
    void showOrderLogistics(SelOrderLogisticsBean selOrderLogisticsBean);

}
