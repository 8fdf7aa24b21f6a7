/*
 * Presenter that requests a page of user gift cards through the shared Retrofit service and hands
 * the parsed SelUserGiftCardBean to the view's success callback on the main thread. The request
 * runs on the io scheduler. Errors produce no view call.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MainGiftCardContract;
import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainGiftCardPresenter extends BasePresenter<MainGiftCardContract.IMainView> implements MainGiftCardContract.IMainPresenter {
    /**
     * Arguments reach the service as userId, sessionId, id, page, limit, sign, sort. sign and sort
     * pass through unchanged, and context is unused.
     */
    @Override
    public void loadData(Context context, String id, int page, int limit, int sign, int sort, String userId, String sessionId) {
        RetrofitManager.getInstance().getIapiService().getSelUserGiftCardBean(userId,sessionId,id,page,limit,sign,sort).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SelUserGiftCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserGiftCardBean selUserGiftCardBean) {
                        getView().success(selUserGiftCardBean);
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
