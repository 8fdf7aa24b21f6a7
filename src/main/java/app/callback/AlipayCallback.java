/*
 * A view interface with one method that receives the Alipay payment result bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ZhiFuBaoBean;
import app.core.mvp.base.view.BaseView;

public interface AlipayCallback extends BaseView {

    /* 支付宝支付 */
    void showAlipay(ZhiFuBaoBean zhiFuBaoBean);

}
