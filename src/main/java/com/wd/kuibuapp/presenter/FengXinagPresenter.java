/*
 * Requests a share link for a SKU, a code and an amount, and passes the resulting bean to the
 * view's success callback on the main thread after running the call on the IO scheduler. A failed
 * request produces no toast and no view callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.FengXiangContract;
import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//分享链接可获取
public class FengXinagPresenter extends BasePresenter<FengXiangContract.IMainView> implements FengXiangContract.IMainPresenter {
    //分享链接
    @Override
    public void loadData(Context context, String sessionId, String skuId, String code, int amount, String appId, String signature) {
        // amount is sent before skuId and code, the reverse of this method's parameter order, so
        // keep positions matched to the service signature.
        RetrofitManager.getInstance().getIapiService().getFengXiangLianLu(appId, signature, sessionId, amount, skuId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FengXiangLianXluBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FengXiangLianXluBean bean) {
                        getView().success(bean);
                    }

                    // A failed request stops here and the view gets nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
