/*
 * Loads one page of weekly report info: loadData calls getSelWeeklyNewspaperInfoBean on the shared
 * Retrofit service off the main thread and hands the SelWeeklyNewspaperInfoBean to the view's
 * success on the main thread.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ProductReportContract;
import com.wd.kuibuapp.modle.bean.SelWeeklyNewspaperInfoBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductReportPresenter extends BasePresenter<ProductReportContract.IMainView> implements ProductReportContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, int page, int count, String userId, String signString) {
        // Arguments are reordered for the service: userId and signString first, then token, then
        // count before page, so page 2 with count 20 is sent as (userId, sign, token, 20, 2).
        RetrofitManager.getInstance().getIapiService().getSelWeeklyNewspaperInfoBean(userId, signString, token, count, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelWeeklyNewspaperInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelWeeklyNewspaperInfoBean selWeeklyNewspaperInfoBean) {
                getView().success(selWeeklyNewspaperInfoBean);
            }

            // A failed request calls nothing on the view.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
