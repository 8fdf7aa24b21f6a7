/*
 * Loads one page of the customer-acquisition report from the shared Retrofit service, running the
 * request on the IO scheduler and delivering the bean to the view's success callback on the main
 * thread. A failed request shows a short load-failure toast instead of notifying the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.CustimeracquisitionreportsContract;
import com.wd.kuibuapp.modle.bean.FindSalerUserReportBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//客户获取报表可获取
public class CustmeracquisitonreportsPresenter extends BasePresenter<CustimeracquisitionreportsContract.IMainView> implements CustimeracquisitionreportsContract.IMainPresenter {
    //统计客户获取详情
    @Override
    public void loadData(Context context, String sessionId, int page, int count, String appId, String signature) {
        // The service receives count before page, so page 1 with count 10 becomes (appId,
        // signature, sessionId, 10, 1). Keep that order matched to the service signature.
        RetrofitManager.getInstance().getIapiService().getFindSalerUserReportBean(appId, signature, sessionId, count, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSalerUserReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerUserReportBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the toast is shown, and the view gets no error callback.
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
