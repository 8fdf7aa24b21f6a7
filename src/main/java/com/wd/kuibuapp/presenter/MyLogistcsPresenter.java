/*
 * Supplies a logistics screen with two lookups: loadData fetches logistics data filtered by an int
 * status and loadData2 fetches order logistics identified by credentials alone. Both run the
 * network call on an I/O thread and switch to the main thread before calling the view, sending the
 * results to success and success2 respectively. Errors and completion are not forwarded to the
 * view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyLogisticsContract;
import com.wd.kuibuapp.modle.bean.MyLogisticsBean;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyLogistcsPresenter extends BasePresenter<MyLogisticsContract.IMainView>
        implements MyLogisticsContract.IMainPresenter {

    @Override
    public void loadData(Context mContext, String token, String userId,  String sessionId, int status) {
        // status is sent last, after userId, sessionId and token, while the method itself takes
        // token before userId and sessionId.
        RetrofitManager.getInstance().getIapiService().getMyLogisticsBean(userId,sessionId,token,
                status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyLogisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyLogisticsBean myLogisticsBean) {
                        getView().success(myLogisticsBean);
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
    public void loadData2(Context mContext, String token, String userId, String sessionId) {
        // No paging or filter values are sent; the request carries only userId, sessionId and
        // token.
        RetrofitManager.getInstance().getIapiService().getSelOrderLogisticsBean(userId,sessionId,token
                 ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelOrderLogisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelOrderLogisticsBean bean) {
                        // A separate callback keeps this response apart from the status-filtered
                        // one delivered to success, since both requests can be outstanding at
                        // once.
                        getView().success2(bean);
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
