/*
 * Drives the salesman certification screen through four independent network calls. They fetch a
 * filtered certification list, look up an operator by job number, submit an AddScaleBean and look
 * up a salesman by phone. Each method gets the service from the RetrofitManager singleton,
 * subscribes on the RxJava IO scheduler and observes on the Android main thread. It then delivers
 * its one response to the matching numbered view callback. The presenter has no fields, so
 * overlapping requests each report separately through their own callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.SalesmanCertificationContract;
import com.wd.kuibuapp.modle.bean.AddScaleBean;
import com.wd.kuibuapp.modle.bean.AddScaleMessageBean;
import com.wd.kuibuapp.modle.bean.FindSalerByPhoneBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SalesmanCertificationBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SclesmanCertificationPresenter extends BasePresenter<SalesmanCertificationContract.IMainView> implements SalesmanCertificationContract.IMainPresenter {
    /**
     * status is a String here and goes last in the service's order: beginDate, endDate, userId,
     * jobNumber, phone, status. Because phone and status are both Strings, swapping them would
     * still compile but would send each value in the other's slot.
     */
    @Override
    public void loadData(Context context, String userId, String jobNumber, String status, String phone, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getSalesmanCertificationBean(beginDate, endDate, userId, jobNumber, phone, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SalesmanCertificationBean>() {
                    // The Disposable is not kept, so a started certification query cannot be
                    // stopped from this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SalesmanCertificationBean salesmanCertificationBean) {
                        getView().success(salesmanCertificationBean);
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
     * Unlike the other methods, jobNumber comes before userId in this signature. The service takes
     * duration before userId and jobNumber last, so the positions are remapped here.
     */
    @Override
    public void loadData2(Context context, String jobNumber, String userId, int duration, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getQuaryOperatorByJobNumberBean(beginDate, endDate, duration, userId, jobNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuaryOperatorByJobNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
                        // The operator lookup result goes to success2, separate from the
                        // certification list callback, so the view can handle the two
                        // independently.
                        getView().success2(quaryOperatorByJobNumberBean);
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
     * Sends the AddScaleBean as the final service argument and passes the AddScaleMessageBean
     * reply to success3. The reply type differs from the request type.
     */
    @Override
    public void loadData3(Context context, AddScaleBean addScale, String userId, int duration, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getAddScale(beginDate, endDate, userId, duration, addScale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddScaleMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddScaleMessageBean addScaleMessageBean) {
                        getView().success3(addScaleMessageBean);
                    }

                    // success3 is invoked only when a reply arrives, and this body does nothing on
                    // failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up a salesman by phone number, which is the last service argument. The result reaches
     * the view through success4.
     */
    @Override
    public void loadData4(Context context, String userId, int duration, String phone, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getFindSalerByPhoneBean(beginDate, endDate, userId, duration, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSalerByPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerByPhoneBean findSalerByPhoneBean) {
                        getView().success4(findSalerByPhoneBean);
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
