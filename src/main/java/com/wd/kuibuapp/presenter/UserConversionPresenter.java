/*
 * Loads one UserConversionBean page on the io scheduler and hands it to the view's success on the
 * main thread. Errors are dropped and context is unused.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.UserConversionContract;
import com.wd.kuibuapp.modle.bean.UserConversionBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserConversionPresenter extends BasePresenter<UserConversionContract.IMainView> implements UserConversionContract.IMainPresenter {
    @Override
    public void loadData(Context context, String id, String token, int page, int size, String userId, String sessionId,String or,int s) {
        // The service order is userId, sessionId, id, page, size, s, or, token. So s comes before
        // or, and token moves to the end, relative to loadData's parameters.
        RetrofitManager.getInstance().getIapiService().getUserConversion(userId,sessionId,id,page,size,s,or,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserConversionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserConversionBean userConversionBean) {
                        // getView() is used directly, so the view must still be attached.
                        getView().success(userConversionBean);
                    }

                    // A failure never reaches the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
