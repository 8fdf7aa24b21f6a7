/*
 * Receives order results: the user's orders, order counts, marking activities, the weekly pick,
 * and two TongMessageBean results, each through its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.SelMarkingActivityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface OrderCallback extends BaseView {

    /* 我的订单 */
    void showMyOrder(MyOrderBean myOrderBean);

    /* 订单数量 */
    void showOrderNum(OrderNumBean orderNumBean);

    /* 标注活动 */
    void showMarkingActivity(SelMarkingActivityBean selMarkingActivityBean);

    /* 每周精选 */
    void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean);

    /**
     * The two TongMessageBean methods take the same type; only the method called tells them apart.
     */
    void showTongMessage(TongMessageBean tongMessageBean);

    void showTongMessageUpdate(TongMessageBean tongMessageBean);

}
