/*
 * Receives points income results: the overview, the income trend and the income list, each as its
 * own bean through its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.IncomeTrendBean;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;
import com.wd.kuibuapp.modle.bean.IntegralOverviewBean;
import app.core.mvp.base.view.BaseView;

public interface IntegralCallback extends BaseView {

    /* 收益总览 */
    void showIntegralOverview(IntegralOverviewBean integralOverviewBean);

    /* 收益趋势 */
    void showIncomeTrend(IncomeTrendBean incomeTrendBean);

    /* 收入清单 */
    void showIntegralIncomeList(IntegralIncomeListBean integralIncomeListBean);

}
