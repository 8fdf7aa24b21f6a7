/*
 * A view interface with one method that receives the WeiXinPayBean payment result.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.WeiXinPayBean;
import app.core.mvp.base.view.BaseView;

public interface WeiXinPayCallback extends BaseView {

    /* 支付 */
    void showWeiXinPay(WeiXinPayBean weiXinPayBean);

}
