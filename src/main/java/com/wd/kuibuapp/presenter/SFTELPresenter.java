/*
 * Loads one SFTELBean for a user, keyword, status and date range and passes it to the view's
 * success callback. The request runs on the RxJava IO scheduler and the result is delivered on the
 * Android main thread. The presenter keeps no state between calls.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.SFTELContract;
import com.wd.kuibuapp.modle.bean.SFTELBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SFTELPresenter extends BasePresenter<SFTELContract.IMainView> implements SFTELContract.IMainPresenter{

    /**
     * Arguments are rearranged for the service, which takes the dates first, then keyword,
     * duration, userId and status. That order differs from this method's own parameter order.
     */
    @Override
    public void loadData(Context context, String userId, int duration, String keyword, int status, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getSFTELBean(beginDate,endDate,keyword,duration,userId,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SFTELBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SFTELBean sftelBean) {
                        getView().success(sftelBean);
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
