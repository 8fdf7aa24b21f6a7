/*
 * Callbacks for a screen that receives a client lookup result and two message results, each as a
 * response bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface ClientView extends BaseView {
    void showClient(ClientBean findCollectionBean);

    void showTongMessageResult(TongMessageBean deleteCollectionBean);

    void showTongMessageUpdate(TongMessageBean shopCllectionBean);
}
