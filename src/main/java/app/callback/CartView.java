/*
 * Callbacks a cart screen implements to receive the cart contents, the result of deleting cart
 * items and the weekly pick list, each as a response bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.DeleteShoppingCartBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;

import app.core.mvp.base.view.BaseView;

public interface CartView extends BaseView {
    void showShoppingCart(ShoppingCartBean shoppingCartBean);
    void showCartDeleted(DeleteShoppingCartBean deleteShoppingCartBean);
    void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean);
}
