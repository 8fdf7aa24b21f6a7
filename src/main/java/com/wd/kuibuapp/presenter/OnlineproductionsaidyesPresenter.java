/*
 * Loads the column data for one columnId and forwards the SelColumnsBean to the view's success
 * callback. It follows the same io-then-main-thread RxJava path as the other presenters and keeps
 * no state between calls.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.OnlineproductionsaidyesContract;
import com.wd.kuibuapp.modle.bean.SelColumnsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OnlineproductionsaidyesPresenter extends BasePresenter<OnlineproductionsaidyesContract.IMainView> implements OnlineproductionsaidyesContract.IMainPresenter {

    /**
     * columnId is passed last, after appKey, sign and sessionId. A failed request reaches an empty
     * onError, so the view receives no callback at all.
     */
    @Override
    public void loadData(Context context, String sessionId, int columnId, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getSelColumnsBean(appKey,sign,sessionId,columnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelColumnsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelColumnsBean selColumnsBean) {
                        getView().success(selColumnsBean);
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
