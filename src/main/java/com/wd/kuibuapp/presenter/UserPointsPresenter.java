/*
 * Gathers data for a user points screen through ten separate requests on the shared Retrofit
 * service. They cover points, a salesman lookup, user messages, IM data, order counts, a logout
 * call, saler data and rank. Each loadDataN subscribes on the io scheduler, observes on the main
 * thread and passes its bean to the matching successN. No state is shared between the methods, and
 * context is read only by loadData8 for its failure toast.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.UserPointsContract;
import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.IMBean;
import com.wd.kuibuapp.modle.bean.MyNumBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.QuarySalesmanBean;
import com.wd.kuibuapp.modle.bean.SelMyRankBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter with ten independent requests, each loadDataN reporting only to successN, except that
 * a failed loadData8 also reports to erroe. Since every request runs on its own, the view can
 * receive these callbacks in any order and must not assume one arrives before another.
 */
public class UserPointsPresenter extends BasePresenter<UserPointsContract.IMainView> implements UserPointsContract.IMainPresenter {
    @Override
    public void loadData(Context context, String category, String sign, String userId, String sessionId) {
        // Only category and sign are sent besides userId and sessionId; no token goes with this
        // request.
        RetrofitManager.getInstance().getIapiService().getUserPoints(userId,sessionId,category,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPointsBean>() {
                    // The Disposable is not kept, so none of these ten requests can be cancelled
                    // through this presenter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserPointsBean userPointsBean) {
                        // The view must still be attached, since getView() is dereferenced without
                        // a check.
                        getView().success(userPointsBean);
                    }

                    // A failed points load is dropped, and success is never called for it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context context, String tel, String key, String userId, String sessionId) {
        // tel and key go in that order after the session values.
        RetrofitManager.getInstance().getIapiService().getQuarySalesmanBean(userId,sessionId,tel,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuarySalesmanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuarySalesmanBean quarySalesmanBean) {
                        // The result lands on the main thread and assumes an attached view.
                        getView().success2(quarySalesmanBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData3(Context context, String token, String key, String userId, String sessionId) {
        // This has the same shape as loadData2, but with token in the place of tel.
        RetrofitManager.getInstance().getIapiService().getUserMessageBean(userId,sessionId,token,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserMessageBean userMessageBean) {
                        getView().success3(userMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData4(Context context, String token, String key, String accessKey, String commonKey, String sessionId, String userId, String id) {
        // The service takes userId, id, commonKey, accessKey, sessionId, token, key. loadData4
        // also declares sessionId before userId, unlike every other method here, so callers must
        // pass those two in this swapped position.
        RetrofitManager.getInstance().getIapiService().getImBean(userId,id,commonKey,accessKey,sessionId,token,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IMBean imBean) {
                        getView().success4(imBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData5(Context context, String token, String id, String userId, String sessionId) {
        // token is sent before id, both as Strings.
        RetrofitManager.getInstance().getIapiService().getOrderNumBean(userId,sessionId,token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderNumBean orderNumBean) {
                        getView().success5(orderNumBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData6(Context context, String token, String orderStatus, String userId, String sessionId) {
        // orderStatus is sent as a String, after token.
        RetrofitManager.getInstance().getIapiService().getDataLookBean(userId,sessionId,token,orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataLookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataLookBean dataLookBean) {
                        getView().success6(dataLookBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData7(Context context, String token, String orderStatusName, String userId, String sessionId) {
        // orderStatusName is the fourth argument, after token.
        RetrofitManager.getInstance().getIapiService().getMyNumBean(userId,sessionId,token,orderStatusName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyNumBean myNumBean) {
                        getView().success7(myNumBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData8(Context context, String token, int page, String userId, String sessionId) {
        // page is an int sent with the logout call as given, so zero or negative values reach the
        // service unchanged.
        RetrofitManager.getInstance().getIapiService().getLogout(userId,sessionId,token,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // success8 receives the TongMessageBean as returned; its content is not
                        // inspected here.
                        getView().success8(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses context on the main thread, then erroe follows only while
                        // the view is attached. A closed screen therefore still shows the toast
                        // but gets no callback.
                        Toast.makeText(context, "注销失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData9(Context context, String token, int page, int addressId, String userId, String sessionId) {
        // page and addressId follow token, both as ints.
        RetrofitManager.getInstance().getIapiService().getFindSalerDataBean(userId,sessionId,token,page,addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSalerDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerDataBean findSalerDataBean) {
                        getView().success9(findSalerDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        
                    }
                });
    }

    @Override
    public void loadData10(Context context, String token, int id, String userId, String sessionId) {
        // id is an int here, unlike the String ids in loadData4 and loadData5.
        RetrofitManager.getInstance().getIapiService().getSelMyRankBean(userId,sessionId,token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMyRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMyRankBean selMyRankBean) {
                        getView().success10(selMyRankBean);
                    }

                    // No message and no callback are given on failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
