/*
 * Fetches the full service list for one user, filtered by typeName, duration and a date range, and
 * passes the ServicesListAllBean to the view's success callback. The request is issued on the
 * RxJava IO scheduler and delivered on the Android main thread.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ServiceAllListContract;
import com.wd.kuibuapp.modle.bean.ServicesListAllBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceListAllPresenter extends BasePresenter<ServiceAllListContract.IMainView> implements ServiceAllListContract.IMainPresenter{

    /**
     * duration arrives as a String and is forwarded unchanged. The service wants typeName before
     * duration, the reverse of this method's parameter order. Both are Strings, so a swap would
     * still compile.
     */
    @Override
    public void loadData(Context context, String userId, String duration, String typeName, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServicesListAllBean(beginDate,endDate,userId,typeName,duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServicesListAllBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServicesListAllBean servicesListAllBean) {
                        getView().success(servicesListAllBean);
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
