/*
 * Fetches order details for a user and commercial tenant and hands the OrderDetailsBean to
 * OrderDetailsCallback. The request runs on the IO scheduler and the reply is delivered on the
 * main thread, so the callback may touch widgets directly.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.OrderDetailsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.OrderDetailsCallback;
import app.callback.OrderDetailsContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsCallback> implements OrderDetailsContract {
    @Override
    public void loadOrderDetails(Context context, String userId, String sessionId, int commercialTenantId, String type,String sign) {
        // The service order is type, sign, userId, commercialTenantId, sessionId. This method's
        // order is userId, sessionId, commercialTenantId, type, sign, so match by position when
        // editing.
        RetrofitManager.getInstance().getIapiService().getOrderDetailsBean(type,sign,userId,commercialTenantId,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetailsBean orderDetailsBean) {
                        // Only a successful reply reaches the callback.
                        getView().showOrderDetails(orderDetailsBean);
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
