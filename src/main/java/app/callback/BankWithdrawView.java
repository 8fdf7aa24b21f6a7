/*
 * Callbacks for the bank withdrawal screen, each receiving one result bean. showMessageRead and
 * showMessage both take TongMessageBean, so an implementer tells the two results apart by which
 * method runs, not by the type.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface BankWithdrawView extends BaseView {

    void showBanks(QuaryBankBean quaryBankBean);

    void showPointDeduct(PointDeductBean pointDeductBean);

    void showAuthorization(ShouQuanBean shouQuanBean);

    void showMessageRead(TongMessageBean tongMessageBean);

    void showMessage(TongMessageBean tongMessageBean);

}
