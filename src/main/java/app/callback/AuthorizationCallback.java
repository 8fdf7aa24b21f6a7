/*
 * Receives the authorization query result as a ShouQuanBean and two TongMessageBean results
 * through separate methods.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface AuthorizationCallback extends BaseView {

    /* 查询授权 */
    void showAuthorization(ShouQuanBean shouQuanBean);

    void showTongMessage(TongMessageBean tongMessageBean);

    void showTongMessageResult(TongMessageBean tongMessageBean);

}
