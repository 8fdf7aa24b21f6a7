/*
 * Presenter for a knowledge-item detail screen that sends four kinds of request through the shared
 * Retrofit service: a paged list by knowledge type, a like action, a collect action, and a
 * viewing-time record. Each response is handed to the attached view. Every request runs on the
 * RxJava io scheduler and is delivered on the Android main thread, so view callbacks can update
 * widgets directly. Like and collect both report through success2, so the view cannot tell them
 * apart by callback. Only onNext acts; the subscribe, error and completion callbacks are empty.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.KnowLadegbaseDetailsContract;
import com.wd.kuibuapp.modle.bean.SelKnowledgeByIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class KnowLadgeDetailsPresenter extends BasePresenter<KnowLadegbaseDetailsContract.IMainView> implements KnowLadegbaseDetailsContract.IMainPresenter {
    /**
     * Requests one page of knowledge items for knowledgeType. The service takes userId before
     * sessionId, the reverse of this signature's order, and context is not used.
     */
    @Override
    public void loadData(Context context, String knowledgeType, int page, int limit, String userId, String sessionId) {
        // subscribeOn moves the network call onto the io pool and observeOn brings the result back
        // to the main thread. Both are needed because onNext calls straight into the view.
        RetrofitManager.getInstance().getIapiService().getSelKnowledgeByIdBean(userId,sessionId,knowledgeType,page,limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SelKnowledgeByIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelKnowledgeByIdBean selKnowledgeByIdBean) {
                        // Assumes a view is still attached when the response arrives.
                        getView().success(selKnowledgeByIdBean);
                    }

                    // A failed request calls nothing on the view, so the screen keeps whatever it
                    // showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a like action for one knowledge item, passing doWhat and source through unchanged.
     * sessionId and userId come last in this signature but lead the service call, which then takes
     * knowledgeType, knowledgeId, doWhat and source.
     */
    @Override
    public void loadData2(Context context, String knowledgeType, int knowledgeId, int doWhat, String source, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getLikeKnowledge(sessionId,userId,knowledgeType,knowledgeId,doWhat,source).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Reported through success2, the same callback the collect request in
                        // loadData3 uses.
                        getView().success2(tongMessageBean);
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
     * Same arguments and argument order as loadData2, but sent to the collect endpoint. The result
     * also goes to success2.
     */
    @Override
    public void loadData3(Context context, String knowledgeType, int knowledgeId, int doWhat, String source, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getCollectKnowledge(sessionId,userId,knowledgeType,knowledgeId,doWhat,source).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success2(tongMessageBean);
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
     * Records a viewing duration against knowledgeId under timeId. The service receives sessionId
     * and userId first, then the rest in signature order, and the result goes to success4.
     */
    @Override
    public void loadData4(Context context, String knowledgeType, int knowledgeId, int timeId, int duration, String source, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getAddTimeRecord(sessionId,userId,knowledgeType,knowledgeId,timeId,duration,source).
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
}
