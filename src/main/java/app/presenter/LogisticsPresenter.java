/*
 * Serves the logistics screens with two lookups: tracking for one order, and logistics details for
 * one logistics company. Each sends a signed request through the RetrofitManager service on the IO
 * scheduler and delivers the bean to LogisticsCallback on the main thread. Neither depends on the
 * other, so they may run in either order.
 */
package app.presenter;

import android.content.Context;

import app.callback.LogisticsContract;
import app.callback.LogisticsCallback;

import com.wd.kuibuapp.modle.bean.MyLogisticsBean;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LogisticsPresenter extends BasePresenter<LogisticsCallback> implements LogisticsContract {
    /**
     * Looks up tracking for orderId. trackingPath is the last parameter here and also goes last to
     * the service, after sign, nonce and orderId.
     */
    @Override
    public void loadLogistics(Context context, String orderId, String sign, String nonce,int trackingPath) {
        // Unlike the user-scoped presenters in this package, neither logistics request sends a
        // user id.
        RetrofitManager.getInstance().getIapiService().getMyLogisticsBean(sign, nonce, orderId,trackingPath)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<MyLogisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyLogisticsBean myLogisticsBean) {
                        getView().showMyLogistics(myLogisticsBean);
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
     * Takes only the logistics company id besides the signature pair; the reply goes to
     * showOrderLogistics.
     */
    @Override
    public void loadOrderLogistics(Context context, String logisticsCompanyId, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSelOrderLogisticsBean(sign, nonce, logisticsCompanyId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<SelOrderLogisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelOrderLogisticsBean selOrderLogisticsBean) {
                        getView().showOrderLogistics(selOrderLogisticsBean);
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
