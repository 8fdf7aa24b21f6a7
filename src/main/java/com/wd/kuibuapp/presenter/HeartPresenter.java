/*
 * Requests one HEARTBean from the service on the io scheduler and passes it to the view's success
 * callback on the Android main thread. The Context argument is never read.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.HeartContract;
import com.wd.kuibuapp.modle.bean.HEARTBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HeartPresenter extends BasePresenter<HeartContract.IMainView> implements HeartContract.IMainPresenter {

    /**
     * The service takes its arguments as uuId, appId, Token, page, sign, pageType. page and
     * pageType are both ints, so exchanging them would compile without complaint.
     */
    @Override
    public void loadData(Context context, String sign, int page, String Token,int pageType, String uuId, String appId) {
        RetrofitManager.getInstance().getIapiService().getHEARTBean(uuId,appId,Token,page,sign,pageType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HEARTBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HEARTBean HEARTBean) {
                getView().success(HEARTBean);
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
