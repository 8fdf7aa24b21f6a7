/*
 * Fetches one BloodBean for a given bloodType through the service from RetrofitManager on the io
 * scheduler and hands it to success on the main thread. A failure ends with no callback and no
 * toast.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.BloodContract;
import com.wd.kuibuapp.modle.bean.BloodBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BloodPresenter extends BasePresenter<BloodContract.IMainView> implements BloodContract.IMainPresenter {
    /**
     * The service receives apptId, appKey, appId, bloodType, sessionId and deviceType in that
     * order, so apptId, not appId, fills the first slot. context is unused.
     */
    @Override
    public void loadData(Context context, String sessionId, int bloodType, String appId, int deviceType, String apptId,String appKey) {
        RetrofitManager.getInstance().getIapiService().getBloodBean(apptId,appKey,appId,bloodType,sessionId,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BloodBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BloodBean bloodBean) {
                        getView().success(bloodBean);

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
