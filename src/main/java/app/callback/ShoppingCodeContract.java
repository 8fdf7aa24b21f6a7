package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelProListByProIdListBean;

/**
 * The requests ProductListPresenter serves; each answer reaches its ShoppingCodeView.
 */
public interface ShoppingCodeContract {

    void loadProductList(Context context, SelProListByProIdListBean selProListByProIdList, String salerAccid, int pagination, String modifiedBy, String sig);
}
