/*
 * Receives gift card statistics: yearly data, a yearly chart, monthly data and the gift card
 * records, each as its own bean through its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.GiftCardMonthDataBean;
import com.wd.kuibuapp.modle.bean.GiftCardYearDataBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;
import com.wd.kuibuapp.modle.bean.YearDataChartBean;
import app.core.mvp.base.view.BaseView;

public interface GiftCardChartCallback extends BaseView {

    /*礼品卡年度数据*/
    void showGiftCardYearData(GiftCardYearDataBean giftCardYearDataBean);

    /*年度数据图表*/
    void showYearDataChart(YearDataChartBean yearDataChartBean);

    /*礼品卡月度数据*/
    void showGiftCardMonthData(GiftCardMonthDataBean giftCardMonthDataBean);

    /*查询礼品卡记录*/
    void showGiftCardRecord(SelGiftCardRecordBean selGiftCardRecordBean);

}
