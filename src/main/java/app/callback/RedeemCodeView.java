/*
 * Two callbacks: showRedeemCode receives a GetRedeemCodeByIdBean for one code, and showRedeemCodes
 * receives a SelRedeemCodeListBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.GetRedeemCodeByIdBean;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;

import app.core.mvp.base.view.BaseView;

public interface RedeemCodeView extends BaseView {

    void showRedeemCode(GetRedeemCodeByIdBean getRedeemCodeByIdBean);

    void showRedeemCodes(SelRedeemCodeListBean selRedeemCodeListBean);

}
