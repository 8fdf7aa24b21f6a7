/*
 * Callbacks for the saler data screen. The user message, saler data, order count, rank, salesman
 * and points each come in their own bean type, while showMessageAnnounced receives the shared
 * TongMessageBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.QuarySalesmanBean;
import com.wd.kuibuapp.modle.bean.SelMyRankBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;

import app.core.mvp.base.view.BaseView;

public interface SalerDataView extends BaseView {
    void showUserMessage(UserMessageBean userMessageBean);

    void showMessageAnnounced(TongMessageBean tongMessageBean);

    void showSalerData(FindSalerDataBean findSalerDataBean);

    void showOrderNum(OrderNumBean orderNumBean);

    void showMyRank(SelMyRankBean selMyRankBean);

    void showSalesman(QuarySalesmanBean quarySalesmanBean);

    void showUserPoints(UserPointsBean userPointsBean);

}
