/*
 * Backs an order confirmation screen with four calls the view can make: load saved addresses, look
 * up a coupon for a product, price a list of items, and create the order. Each call runs on the io
 * scheduler and hands its reply, on the main thread, to success through success4. Only order
 * creation reports failure, as a Toast with the error message. The other three give the view no
 * signal when they fail.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ConfrimOrderContract;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.CreateOrederBean;
import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConfrimOrderPresenter extends BasePresenter<ConfrimOrderContract.IMainView> implements ConfrimOrderContract.IMainPresenter {
    /**
     * Two token values arrive. token1 goes in the second slot beside jobNumber, and token is sent
     * fourth after userId, so the two must not be swapped at the call site.
     */
    @Override
    public void loadData(Context context, String userId, String token, String jobNumber, String token1) {
    RetrofitManager.getInstance().getIapiService().getAllAddressBean(jobNumber,token1,userId,token)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<AllAddressBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(AllAddressBean allAddressBean) {
                    getView().success(allAddressBean);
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
     * Looks up couponCode against productId for the user; the reply is passed unchanged to
     * success2.
     */
    @Override
    public void loadData2(Context context, String userId, String couponCode, String productId, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getFindProductCouponInforMationBean(jobNumber,token,userId,couponCode,productId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<QuaryCouponBean>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                // The parameter shares its name with its type; inside this method the name refers
                // to the variable.
                @Override
                public void onNext(QuaryCouponBean QuaryCouponBean) {
               getView().success2(QuaryCouponBean);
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
     * The JiSuanMoneyBean list is sent as one argument, before userId and proId. The computed
     * price comes back in CalculatePriceBean for success3.
     */
    @Override
    public void loadData3(Context context, String userId, List<JiSuanMoneyBean> list, String proId, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getCalculatePriceBean(jobNumber,token,list,userId,proId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CalculatePriceBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CalculatePriceBean calculatePriceBean) {
                getView().success3(calculatePriceBean);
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
     * Creates the order from orderInfoBean and addressId. This is the only method here whose
     * failure is shown to the user.
     */
    @Override
    public void loadData4(Context context, String userId, OrderInfoBean orderInfoBean, String addressId, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getCreateOrederBean(jobNumber,token,orderInfoBean,userId,addressId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CreateOrederBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CreateOrederBean createOrederBean) {
                    getView().success4(createOrederBean);
                }

                @Override
                public void onError(Throwable e) {
                    // Joining with an empty string turns a null message into the text "null". The
                    // Toast shows on the main thread because of observeOn.
                    Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
