/*
 * A view interface with one method that receives a product order's details.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.OrderDetailsBean;
import app.core.mvp.base.view.BaseView;

public interface OrderDetailsCallback extends BaseView {

    /* 商品订单详情请求结果 */
    void showOrderDetails(OrderDetailsBean orderDetailsBean);

}
