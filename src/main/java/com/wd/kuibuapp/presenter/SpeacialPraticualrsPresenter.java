/*
 * Makes two paged requests for the special particulars view. One is keyed by conttransactionId and
 * status, the other by commentId, status and merId. Both run on the io scheduler, report on the
 * main thread to success or success2, and drop any error without telling the view. The context
 * parameter is not read by either method.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.SpecialParticualrsContract;
import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SpeacialPraticualrsPresenter extends BasePresenter<SpecialParticualrsContract.IMainView> implements SpecialParticualrsContract.IMainPresenter {
    @Override
    public void loadData(Context context, String conttransactionId, int status, int page, String userId, String sessionId) {
        // page goes before status in the service call, the reverse of loadData's parameters.
        RetrofitManager.getInstance().getIapiService().getSelMsgByIdBean(userId,sessionId,conttransactionId,page,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMsgByIdBean>() {
                    // The Disposable is not stored, so nothing here can stop the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMsgByIdBean selMsgByIdBean) {
                        // getView() is used directly, so the view must still be attached when the
                        // response arrives.
                        getView().success(selMsgByIdBean);
                    }

                    // A failed request leaves the view without any callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context context, String commentId, int status, String merId, int page, String userId, String sessionId) {
        // The service order is userId, sessionId, commentId, page, status, merId. merId moves to
        // the end and page moves ahead of status, compared with loadData2.
        RetrofitManager.getInstance().getIapiService().getInstOrderByTemplateBean(userId,sessionId,commentId,page,status,merId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstOrderByTemplateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InstOrderByTemplateBean instOrderByTemplateBean) {
                        getView().success2(instOrderByTemplateBean);
                    }

                    // Failures are not reported; success2 simply never fires.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
