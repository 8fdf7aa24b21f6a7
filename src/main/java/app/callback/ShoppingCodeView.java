package app.callback;

import com.wd.kuibuapp.modle.bean.MyCodeShoppingBean;

import app.core.mvp.base.view.BaseView;

/**
 * Single callback on top of BaseView's members.
 */
public interface ShoppingCodeView extends BaseView {

    void showShoppingCode(MyCodeShoppingBean myCodeShoppingBean);

}
