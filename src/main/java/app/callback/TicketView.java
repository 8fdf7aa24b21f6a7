/*
 * Single callback that delivers a SelTicketBean result to the view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelTicketBean;

import app.core.mvp.base.view.BaseView;

public interface TicketView extends BaseView {

    void showTicket(SelTicketBean selTicketBean);

}
