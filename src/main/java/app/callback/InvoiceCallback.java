/*
 * Receives invoice results: the invoice query, the invoice price and a TongMessageBean result,
 * each through its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.GetInvoicePriceBean;
import com.wd.kuibuapp.modle.bean.SelInvoiceBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface InvoiceCallback extends BaseView {

    /* 查询发票 */
    void showInvoice(SelInvoiceBean selInvoiceBean);

    void showTongMessage(TongMessageBean tongMessageBean);

    /* 发票价格 */
    void showInvoicePrice(GetInvoicePriceBean getInvoicePriceBean);

}
