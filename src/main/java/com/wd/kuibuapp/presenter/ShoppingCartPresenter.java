/*
 * Serves a shopping cart view with three independent requests. They load the cart for a yuanId,
 * delete a list of DeleteShoppingCart2Bean entries, and load a PickOfTheWeekBean. Each runs on the
 * io scheduler and reports on the main thread to success, success2 or success3. Only the delete
 * shows a message on failure; the other two give the view no signal when they fail.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ShoppingCartContract;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCart2Bean;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCartBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.IMainView> implements ShoppingCartContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, String yuanId, String userId, String sessionId) {
        // The service order is userId, sessionId, token, yuanId, which matches loadData's own
        // order for token and yuanId.
        RetrofitManager.getInstance().getIapiService().getShoppingCartBean(userId,sessionId,token,yuanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingCartBean>() {
                    // The Disposable is discarded, so a request started here cannot be cancelled
                    // through this presenter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShoppingCartBean shoppingCartBean) {
                        // getView() is used unchecked, so the view must still be attached when the
                        // cart arrives.
                        getView().success(shoppingCartBean);
                    }

                    // A failed load is dropped without a callback or toast, so success is simply
                    // never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context context, String token, List<DeleteShoppingCart2Bean> deleteShoppingCart2Beans, String yuanId, String userId, String sessionId) {
        // The list is passed through as given and sits before token and yuanId in the service
        // call. An empty list is not checked here and is sent unchanged.
        RetrofitManager.getInstance().getIapiService().getDeleteShoppingCartBean(userId,sessionId,deleteShoppingCart2Beans,token,yuanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteShoppingCartBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteShoppingCartBean deleteShoppingCartBean) {
                        getView().success2(deleteShoppingCartBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This runs on the main thread, as Toast needs. success2 is not called, so
                        // the view gets no signal beyond this message.
                        Toast.makeText(context, "商品删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData3(Context context, String adapterUtilsId, int vipId, int supId, String userId, String sessionId) {
        // vipId comes before adapterUtilsId and supId in the service call, which differs from
        // loadData3's order. context is not read in this method.
        RetrofitManager.getInstance().getIapiService().getTuiJianShopping(userId,sessionId,vipId,adapterUtilsId,supId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean pickOfTheWeekBean) {
                        // Runs on the main thread and assumes the view is still attached.
                        getView().success3(pickOfTheWeekBean);
                    }

                    // Errors are dropped, so success3 is never called for a failed request.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
