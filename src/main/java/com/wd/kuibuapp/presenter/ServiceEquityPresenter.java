/*
 * Backs the service equity screen with nine independent requests to the API service obtained from
 * RetrofitManager. The first two query by filter strings and return their own bean types to
 * success and success2. The other seven each send a request bean and all receive a
 * TongMessageBean. Because those seven replies share one type, the view tells them apart only by
 * which of success3 through success9 is called. Every request runs on the RxJava IO scheduler and
 * reports on the Android main thread, and the presenter keeps no fields.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ServiceEquityContract;
import com.wd.kuibuapp.modle.bean.HourQuanYiBean;
import com.wd.kuibuapp.modle.bean.HuWaiBean;
import com.wd.kuibuapp.modle.bean.JianKangJianCeBean;
import com.wd.kuibuapp.modle.bean.MDTServiceUserBean;
import com.wd.kuibuapp.modle.bean.PETMRBean;
import com.wd.kuibuapp.modle.bean.QuanYIBean;
import com.wd.kuibuapp.modle.bean.ServiceEquityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.XueYeServiceBean;
import com.wd.kuibuapp.modle.bean.ZhongJiBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceEquityPresenter extends BasePresenter<ServiceEquityContract.IMainView> implements ServiceEquityContract.IMainPresenter{


    /**
     * All filter values are Strings, including duration. The service expects them as beginDate,
     * endDate, userId, duration, status, serviceMiddleType, serviceSmallType. Because the types
     * all match, a misordered argument still compiles and sends a value under the wrong parameter.
     */
    @Override
    public void loadData(Context context, String userId, String status, String serviceMiddleType, String serviceSmallType, String duration, String beginDate, String endDate) {
        // The HTTP call runs on an IO thread, and onNext runs on the main thread, where the view
        // callbacks may change widgets.
        RetrofitManager.getInstance().getIapiService().getServiceEquityBean(beginDate,endDate,userId,duration,status,serviceMiddleType,serviceSmallType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceEquityBean>() {
                    // The Disposable is not stored, so the presenter keeps no reference to this
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceEquityBean serviceEquityBean) {
                        getView().success(serviceEquityBean);
                    }

                    // Like every onError in this presenter, this does not call the view, so a
                    // failed request produces no success callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // For a single-response call onComplete follows onNext and needs no work,
                    // because the view has already been given the data.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This method lists duration before status, but the service takes status before duration. Both
     * are Strings, so the swap is done purely by position and the compiler does not check it.
     */
    @Override
    public void loadData2(Context context, String userId, String duration, String status, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getQuanYIBean(beginDate,endDate,userId,status,duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuanYIBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuanYIBean quanYIBean) {
                        // QuanYIBean comes back as its own type, separate from the TongMessageBean
                        // replies of the later methods.
                        getView().success2(quanYIBean);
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
     * Posts the XueYeServiceBean together with userId, status and the dates. The service takes no
     * duration for this call.
     */
    @Override
    public void loadData3(Context context, String userId, String status, XueYeServiceBean xueYeMessage, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getXueYeServiceBean(beginDate,endDate,userId,status,xueYeMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // TongMessageBean is also the reply type of loadData4 to loadData9, so
                        // success3 is the only sign that this reply belongs to the XueYe request.
                        getView().success3(tongMessageBean);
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
     * Same argument layout as loadData3, with the PETMRBean in the body position. The matching
     * reply arrives at success4.
     */
    @Override
    public void loadData4(Context context, String userId, String status, PETMRBean petmrBean, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getPetMrUserBean(beginDate,endDate,userId,status,petmrBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success4(tongMessageBean);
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
     * HuWaiBean request answered through success5. No duration is passed for this or any of the
     * other bean-carrying calls.
     */
    @Override
    public void loadData5(Context context, String userId, String status, HuWaiBean huWaiBean, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getHuWaiBean(beginDate,endDate,userId,status,huWaiBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success5(tongMessageBean);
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
     * ZhongJiBean request sent via getZhongjiBean and answered through success6.
     */
    @Override
    public void loadData6(Context context, String userId, String status, ZhongJiBean zhongJiBean, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getZhongjiBean(beginDate,endDate,userId,status,zhongJiBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success6(tongMessageBean);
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
     * MDTServiceUserBean request sent via getMDTUserBean and answered through success7.
     */
    @Override
    public void loadData7(Context context, String userId, String status, MDTServiceUserBean mdtServiceUserBean, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getMDTUserBean(beginDate,endDate,userId,status,mdtServiceUserBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success7(tongMessageBean);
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
     * HourQuanYiBean request sent via getHourBean and answered through success8.
     */
    @Override
    public void loadData8(Context context, String userId, String status, HourQuanYiBean hourQuanYiBean, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getHourBean(beginDate,endDate,userId,status,hourQuanYiBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success8(tongMessageBean);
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
     * JianKangJianCeBean request sent via getJianKangBean and answered through success9, the last
     * of the seven TongMessageBean callbacks.
     */
    @Override
    public void loadData9(Context context, String userId, String status, JianKangJianCeBean jianKangJianCeBean, String beginDate, String endDate) {
        RetrofitManager.getInstance().getIapiService().getJianKangBean(beginDate,endDate,userId,status,jianKangJianCeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success9(tongMessageBean);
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
