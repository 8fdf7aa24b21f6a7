/*
 * Single callback that receives a FuzzyQueryCommdityBean search result for display.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;

import app.core.mvp.base.view.BaseView;

public interface CommodityQueryView extends BaseView {

    void showCommodities(FuzzyQueryCommdityBean fuzzyQueryCommdityBean);

}
