/*
 * A view interface with one method that receives weekly newspaper information.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelWeeklyNewspaperInfoBean;
import app.core.mvp.base.view.BaseView;

public interface NewspaperCallback extends BaseView {

    /* 周报信息 */
    void showWeeklyNewspaperInfo(SelWeeklyNewspaperInfoBean selWeeklyNewspaperInfoBean);

}
