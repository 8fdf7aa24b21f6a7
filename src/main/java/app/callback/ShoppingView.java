/*
 * Callbacks for a shopping list screen: it receives all goods and goods by category, plus a
 * refresh signal that carries no data.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;

import app.core.mvp.base.view.BaseView;

public interface ShoppingView extends BaseView {
    void showAllShopping(QuaryAllShoppingBean quaryAllShoppingBean);
    void refresh();
    void showClassifiedGoods(QuarySeparatelyClassifiedGoodsBean quarySeparatelyClassifiedGoodsBean);
}
