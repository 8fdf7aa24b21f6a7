/*
 * Loads gift-card statistics for a commercial tenant: month figures, a year chart, year figures
 * and the card record list, each from its own service call. The four load methods are independent.
 * Each subscribes on the IO scheduler, switches to the main thread and passes its bean to the
 * matching show method of GiftCardChartCallback. Calls may be made in any order or at the same
 * time, and their replies arrive in whatever order the server answers.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.GiftCardMonthDataBean;
import com.wd.kuibuapp.modle.bean.GiftCardYearDataBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;
import com.wd.kuibuapp.modle.bean.YearDataChartBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.GiftCardChartCallback;
import app.callback.GiftCardChartContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardPresenter extends BasePresenter<GiftCardChartCallback> implements GiftCardChartContract {
    @Override
    public void loadGiftCardMonthData(Context context, String userId,int commercialTenantId,String sessionId,String type,String sign,String month) {
        // sign and month lead the service call, with sessionId and type last, so the order differs
        // from this method's parameters.
        RetrofitManager.getInstance().getIapiService().getGiftCardMonthDataBean(sign, month, userId, commercialTenantId, sessionId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GiftCardMonthDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GiftCardMonthDataBean giftCardMonthDataBean) {
                        // Only this callback feeds showGiftCardMonthData; a failed request leaves
                        // the view without a call.
                        getView().showGiftCardMonthData(giftCardMonthDataBean);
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
    public void loadYearDataChart(Context context, String userId, int commercialTenantId,String sessionId,String type,String sign) {
        // Here type and sign come first and sessionId comes last. This layout differs from the
        // month request, so each service method's order must be checked separately.
        RetrofitManager.getInstance().getIapiService().getYearDataChartBean(type, sign, userId, commercialTenantId, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YearDataChartBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YearDataChartBean yearDataChartBean) {
                        // Year chart data and year figures use separate requests and separate view
                        // callbacks, so the chart can render before or without the figures.
                        getView().showYearDataChart(yearDataChartBean);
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
    public void loadGiftCardYearData(Context context, String userId, int commercialTenantId,String sign,String type,String sessionId) {
        // The service receives type, sessionId, userId, commercialTenantId and sign, in that
        // order.
        RetrofitManager.getInstance().getIapiService().getGiftCardYearDataBean(type, sessionId, userId, commercialTenantId, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GiftCardYearDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GiftCardYearDataBean giftCardYearDataBean) {
                        getView().showGiftCardYearData(giftCardYearDataBean);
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
    public void loadSelGiftCardRecord(Context context, String userId, int commercialTenantId,String sessionId,String type) {
        // The record request sends no sign, only sessionId, type, userId and commercialTenantId.
        RetrofitManager.getInstance().getIapiService().getSelGiftCardRecord(sessionId, type, userId, commercialTenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelGiftCardRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelGiftCardRecordBean selGiftCardRecordBean) {
                        getView().showGiftCardRecord(selGiftCardRecordBean);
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
