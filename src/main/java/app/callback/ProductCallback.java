/*
 * A view interface with one method that receives the user's products.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MyProductBean;
import app.core.mvp.base.view.BaseView;

public interface ProductCallback extends BaseView {

    /* 我的商品 */
    void showMyProduct(MyProductBean myProductBean);

}
