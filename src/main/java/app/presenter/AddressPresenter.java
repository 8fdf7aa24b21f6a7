/*
 * Fetches a user's saved addresses and changes the address on an order, each through one request
 * on the shared Retrofit service. Both methods follow the same path: the call runs on an RxJava
 * I/O thread, its result is moved to the Android main thread, and onNext hands it to the attached
 * AddressCallback. Only a successful result reaches the view; the other observer callbacks do
 * nothing.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.AddressCallback;
import app.callback.AddressContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 全部地址
 */
public class AddressPresenter extends BasePresenter<AddressCallback> implements AddressContract {

    /**
     * 全部地址
     */
    public void loadAddresses(Context context, String userId,
                              String token, String nonce, String timestamp) {
        // The service method takes nonce and timestamp first, then userId and token, so the
        // arguments go out in a different order than this method declares them; keep that mapping
        // if either signature changes.
        RetrofitManager.getInstance().getIapiService()
                .getAllAddressBean(
                        nonce, timestamp, userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllAddressBean allAddressBean) {
                        // The call arrives here on the main thread because of observeOn, so the
                        // view may update its widgets directly.
                        getView().showAllAddress(allAddressBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends orderId together with addressId. The reply is a TongMessageBean and goes to
     * showTongMessage, not to the address-list callback.
     */
    public void updateOrderAddress(Context context, String userId,
                                   int orderId, String token, int addressId,
                                   String nonce, String timestamp) {

        RetrofitManager.getInstance().getIapiService()
                .getUpdataoderAdress(
                        nonce, timestamp, userId, orderId,
                        token, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
