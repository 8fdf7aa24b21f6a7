/*
 * Loads a user's money figures and a page of money records for one screen. loadData requests the
 * number data for one id and loadData2 requests a page of messages; each runs on an I/O thread and
 * reports on the main thread through success or success2. The two requests are independent and
 * either may finish first; errors reach no view callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyMoneyContract;
import com.wd.kuibuapp.modle.bean.MoneyMessageBean;
import com.wd.kuibuapp.modle.bean.MoneyNumBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyMOneyPresenter extends BasePresenter<MyMoneyContract.IMainView>
        implements MyMoneyContract.IMainPresenter {
    @Override
    public void loadData(Context mContext, String token, int id, String userId, String sessionId) {
        // id goes after userId, sessionId and token, and the response reaches the view as a
        // MoneyNumBean.
        RetrofitManager.getInstance().getIapiService().getUserMoneyNum(userId,sessionId,token,
                id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoneyNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MoneyNumBean numBean) {
                        getView().success(numBean);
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
    public void loadData2(Context mContext,String token, int pageIndex, int pageSize, int type,
                          String userId, String sessionId) {
        // The paging values are reordered on the way out: pageSize and type come before pageIndex,
        // although the method takes pageIndex first. Example: loadData2(ctx, t, 1, 20, 0, uid,
        // sid) sends uid, sid, t, 20, 0, 1.
        RetrofitManager.getInstance().getIapiService().getUserMoneyMessage(userId,sessionId,token,
                pageSize, type,pageIndex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoneyMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MoneyMessageBean moneyMessageBean) {
                        getView().success2(moneyMessageBean);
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
