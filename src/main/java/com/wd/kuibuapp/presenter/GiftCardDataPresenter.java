/*
 * Fetches gift-card statistics for one view: month data, year data, a record list and a yearly
 * chart. Each method makes a single service call and runs the request on the io scheduler. It then
 * switches to the Android main thread and passes the decoded bean to the matching view callback
 * (success, success2, success3 or success4). No method reads its Context argument. The class
 * declares no fields of its own, so the methods share nothing except what BasePresenter supplies.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.CiftCardDataContract;
import com.wd.kuibuapp.modle.bean.GiftCardMonthDataBean;
import com.wd.kuibuapp.modle.bean.GiftCardYearDataBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;
import com.wd.kuibuapp.modle.bean.YearDataChartBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardDataPresenter extends BasePresenter<CiftCardDataContract.IMainView> implements CiftCardDataContract.IMainPresenter {
    /**
     * Month data. The service takes appId, key, sign, page, month and userId in that order, which
     * differs from this method's parameter order. Swapping two of the String arguments would still
     * compile but would send the wrong values.
     */
    @Override
    public void loadData(Context context, String sign,int page,String month, String userId,String appId, String key) {
       // subscribeOn(Schedulers.io()) keeps the request off the UI thread.
       // observeOn(AndroidSchedulers.mainThread()) is needed because onNext calls into the view.
       RetrofitManager.getInstance().getIapiService().getGiftCardMonthDataBean(appId,key,sign,page,month,userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GiftCardMonthDataBean>() {
           @Override
           public void onSubscribe(Disposable d) {

           }

           @Override
           public void onNext(GiftCardMonthDataBean giftCardMonthDataBean) {
               getView().success(giftCardMonthDataBean);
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
     * Year data. The service gets userId and appId first, then sign, page and year. Unlike
     * loadData, no key is sent.
     */
    @Override
    public void loadData2(Context context, String sign, int page, String year,String userId, String appId) {
        RetrofitManager.getInstance().getIapiService().getGiftCardYearDataBean(userId,appId,sign,page,year).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GiftCardYearDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GiftCardYearDataBean giftCardYearDataBean) {
            getView().success2(giftCardYearDataBean);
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
     * Record list filtered by language_code. The service receives language_code, userId, sign and
     * page, in that order.
     */
    @Override
    public void loadData3(Context context, String sign, int page, String language_code,String userId) {
RetrofitManager.getInstance().getIapiService().getSelGiftCardRecord(language_code,userId,sign,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelGiftCardRecordBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SelGiftCardRecordBean selGiftCardRecordBean) {
getView().success3(selGiftCardRecordBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }
    // 查看年度数据账单图表
    @Override
    public void loadData4(Context context, String sign, int page, String year,String userId,String Id) {
        // The parameter named Id goes into the second slot, the same slot that loadData2 fills
        // with appId. The chart bean is delivered to success4.
        RetrofitManager.getInstance().getIapiService().getYearDataChartBean(userId,Id,sign,page,year).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<YearDataChartBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YearDataChartBean yearDataChartBean) {
                getView().success4(yearDataChartBean);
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
