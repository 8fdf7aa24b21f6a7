/*
 * Presenter that requests a keyword-filtered page through the shared Retrofit service and passes
 * the parsed MyArticeBean to the view's success callback. The request runs on the io scheduler and
 * the result is delivered on the main thread. Errors reach no view method.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyAritiveContract;
import com.wd.kuibuapp.modle.bean.MyArticeBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyArticePresenter extends BasePresenter<MyAritiveContract.IMainView> implements MyAritiveContract.IMainPresenter {
    /**
     * Arguments are forwarded as sessionId, userId, mai, keyword, page, limit, with the session
     * ids moved to the front. context is not used.
     */
    @Override
    public void loadData(Context context, String mai, String keyword, int page, int limit, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getMyArticeBeann(sessionId,userId,mai,keyword,page,limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MyArticeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyArticeBean myArticeBean) {
                        getView().success(myArticeBean);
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
