/*
 * Three requests matched by number to callbacks: loadData returns an IntegralOverviewBean,
 * loadData2 an IntegralIncomeListBean, and loadData3 an IncomeTrendBean. loadData2 and loadData3
 * both send an IntegralIncomeList object and differ only in the name of their int parameter.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.IncomeTrendBean;
import com.wd.kuibuapp.modle.bean.IntegralIncomeList;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;
import com.wd.kuibuapp.modle.bean.IntegralOverviewBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class RevenueAnalysisClentContract {
    /**
     * Since loadData2 and loadData3 share a signature, only the method name selects which result
     * comes back.
     */
    public interface IMainPresenter {
        //收益概况
        void loadData(Context context, String sessionId, int userId, String typeName, String jiFen);
        //收益列表（分页）
        void loadData2(Context context, String sessionId, int phoneSmg, IntegralIncomeList integralIncomeList, String type, String shouYi);
        //收益趋势
        void loadData3(Context context, String sessionId, int securityId, IntegralIncomeList integralIncomeList, String type, String shouYi);
    }

    public interface IMainView extends IBaseView {
        //收益概况
        void success(IntegralOverviewBean integralOverviewBean);
        //收益列表（分页）
        void success2(IntegralIncomeListBean integralIncomeListBean);
        //收益趋势
        void success3(IncomeTrendBean incomeTrendBean);
        /**
         * Shared by all three requests.
         */
        void erroe();
    }
}
