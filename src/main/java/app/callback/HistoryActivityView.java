/*
 * Single callback that hands a SelHistoryActivityBean result to the view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;

import app.core.mvp.base.view.BaseView;

public interface HistoryActivityView extends BaseView {
    void showHistoryActivity(SelHistoryActivityBean bean);
}
