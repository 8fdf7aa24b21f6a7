/*
 * Receives money results: the money message and the money number, each as its own bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MoneyMessageBean;
import com.wd.kuibuapp.modle.bean.MoneyNumBean;
import app.core.mvp.base.view.BaseView;

public interface MoneyCallback extends BaseView {

    void showMoneyMessage(MoneyMessageBean moneyMessageBean);

    void showMoneyNum(MoneyNumBean moneyNumBean);

}
