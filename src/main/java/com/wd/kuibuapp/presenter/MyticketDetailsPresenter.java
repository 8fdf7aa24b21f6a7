/*
 * Backs a ticket details screen with four independent requests to the shared RetrofitManager
 * service: ticket info, a keyword-searched client list, the customers bound to a ticket, and an
 * unbind call. Each method subscribes on the io scheduler, observes on the main thread, and passes
 * the response bean to the matching view callback, success through success4. The presenter holds
 * no fields, and every onError is empty, so the view hears only about successful responses.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MytivketDetailsContract;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SlTicketInfo;
import com.wd.kuibuapp.modle.bean.TicketBoundCustomerBean;
import com.wd.kuibuapp.modle.bean.UnbindCustomerBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyticketDetailsPresenter extends BasePresenter<MytivketDetailsContract.IMainView> implements MytivketDetailsContract.IMainPresenter {

    /**
     * The signature takes count before page, but getSlTicketInfo receives page before count, so
     * the service sees (appKey, sign, sessionId, page, count).
     */
    @Override
    public void loadData(Context context, String sessionId, int count, int page, String appKey, String sign) {
        // Each call here runs its request on the io pool and its callbacks on the main thread, so
        // the view methods may touch UI directly.
        RetrofitManager.getInstance().getIapiService()
                .getSlTicketInfo(appKey,sign,sessionId,page,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SlTicketInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SlTicketInfo slTicketInfo) {
                        getView().success(slTicketInfo);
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
     * Sends page, userId, sessionId and keyword in that order after appKey and sign. userId is a
     * String here, unlike the int userId used in some other presenters.
     */
    @Override
    public void loadData2(Context context, String sessionId, int page, String keyword, String userId, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getClientBean(appKey,sign,page,userId,sessionId,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClientBean clientBean) {
                        getView().success2(clientBean);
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
     * Reorders its arguments for the service: page, then useCount, then count, although the
     * signature lists count, page, useCount. With count=1, page=2 and useCount=3, the service
     * receives 2, 3, 1 after sessionId.
     */
    @Override
    public void loadData3(Context context, String sessionId, int count, int page, int useCount, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getTicketBoundCustomer(appKey,sign,sessionId,page,useCount,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TicketBoundCustomerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TicketBoundCustomerBean ticketBoundCustomerBean) {
                        getView().success3(ticketBoundCustomerBean);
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
     * Passes count and then page unchanged after sessionId; the UnbindCustomerBean reply goes to
     * success4.
     */
    @Override
    public void loadData4(Context context, String sessionId, int count, int page, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getUnbindCustomer(appKey,sign,sessionId,count,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnbindCustomerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnbindCustomerBean unbindCustomerBean) {
                        getView().success4(unbindCustomerBean);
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
