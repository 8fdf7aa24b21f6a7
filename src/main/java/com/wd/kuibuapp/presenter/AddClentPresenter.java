/*
 * Posts one AddClientBean through the service from RetrofitManager on the io scheduler and hands
 * the TongMessageBean reply to success on the main thread. A failed request shows a short toast
 * and calls nothing on the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddClentContract;
import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddClentPresenter extends BasePresenter<AddClentContract.IMainView>implements AddClentContract.IMainPresenter {
    /**
     * context is final so the anonymous observer can use it for the toast. In the service call,
     * deviceType sits between sessionId and the body, after appId and appKey.
     */
    @Override
    public void loadData(final Context context, String sessionId, AddClientBean addClientBean, int deviceType, String appId, String appKey) {
        RetrofitManager.getInstance().getIapiService().getAddMyClinet(appId,appKey,sessionId,deviceType,addClientBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Runs on the main thread because of observeOn, so the view may touch
                        // widgets here.
                        getView().success(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "添加客户失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
