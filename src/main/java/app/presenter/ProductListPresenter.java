/*
 * Loads one page of a product list from the shared Retrofit API service and hands the result bean
 * to the ShoppingCodeView. The request runs on the RxJava IO scheduler and is observed on the
 * Android main thread. A failure is shown through ToastUtils instead of reaching the view.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MyCodeShoppingBean;
import com.wd.kuibuapp.modle.bean.SelProListByProIdListBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ShoppingCodeContract;
import app.callback.ShoppingCodeView;

import app.ui.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductListPresenter extends BasePresenter<ShoppingCodeView> implements ShoppingCodeContract{
    @Override
    public void loadProductList(final Context context, SelProListByProIdListBean selProListByProIdList, String salerAccid, int pagination, String modifiedBy, String sig) {
        // The selection bean, salerAccid and the int pagination value follow modifiedBy and sig.
        // The Context parameter is not used here.
        RetrofitManager.getInstance().getIapiService().getSelProListByProIdListBean(modifiedBy, sig,
                selProListByProIdList,
                salerAccid, pagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCodeShoppingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyCodeShoppingBean myCodeShoppingBean) {
                        getView().showShoppingCode(myCodeShoppingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message goes to ToastUtils with no fallback text.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
