/*
 * Receives product detail screen results: details, a collection update, markings by type, cart
 * additions, shares, the weekly pick and TongMessageBean results, each through its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AddShoppingCartBean;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UpdateProductCollectionBean;
import app.core.mvp.base.view.BaseView;

public interface ProductDetailCallback extends BaseView {

    /* 商品详情 */
    void showProductDetails(ProductDetailsBean productDetailsBean);

    /* 更新商品收藏 */
    void showProductCollectionUpdate(UpdateProductCollectionBean updateProductCollectionBean);

    void showMarkingByType(SelMarkingByTypeBean selMarkingByTypeBean);

    /* 加入购物车 */
    void showAddShoppingCart(AddShoppingCartBean addShoppingCartBean);

    /**
     * Both cart methods take AddShoppingCartBean; which one is called is the only difference.
     */
    void showAddShoppingCartResult(AddShoppingCartBean addShoppingCartBean);

    /* 分享 */
    void showShare(FenXiangBean fenXiangBean);

    void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean);

    /**
     * The same holds for the two TongMessageBean methods: one bean type, told apart only by the
     * method called.
     */
    void showTongMessage(TongMessageBean tongMessageBean);

    void showTongMessageUpdate(TongMessageBean tongMessageBean);

}
