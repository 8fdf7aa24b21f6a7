package app.callback;

import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;

import app.base.view.BaseView;

/**
 * Single callback on top of BaseView's members.
 */
public interface CommodityQueryView extends BaseView {

    void showCommodities(FuzzyQueryCommdityBean fuzzyQueryCommdityBean);

}
