/*
 * Two callbacks: one receives the coupon list, and the other receives the outcome of receiving
 * coupons.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.ReceiveCouponsBean;

import app.core.mvp.base.view.BaseView;

public interface CouponView extends BaseView {

    void showCouponList(ListCouponBean listCouponBean);

    void showReceivedCoupons(ReceiveCouponsBean receiveCouponsBean);

}
