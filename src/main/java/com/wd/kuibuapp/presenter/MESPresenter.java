/*
 * Presenter that fetches one keyword-filtered page for a commonId through the shared Retrofit
 * service. It delivers the parsed MESBean on the main thread to the view's success callback, after
 * running the request on the io scheduler. A failed request reaches no view method.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MESContract;
import com.wd.kuibuapp.modle.bean.MESBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MESPresenter extends BasePresenter<MESContract.IMainView> implements MESContract.IMainPresenter {
    /**
     * Arguments are reordered for the service as sessionId, userId, keyword, page, commonId,
     * limit. context is unused.
     */
    @Override
    public void loadData(Context context, String commonId, int page, String keyword, int limit, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getMESBean(sessionId,userId,keyword,page,commonId,limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MESBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MESBean mesBean) {
                        getView().success(mesBean);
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
