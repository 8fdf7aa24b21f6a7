/*
 * Fetches three revenue-analysis datasets for one user and date range and hands each result to the
 * view. Each method gets the API service from the RetrofitManager singleton and runs the request
 * on the RxJava IO scheduler. It then switches to the Android main thread and forwards the single
 * response to its own callback: loadData to success, loadData2 to success2 and loadData3 to
 * success3. The presenter has no fields, so the three calls share no state and the code imposes no
 * order on them.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.RevenueAnalysisClentContract;
import com.wd.kuibuapp.modle.bean.IncomeTrendBean;
import com.wd.kuibuapp.modle.bean.IntegralIncomeList;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;
import com.wd.kuibuapp.modle.bean.IntegralOverviewBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RevenueAnalysisPresenter extends BasePresenter<RevenueAnalysisClentContract.IMainView> implements RevenueAnalysisClentContract.IMainPresenter{

    /**
     * The interface puts userId and duration before the dates, but the service call takes
     * beginDate and endDate first. The arguments are reordered here and must stay in the service's
     * order.
     */
    @Override
    public void loadData(Context context, String userId, int duration, String beginDate, String endDate) {
        // subscribeOn moves the network call onto an IO thread. observeOn returns the result to
        // the main thread, the only thread on which Android lets success change widgets.
        RetrofitManager.getInstance().getIapiService().getIntegralOverviewBean(beginDate,endDate,userId,duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralOverviewBean>() {
                    // The Disposable is not stored, so this presenter holds no reference to the
                    // running request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralOverviewBean integralOverviewBean) {
                        getView().success(integralOverviewBean);
                    }

                    // Only onNext reaches the view, so when the request fails the view receives no
                    // call at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pattern, except the IntegralIncomeList is passed to the service last, after duration.
     * The reply reaches the view through success2.
     */
    @Override
    public void loadData2(Context context, String userId, int duration, IntegralIncomeList self, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getIntegralIncomeListBean(beginDate,endDate,userId,duration,self)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralIncomeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralIncomeListBean integralIncomeListBean) {
                        getView().success2(integralIncomeListBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Takes exactly the same arguments as loadData2 but calls the trend endpoint and reports to
     * success3. A caller can therefore pass one IntegralIncomeList to both methods to fill the
     * list and the trend for the same filter.
     */
    @Override
    public void loadData3(Context context, String userId, int duration, IntegralIncomeList self, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getIncomeTrendBean(beginDate,endDate,userId,duration,self)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IncomeTrendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IncomeTrendBean incomeTrendBean) {
                        getView().success3(incomeTrendBean);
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
