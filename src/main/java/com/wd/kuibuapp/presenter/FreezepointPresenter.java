/*
 * Loads a page of unfreeze records for a given user type, running the request on the IO scheduler
 * and passing the SelUserFrozenBean to the view's success callback on the main thread. Errors
 * produce no toast and no view callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.FreezepointContract;
import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//解冻积分可获取
public class FreezepointPresenter extends BasePresenter<FreezepointContract.IMainView> implements FreezepointContract.IMainPresenter {
    //查询解冻记录数据
    @Override
    public void loadData(Context context, String sessionId, int page, int count, int userType, String appId, String signature) {
        // userType is sent last, after page and count, matching this method's parameter order.
        RetrofitManager.getInstance().getIapiService().getSelUserFrozen(appId, signature, sessionId, page, count, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelUserFrozenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserFrozenBean bean) {
                        // This runs on the main thread, and the bean is passed through unchanged.
                        getView().success(bean);
                    }

                    // A failure leaves the view without any callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
