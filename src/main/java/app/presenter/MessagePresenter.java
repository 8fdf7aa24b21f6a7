/*
 * Loads an order-by-template result and a page of messages for an OrderTemplateView. Both requests
 * go through the shared Retrofit service on the io scheduler. They hand their beans to the view on
 * the main thread without a null check. Errors are dropped, so a failed load leaves the view
 * without any callback.
 */
package app.presenter;

import android.content.Context;

import app.callback.MessageContract;
import app.callback.OrderTemplateView;

import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenter extends BasePresenter<OrderTemplateView> implements MessageContract {
    @Override
    public void loadOrderByTemplate(Context context, String userId, int page, String sign, int time, String k, String t) {
        // Argument order is k, t, userId, time, page, sign. time is an int here, while the other
        // presenters pass it as a String.
        RetrofitManager.getInstance().getIapiService()
                .getInstOrderByTemplateBean(k,t,userId,time,page,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstOrderByTemplateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InstOrderByTemplateBean instOrderByTemplateBean) {
                        getView().showOrderTemplate(instOrderByTemplateBean);
                    }

                    // A failed template load is neither shown nor passed to the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadMessageById(Context context, String userId, int page, int showCount,String k, String sign) {
        // showCount goes before page in this call, the reverse of the method signature.
        RetrofitManager.getInstance().getIapiService()
                .getSelMsgByIdBean(k,sign,userId,showCount,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMsgByIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMsgByIdBean selMsgByIdBean) {
                        getView().showMessageById(selMsgByIdBean);
                    }

                    // A failed message load is ignored like the template load.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
