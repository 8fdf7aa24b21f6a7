/*
 * Callbacks for binding a ticket to a customer. Ticket info, client info, the bound customer and
 * the unbind result each arrive in their own bean type.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SlTicketInfo;
import com.wd.kuibuapp.modle.bean.TicketBoundCustomerBean;
import com.wd.kuibuapp.modle.bean.UnbindCustomerBean;

import app.core.mvp.base.view.BaseView;

public interface TicketBindView extends BaseView {

    void showTicketInfo(SlTicketInfo slTicketInfo);

    void showClientInfo(ClientBean clientBean);

    void showBoundCustomer(TicketBoundCustomerBean ticketBoundCustomerBean);

    void showUnbindCustomer(UnbindCustomerBean unbindCustomerBean);

}
