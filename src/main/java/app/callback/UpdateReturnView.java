/*
 * Callbacks for the return screen. The app update info, a TongMessageBean result and a
 * QuaryReturnShoppingBean each arrive through their own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface UpdateReturnView extends BaseView {

    void showAppUpdate(AppUpdataBean appUpdataBean);

    void showMessage(TongMessageBean tongMessageBean);

    void showReturnShopping(QuaryReturnShoppingBean quaryReturnShoppingBean);

}
