/*
 * Loads the shopping cart, deletes selected cart items and loads recommended goods for a CartView.
 * Requests run on the io scheduler through the shared Retrofit service, and results come back on
 * the main thread. Each onNext first checks getView() for null, so a response that arrives after
 * the view is gone is dropped instead of throwing. Only a failed delete shows a Toast.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.CartContract;
import app.callback.CartView;

import com.wd.kuibuapp.modle.bean.DeleteShoppingCart2Bean;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCartBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartPresenter extends BasePresenter<CartView> implements CartContract {

    @Override
    public void loadCart(Context context, String userId, String k, String sign, String time) {
        // The service takes sign and time first, then userId and k.
        RetrofitManager.getInstance().getIapiService()
                .getShoppingCartBean(sign, time,userId,k )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingCartBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShoppingCartBean shoppingCartBean) {
                        if (getView() != null) {
                            getView().showShoppingCart(shoppingCartBean);
                        }
                    }

                    // The view is not told about a failed cart load.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteCartItems(Context context, String userId, List<DeleteShoppingCart2Bean> subCart, String k, String sign, String time) {
        // The whole subCart list is sent as given; an empty list goes to the server without a
        // local check.
        RetrofitManager.getInstance().getIapiService()
                .getDeleteShoppingCartBean(sign,time,subCart,userId,k)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteShoppingCartBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteShoppingCartBean deleteShoppingCartBean) {
                        if (getView() != null) {
                            getView().showCartDeleted(deleteShoppingCartBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delete failures are the only errors shown here, as a short Toast on the
                        // captured Context.
                        Toast.makeText(context, "商品删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadRecommended(Context context, String userId, int page, int pageSize,String k, String sign) {
        // page comes before userId and pageSize in the service call, so the order differs from
        // this signature.
        RetrofitManager.getInstance().getIapiService()
                .getTuiJianShopping(k,sign,page,userId,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean pickOfTheWeekBean) {
                        if (getView() != null) {
                            getView().showPickOfTheWeek(pickOfTheWeekBean);
                        }
                    }

                    // A failed recommendation load produces no callback and no Toast.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
