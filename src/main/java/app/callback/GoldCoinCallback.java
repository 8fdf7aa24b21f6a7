/*
 * Receives gold coin exchange data and the weekly pick; the weekly pick has two methods that take
 * the same PickOfTheWeekBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import app.core.mvp.base.view.BaseView;

public interface GoldCoinCallback extends BaseView {

    void showPickOfTheWeekDetail(PickOfTheWeekBean pickOfTheWeekBean);

    /* 金币兑换 */
    void showGoldCoinExchange(GoldCoinExchangeBean goldCoinExchangeBean);

    /* 每周精选 */
    void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean);

}
