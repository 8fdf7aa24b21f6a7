/*
 * A view interface with one method that receives the user's gift cards.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;
import app.core.mvp.base.view.BaseView;

public interface UserGiftCardCallback extends BaseView {

    /* 用户礼品卡 */
    void showUserGiftCard(SelUserGiftCardBean selUserGiftCardBean);

}
