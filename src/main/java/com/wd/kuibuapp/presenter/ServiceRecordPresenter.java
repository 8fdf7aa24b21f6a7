/*
 * Loads service records for one user, filtered by status, serviceSmallType and a date range,
 * through eight methods that differ only in endpoint, reply bean and view callback. loadData uses
 * getServiceRecordBean and returns ServiceRecordBLOODBean to success. loadData2 to loadData8 use
 * getServiceRecordBean2 to getServiceRecordBean8 and return the HEART, MES, MARJORILLNESS, GENTLE,
 * MDT, SFTEL and VAP record beans to success2 through success8. Each request is subscribed on the
 * RxJava IO scheduler and observed on the Android main thread. The presenter holds no fields, so
 * several loads can be in flight at once and each reports independently.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ServiceRecordContract;
import com.wd.kuibuapp.modle.bean.ServiceRecordBLOODBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordGENTLEBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordHEARTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMARJORILLNESSBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMDTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMESBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordSFTELBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordVAPBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceRecordPresenter extends BasePresenter<ServiceRecordContract.IMainView> implements ServiceRecordContract.IMainPresenter{

    /**
     * The method lists userId before status, but every service call in this file passes status
     * before userId. Both are Strings, so this positional swap is what sends each value to the
     * right request field.
     */
    @Override
    public void loadData(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        // The dates lead the argument list, and the remaining three values follow in the same
        // order for all eight endpoints.
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordBLOODBean>() {
                    // The Disposable is ignored, so nothing in this class tracks or cancels
                    // running record loads.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceRecordBLOODBean serviceRecordBLOODBean) {
                        // Blood records go to success as received, with no filtering or
                        // transformation on the client.
                        getView().success(serviceRecordBLOODBean);
                    }

                    // A failure never reaches the view, because only onNext forwards data.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same filters as loadData, sent to getServiceRecordBean2. Each reply bean here has its own
     * type, so the compiler checks that ServiceRecordHEARTBean can only go to success2.
     */
    @Override
    public void loadData2(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean2(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordHEARTBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceRecordHEARTBean serviceRecordHEARTBean) {
                        getView().success2(serviceRecordHEARTBean);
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
     * Third endpoint, whose ServiceRecordMESBean reply arrives at success3. The arguments are
     * identical to loadData, so one filter set can drive every record tab.
     */
    @Override
    public void loadData3(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean3(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordMESBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceRecordMESBean serviceRecordMESBean) {
                        getView().success3(serviceRecordMESBean);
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
     * Fourth endpoint, whose ServiceRecordMARJORILLNESSBean reply goes to success4.
     */
    @Override
    public void loadData4(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean4(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordMARJORILLNESSBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceRecordMARJORILLNESSBean serviceRecordMARJORILLNESSBean) {
                        getView().success4(serviceRecordMARJORILLNESSBean);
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
     * Fifth endpoint, delivering ServiceRecordGENTLEBean to success5.
     */
    @Override
    public void loadData5(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean5(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordGENTLEBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceRecordGENTLEBean serviceRecordGENTLEBean) {
                        getView().success5(serviceRecordGENTLEBean);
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
     * Sixth endpoint, delivering ServiceRecordMDTBean to success6.
     */
    @Override
    public void loadData6(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean6(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordMDTBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The parameter has the same name as its type. Java resolves
                    // ServiceRecordMDTBean in the call below as this variable, not as the class.
                    @Override
                    public void onNext(ServiceRecordMDTBean ServiceRecordMDTBean) {
                        getView().success6(ServiceRecordMDTBean);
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
     * Seventh endpoint, delivering ServiceRecordSFTELBean to success7. It is a different endpoint
     * and bean from the getSFTELBean call in SFTELPresenter.
     */
    @Override
    public void loadData7(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean7(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordSFTELBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceRecordSFTELBean serviceRecordSFTELBean) {
                        getView().success7(serviceRecordSFTELBean);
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
     * Eighth and last endpoint, delivering ServiceRecordVAPBean to success8 with the same
     * status-before-userId argument order as the others.
     */
    @Override
    public void loadData8(Context context, String userId, String status, String serviceSmallType, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getServiceRecordBean8(beginDate, endDate, status, userId, serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecordVAPBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceRecordVAPBean serviceRecordVAPBean) {
                        getView().success8(serviceRecordVAPBean);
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
