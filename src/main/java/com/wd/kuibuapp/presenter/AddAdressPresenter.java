/*
 * Sends five separate requests through the service from RetrofitManager.getInstance(). One posts
 * an address body, and four fetch region lists keyed by a session and, for three of them, by a
 * parent key. Every chain does its network work on the RxJava io scheduler and delivers on the
 * Android main thread, where each result goes to its own view callback, success through success5.
 * The methods share no fields, so nothing here orders them; a caller that needs one list before
 * the next must wait for the matching callback before making the next call.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddAdressContract;
import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AddAdressPresenter extends BasePresenter<AddAdressContract.IMainView>implements AddAdressContract.IMainPresenter {

    /**
     * The service gets appId, appKey, sessionId, userId and then the body, which is not the
     * parameter order; all four leading values are Strings, so swapped arguments at the call site
     * still compile and are sent as they are.
     */
    @Override
    public void loadData(Context context, String sessionId, RequestBody Requestbody,String userId,String appId,String appKey) {
        RetrofitManager.getInstance().getIapiService().getAddAdressbean(appId,appKey,sessionId,userId,Requestbody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModifyAdressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ModifyAdressBean modifyAdressBean) {
                        // Runs on the main thread because of observeOn, so the view can update
                        // widgets directly.
                        getView().success(modifyAdressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In this class, only this error path tells the user anything. The
                        // anonymous observer captures context, so context must be able to show a
                        // Toast when the request fails.
                        Toast.makeText(context, "地址保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only sessionId and deviceType reach the service; context is taken to match the contract but
     * is not read.
     */
    @Override
    public void loadData2(Context context, String sessionId, int deviceType) {
        RetrofitManager.getInstance().getIapiService().getAllProvniceBean(sessionId,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllProvniceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllProvniceBean allProvniceBean) {
                        getView().success2(allProvniceBean);

                    }

                    // A failure here shows nothing and calls no view method, so success2 never
                    // fires for this request.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData3(Context context, String sessionId, String province, String appId, String appKey,int deviceType) {
        // The region key goes first and sessionId last, unlike loadData; loadData4 and loadData5
        // use the same order with county and towns in the first slot.
        RetrofitManager.getInstance().getIapiService().getAllCityBean(province,appId,appKey,deviceType,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllCityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllCityBean allCityBean) {
                        getView().success3(allCityBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData4(Context context, String sessionId, String county, String appId, String appKey,int deviceType) {
        RetrofitManager.getInstance().getIapiService().getAllAreaBean(county,appId,appKey,deviceType,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllAreaBean allAreaBean) {
                        // Calling loadData4 twice with two counties reports both through success4,
                        // and since each request runs on its own, the answers can arrive in either
                        // order.
                        getView().success4(allAreaBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData5(Context context, String sessionId, String towns, String appId, String appKey,int deviceType) {
        RetrofitManager.getInstance().getIapiService().getGetTownBean(towns,appId,appKey,deviceType,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetTownBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetTownBean getTownBean) {
                        getView().success5(getTownBean);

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
