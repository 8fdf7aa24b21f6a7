/*
 * Callbacks for an address and bank screen, on top of what BaseView declares. Two of them take the
 * same TongMessageBean type, so only the method called tells which result arrived.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.BankMesageBean;
import com.wd.kuibuapp.modle.bean.SelAllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface AddressBankView extends BaseView {

    void showAddresses(SelAllAddressBean selAllAddressBean);

    void showBankMessage(BankMesageBean bankMesageBean);

    void showMessageAlert(TongMessageBean tongMessageBean);

    void showMessageNotice(TongMessageBean tongMessageBean);

}
