/*
 * Receives the checkup list as a SelMcCheckupListBean and a separate TongMessageBean result.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface CheckupCallback extends BaseView {

    void showMcCheckupList(SelMcCheckupListBean selMcCheckupListBean);

    void showTongMessage(TongMessageBean tongMessageBean);

}
