/*
 * Callbacks for the home screen, each delivering one result: update info, the login action,
 * messages, buttons, resources, the queuing title, and the saler and points summaries. Several
 * callbacks share a bean type, so an implementer relies on which method is called to know which
 * request answered.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;

import app.core.mvp.base.view.BaseView;

public interface HomeView extends BaseView {

    void showUpdateInfo(AppUpdataBean appUpdataBean);

    void showLoginAction(FindLoginActionBean findLoginActionBean);

    void showMessageList(MessageListBean messageListBean);

    void showHomeButtons(SelHomeButtonBean selHomeButtonBean);

    void showHomeResourceList(SelHomeResourcesBean selHomeResourcesBean);

    void showQueuingTitle(SelMsgQueuingTitleBean selMsgQueuingTitleBean);

    void showSalerSummary(FindSalerDataBean findSalerDataBean);

    /**
     * Takes the same MessageListBean type as showMessageList; having a separate method keeps this
     * result apart from the one passed there.
     */
    void showMessageListPage(MessageListBean messageListBean);

    void showPointsSummary(UserPointsBean userPointsBean);

    /**
     * showMessageOne through showMessageFour all take TongMessageBean. Only the method called
     * distinguishes the four results, so an implementer must keep each body tied to its own
     * numbered result.
     */
    void showMessageOne(TongMessageBean tongMessageBean);

    void showMessageTwo(TongMessageBean tongMessageBean);

    void showMessageThree(TongMessageBean tongMessageBean);

    void showMessageFour(TongMessageBean tongMessageBean);

}
