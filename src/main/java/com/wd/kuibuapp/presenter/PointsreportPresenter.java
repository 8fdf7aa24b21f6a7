/*
 * Fetches one page of statement records as a SelStatementBean and hands it to the view's success
 * callback. The network call runs on the io scheduler and the callback runs on the main thread.
 * The presenter holds no state and offers this single request.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.PointsreportContract;
import com.wd.kuibuapp.modle.bean.SelStatementBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PointsreportPresenter extends BasePresenter<PointsreportContract.IMainView> implements PointsreportContract.IMainPresenter {

    /**
     * The signature lists page before count, but the service receives count first. For example,
     * page=1 and count=10 are sent as (appKey, sign, sessionId, 10, 1).
     */
    @Override
    public void loadData(Context context, String sessionId, int page, int count, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getSelStatementBean(appKey,sign,sessionId,count,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelStatementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelStatementBean selStatementBean) {
                        getView().success(selStatementBean);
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
