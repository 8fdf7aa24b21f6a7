/*
 * Presenter that fetches one page of a keyword-filtered list for a commonId through the shared
 * Retrofit service. It passes the parsed MARJORILLNESSBean to the view's success callback, after
 * running the request on the io scheduler and delivering it on the main thread. Errors reach no
 * view method.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MARJORILLNESSContract;
import com.wd.kuibuapp.modle.bean.MARJORILLNESSBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MARJORILLNESSPresenter extends BasePresenter<MARJORILLNESSContract.IMainView> implements MARJORILLNESSContract.IMainPresenter {
    /**
     * The service expects sessionId, userId, keyword, page, commonId, limit, which differs from
     * this signature's order. context is not used.
     */
    @Override
    public void loadData(Context context, String commonId, int page, String keyword, int limit, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getMARJORILLNESSBean(sessionId,userId,keyword,page,commonId,limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MARJORILLNESSBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MARJORILLNESSBean marjorillnessBean) {
                        getView().success(marjorillnessBean);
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
