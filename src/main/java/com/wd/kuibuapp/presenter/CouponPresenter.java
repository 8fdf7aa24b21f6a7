/*
 * Lists coupons for a user and claims one, sending each request on the io scheduler and delivering
 * on the main thread. The list goes to success and a claim result to success2. A failed claim
 * shows "claim failed" in a Toast, while a failed listing is silent.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.CouponContract;
import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.ReceiveCouponsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CouponPresenter extends BasePresenter<CouponContract.IMainView> implements CouponContract.IMainPresenter {
    /**
     * This service call takes token first, then userId and jobNumber, unlike the
     * jobNumber-then-token order used by the other calls.
     */
    @Override
    public void loadData(Context context, String jobNumber, String token, String userId) {
    RetrofitManager.getInstance().getIapiService().getQuaryCouponbean(token,userId,jobNumber)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ListCouponBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ListCouponBean listCoupBean) {
               getView().success(listCoupBean);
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
     * requestBody is sent as the caller built it, between userId and couponId, and jobNumbe is
     * sent first, ahead of token.
     */
    @Override
    public void loadData2(Context context, String userId, RequestBody requestBody, String couponId, String jobNumbe, String token) {
    RetrofitManager.getInstance().getIapiService().getReceiveCouponsBean(jobNumbe,token,userId,requestBody,couponId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ReceiveCouponsBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                // The claim result goes to success2 unchecked; whether the claim succeeded is for
                // the view to read from the bean.
                @Override
                public void onNext(ReceiveCouponsBean receiveCouponsBean) {
                    getView().success2(receiveCouponsBean);
                }

                // The fixed text tells the user the claim failed without the exception's detail.
                @Override
                public void onError(Throwable e) {
                    Toast.makeText(context, "领取失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
