/*
 * Receives line chart data and the detailed data view, each as its own bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.ZheXianTuBean;
import app.core.mvp.base.view.BaseView;

public interface ChartCallback extends BaseView {

    /* 折线图 */
    void showLineChart(ZheXianTuBean zheXianTuBean);

    /* 详细数据 */
    void showDataLook(DataLookBean dataLookBean);

}
