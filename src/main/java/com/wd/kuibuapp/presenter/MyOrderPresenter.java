/*
 * Drives an order screen with six separate service calls: the order list, order counts,
 * recommended products, receipt confirmation, exchange cancellation and a marking-activity lookup.
 * Each follows one pattern: build the request from the RetrofitManager service, subscribe on an
 * I/O thread, observe on the main thread and forward the bean to a numbered view callback
 * (success, then success5 to success9). Failures differ by call: the list logs the message,
 * confirmation and cancellation show a short toast with the passed Context, and the other three
 * make no call.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.wd.kuibuapp.contract.MyOrderContract;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.SelMarkingActivityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.IMainView> implements MyOrderContract.IMainPresenter {
    @Override
    public void loadData(Context mContext, String token, int status, String keywords, int page, int pageSize,
                         String userId,
                         String sign) {
        // The second credential is named sign here and fills the slot other presenters use for
        // sessionId; keywords, page and pageSize follow the token and status goes last. Example:
        // loadData(ctx, t, 2, "", 1, 10, uid, s) sends uid, s, t, "", 1, 10, 2.
        RetrofitManager.getInstance().getIapiService().getMyOrderBean(userId, sign, token, keywords, page,
                pageSize, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyOrderBean o) {
                        getView().success(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prefixing an empty string turns a null message into the text "null", so
                        // the log call always receives a string.
                        Log.i("TAG","" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData5(Context mContext, String token, String boolean1, String userId, String sign) {
        // boolean1 is a String here despite its name and is passed unchanged after the token.
        RetrofitManager.getInstance().getIapiService().getOrderNumBean(userId, sign, token, boolean1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderNumBean bean) {
                        getView().success5(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    @Override
    public void loadData6(Context mContext, String token, int boolean1, int page, String userId, String sign) {
        // The int boolean1 comes before the token, unlike the other calls in this class where the
        // token is third: the order is userId, sign, boolean1, token, page.
        RetrofitManager.getInstance().getIapiService().getTuiJianShopping(userId, sign, boolean1, token, page).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean bean) {
                        getView().success6(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    @Override
    public void loadData7(Context mContext, String token, int status, int status1, String userId, String sign) {
        // The two status values are swapped on the way out: status1 is sent before status.
        // Example: loadData7(ctx, t, 4, 9, uid, s) sends uid, s, t, 9, 4.
        RetrofitManager.getInstance().getIapiService().getIsConfirm(userId, sign, token, status1, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean bean) {
                        getView().success7(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast says that confirming receipt failed; it uses the Context
                        // captured from this call, so that Context is still referenced when the
                        // error arrives.
                        Toast.makeText(mContext, "确认收货失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    @Override
    public void loadData8(Context mContext, String token, String id, int status, String userId, String sign) {
        // status precedes the String id, the reverse of the method's parameter order.
        RetrofitManager.getInstance().getIapiService().getCancelExchange(userId,sign,token,
                status,id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean bean) {
                        getView().success8(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast says that cancelling the exchange failed, using the Context
                        // passed to loadData8.
                        Toast.makeText(mContext, "取消换货失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData9(Context mContext, String token, int id1, int id2, String userId, String sign) {
        // id2 is sent before id1. Example: loadData9(ctx, t, 5, 7, uid, s) sends uid, s, t, 7, 5.
        RetrofitManager.getInstance().getIapiService().getSelMarkingActivity(userId,sign,token,id2,
                id1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMarkingActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMarkingActivityBean markingActivityBean) {
                        getView().success9(markingActivityBean);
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
