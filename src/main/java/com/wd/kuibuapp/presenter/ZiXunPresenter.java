/*
 * Fetches one ZiXunBean for the given user id, token, version number and app id. The network call
 * runs on the IO scheduler, and the result is handed to the view's success on the main thread.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ZiXunContract;
import com.wd.kuibuapp.modle.bean.ZiXunBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZiXunPresenter extends BasePresenter<ZiXunContract.IMainView> implements ZiXunContract.IMainPresenter{
    @Override
    public void loadData(Context context, String userId, String utoken, String versionNumber, String appId) {
        // The service receives versionNumber and appId ahead of userId and utoken, so the two
        // pairs appear in the opposite order to this method's parameters. They must not be swapped
        // when editing either side.
        RetrofitManager.getInstance().getIapiService().getZiXunBean(versionNumber,appId,userId,utoken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZiXunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZiXunBean value) {
                        // The reply is passed to the view unchanged, on the main thread.
                        getView().success(value);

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
