/*
 * Three callbacks: one for a MyCodeBean, one for a ClientBean, and one for a TongMessageBean
 * result.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.MyCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface ClientCodeView extends BaseView {

    void showMyCode(MyCodeBean myCodeBean);

    void showClient(ClientBean clientBean);

    void showMessageRead(TongMessageBean tongMessageBean);

}
