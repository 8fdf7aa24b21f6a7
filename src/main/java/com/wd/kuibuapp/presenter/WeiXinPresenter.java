/*
 * Sends a ZhiFuBean to getWeiXinPayBean on the io scheduler and hands the WeiXinPayBean reply to
 * the view's success on the main thread. Errors are dropped and context is unused.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.WeiXinPayContract;
import com.wd.kuibuapp.modle.bean.WeiXinPayBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WeiXinPresenter extends BasePresenter<WeiXinPayContract.IMainView> implements WeiXinPayContract.IMainPresenter {
    @Override
    public void loadData(Context context, ZhiFuBean zhiFuBean, String userId, String sessionId) {
        // The bean is passed as given after userId and sessionId; no token is sent.
        RetrofitManager.getInstance().getIapiService().getWeiXinPayBean(userId,sessionId,zhiFuBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeiXinPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeiXinPayBean weiXinPayBean) {
                        // The view's handling of the reply runs on the main thread, so it may
                        // touch UI directly, provided the view is still attached.
                        getView().success(weiXinPayBean);
                    }

                    // Nothing reaches the view when the request fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
