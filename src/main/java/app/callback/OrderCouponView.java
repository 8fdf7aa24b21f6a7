/*
 * Callbacks for the order screen. The coupons, the full address list, the calculated price and the
 * created order each arrive in their own bean type.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.CreateOrederBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;

import app.core.mvp.base.view.BaseView;

public interface OrderCouponView extends BaseView {

    void showCoupons(QuaryCouponBean quaryCouponBean);

    void showAllAddresses(AllAddressBean allAddressBean);

    void showOrderCreated(CreateOrederBean createOrederBean);

    void showPrice(CalculatePriceBean calculatePriceBean);

}
