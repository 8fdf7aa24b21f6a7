/*
 * Presenter for an address-editing screen that loads region lists (provinces, cities, areas,
 * towns) and sends modify and delete requests for a saved address. Each method issues one request
 * through the shared Retrofit service and runs it on the io scheduler. It then delivers the parsed
 * bean on the main thread to its own numbered view callback, success through success6, so the view
 * can tell responses apart by callback. The methods are independent; nothing here chains the
 * region lookups, so the caller decides their order. Only the modify and delete requests report
 * failure, with a short toast.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ModifyAddressContract;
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

public class ModifyAddressPresenter extends BasePresenter<ModifyAddressContract.IMainView> implements ModifyAddressContract.IMainPresenter {
        /**
         * Fetches one page of the province list. Only sessionId and page are sent, with no userId.
         */
        @Override
        public void loadData(Context context, String sessionId, int page) {
                RetrofitManager.getInstance().getIapiService().getAllProvniceBean(sessionId,page).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<AllProvniceBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(AllProvniceBean allProvniceBean) {
                                        // Province results go to success.
                                        getView().success(allProvniceBean);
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
         * Fetches cities for the region given by id. The service receives userId, sessionId, id,
         * count, type, so type moves from first to last.
         */
        @Override
        public void loadData2(Context context, String type, String userId, String sessionId, String id, int count) {
                RetrofitManager.getInstance().getIapiService().getAllCityBean(userId,sessionId,id,count,type).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<AllCityBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(AllCityBean allCityBean) {
                                        // City results go to success2.
                                        getView().success2(allCityBean);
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
         * Same argument mapping as loadData2, sent to the area endpoint instead and reported
         * through success3.
         */
        @Override
        public void loadData3(Context context, String type, String userId, String sessionId, String id, int count) {
                RetrofitManager.getInstance().getIapiService().getAllAreaBean(userId,sessionId,id,count,type).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<AllAreaBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(AllAreaBean allAreaBean) {
                                        getView().success3(allAreaBean);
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
         * Sends the changed address. The service receives userId, sessionId, addressId,
         * addressDetail, currentMembId, and requestBody is forwarded unchanged as the last
         * argument.
         */
        @Override
        public void loadData4(Context context, String addressDetail, String addressId, String currentMembId, RequestBody requestBody,String userId, String sessionId) {
                RetrofitManager.getInstance().getIapiService().getModifyAdressBean(userId,sessionId,addressId,addressDetail,currentMembId,requestBody).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<ModifyAdressBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ModifyAdressBean modifyAdressBean) {
                                        // Modify results go to success4.
                                        getView().success4(modifyAdressBean);
                                }

                                @Override
                                public void onError(Throwable e) {
                                        // Failure is shown only as a toast through the captured
                                        // context; the view gets no callback.
                                        Toast.makeText(context, "地址修改失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                        });
        }

    /**
     * Deletes the address addressId. currentMembId is an int here, unlike the String in loadData4,
     * and it is sent before addressId, with accessToken last. The response uses the same
     * ModifyAdressBean type as a modify.
     */
    @Override
    public void loadData5(Context context, String addressId, int currentMembId, String accessToken, String userId, String sessionId) {
            RetrofitManager.getInstance().getIapiService().getDeleteAdress(userId,sessionId,currentMembId,addressId,accessToken).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<ModifyAdressBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ModifyAdressBean modifyAdressBean) {
                            // Delete results go to success5, kept separate from modify results in
                            // success4.
                            getView().success5(modifyAdressBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Delete failures likewise only show a toast.
                            Toast.makeText(context, "地址删除失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    /**
     * Fetches towns for id. status takes the place that count holds in the city and area lookups,
     * and the result goes to success6.
     */
    @Override
    public void loadData6(Context context, String type, String userId, String sessionId, String id, int status) {
            RetrofitManager.getInstance().getIapiService().getGetTownBean(userId,sessionId,id,status,type).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<GetTownBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(GetTownBean getTownBean) {
                            getView().success6(getTownBean);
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
