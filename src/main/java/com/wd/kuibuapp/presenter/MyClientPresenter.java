/*
 * Presenter for a client-detail screen that sends six requests through the shared Retrofit
 * service. Two fetches return BiaoQianBean and AddBiaoBean. Four calls, getUpdataClientStart,
 * getUpdataClientMessage, getDeleteClinet and getDeleteClientBiaoQian, each return
 * TongMessageBean. Each request runs on the io scheduler, and its result is delivered on the main
 * thread to the matching numbered view callback, success through success6. No method reports
 * failure to the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyClientXiangqingContract;
import com.wd.kuibuapp.modle.bean.AddBiaoBean;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyClientPresenter extends BasePresenter<MyClientXiangqingContract.IMainView> implements MyClientXiangqingContract.IMainPresenter {
    /**
     * id, commonId and type follow userId and sessionId in the service call. context is unused.
     */
    @Override
    public void loadData(Context context, String id, String commonId, String type, String userId, String sessionId) {
        RetrofitManager.getInstance().getIapiService().getBiaoQianBean(userId,sessionId,id,commonId,type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BiaoQianBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BiaoQianBean biaoQianBean) {
                        // BiaoQianBean results go to success.
                        getView().success(biaoQianBean);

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
     * pageType, keyword, type and clientId are forwarded in that order after userId and sessionId.
     * The result goes to success2.
     */
    @Override
    public void loadData2(Context context, String pageType, String keyword, String type, String clientId, String userId,String sessionId) {
        RetrofitManager.getInstance().getIapiService().getAddBiaoBean(userId,sessionId,pageType,keyword,type,clientId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<AddBiaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddBiaoBean addBiaoBean) {
                        getView().success2(addBiaoBean);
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
     * Takes page, keyword and limit like a list query, but calls getUpdataClientStart and reports
     * its TongMessageBean through success3. keyword is sent before page, unlike this signature.
     */
    @Override
    public void loadData3(Context context, String id, int page, String keyword, int limit, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getUpdataClientStart(sessionId,userId,id,keyword,page,limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success3(tongMessageBean);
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
     * The int type is sent between type1 and type2, so the service sees id, type1, type, type2.
     * Swapping type1 and type2 would still compile because both are Strings.
     */
    @Override
    public void loadData4(Context context, String id, int type, String type1, String type2, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getUpdataClientMessage(sessionId,userId,id,type1,type,type2).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success4(tongMessageBean);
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
    public void loadData5(Context context, String id, int type, int type1, String sessionId, String userId) {
    // The service receives type before id, the reverse of this signature, then type1. The result
    // goes to success5.
    RetrofitManager.getInstance().getIapiService().getDeleteClinet(sessionId,userId,type,id,type1).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(new Observer<TongMessageBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TongMessageBean tongMessageBean) {
                    getView().success5(tongMessageBean);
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
    public void loadData6(Context context, String id, int type, int type1, int type2, String sessionId, String userId) {
        // Forwards id, type, type1, type2 in signature order after sessionId and userId. The
        // result goes to success6.
        RetrofitManager.getInstance().getIapiService().getDeleteClientBiaoQian(sessionId,userId,id,type,type1,type2).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success6(tongMessageBean);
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
