/*
 * Receives client data, two TongMessageBean results and a user's gift cards, each through its own
 * method; the two TongMessageBean methods differ only by which one is called.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface ClientCallback extends BaseView {

    /* 客户 */
    void showClient(ClientBean clientBean);

    void showTongMessage(TongMessageBean tongMessageBean);

    void showTongMessageResult(TongMessageBean tongMessageBean);

    /* 礼品卡 */
    void showGiftCardByUserId(SelGiftCardByUserIdBean selGiftCardByUserIdBean);

}
