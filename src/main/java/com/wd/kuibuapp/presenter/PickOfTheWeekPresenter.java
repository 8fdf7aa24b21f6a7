/*
 * Loads two product lists that share the PickOfTheWeekBean type and performs an exchange request
 * for one commodity. loadData filters by token, userId, thrsCommodityId, page and status.
 * loadData3 fetches a paged recommendation list by page, token and count. loadData2 sends userId
 * and commodityId and gets a GoldCoinExchangeBean back. All three subscribe on io, observe on the
 * main thread, and call success, success2 or success3; only the exchange request reports failures,
 * by showing the exception message in a toast.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.PickOfTheWeekContract;
import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PickOfTheWeekPresenter extends BasePresenter<PickOfTheWeekContract.IMainView> implements PickOfTheWeekContract.IMainPresenter {

    /**
     * token fills the slot that a sessionId holds in the other calls; all arguments are passed in
     * signature order after appKey and sign.
     */
    @Override
    public void loadData(Context context, String token, String userId, String thrsCommodityId, int page, int status, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getPickOfTheWeekBean(appKey,sign,token,userId,thrsCommodityId,page,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean pickOfTheWeekBean) {
                        getView().success(pickOfTheWeekBean);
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
     * userId comes before sessionId in the signature, but the service receives sessionId first,
     * then userId, then commodityId.
     */
    @Override
    public void loadData2(final Context context, String userId, String sessionId, String commodityId, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getPickOfTheWeekBean2(appKey,sign,sessionId,userId,commodityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoldCoinExchangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoldCoinExchangeBean goldCoinExchangeBean) {
                        getView().success2(goldCoinExchangeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Concatenating with an empty string turns a null exception message into
                        // the text "null" instead of throwing, so the toast always has some text.
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses PickOfTheWeekBean for the recommendation list too, so only the success3 callback tells
     * the view which list arrived. The service takes page before token, with count last.
     */
    @Override
    public void loadData3(Context context, String token, int page, int count, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getTuiJianShopping(appKey,sign,page,token,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean pickOfTheWeekBean) {
                        getView().success3(pickOfTheWeekBean);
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
