/*
 * Receives the user's points and the points record, each as its own bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.PointsRecordBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import app.core.mvp.base.view.BaseView;

public interface PointsCallback extends BaseView {

    /* 用户积分 */
    void showUserPoints(UserPointsBean userPointsBean);

    /* 积分明细 */
    void showPointsRecord(PointsRecordBean pointsRecordBean);

}
