/*
 * Declares the order requests: loading addresses, loading product coupons, calculating a price and
 * creating an order. Each one starts with a Context.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;

import java.util.List;

/**
 * The requests OrderPresenter serves; each answer reaches its OrderCouponView.
 */
public interface OrderCouponContract {

    void loadAddresses(Context context, String cpName, String userId, String sig, String modifiedBy);

    void loadProductCoupons(Context context, String salerAccid, String custRemindId, String productId, String modifiedBy, String sig);

    /**
     * calculatePrice receives the items twice, as a commItemsInfo string and as a list of
     * JiSuanMoneyBean, and ends with modifiedBy, sig and sig2.
     */
    void calculatePrice(Context context, String commItemsInfo, List<JiSuanMoneyBean> jiSuanItem, String modifiedBy, String sig, String sig2);

    /**
     * createOrder carries the order in an OrderInfoBean and passes the address as a plain
     * addressDetail string.
     */
    void createOrder(Context context, String addressDetail, OrderInfoBean orderInfo, String modifiedBy, String sig, String sig2);
}
