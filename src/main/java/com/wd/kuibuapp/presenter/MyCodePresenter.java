/*
 * Presenter with three requests through the shared Retrofit service: a MyCodeBean fetch, a
 * ClientBean fetch, and a getSendCoupons call whose TongMessageBean result is reported through
 * success4. Each runs on the io scheduler and delivers on the main thread to its numbered view
 * callback. Failures reach no view method.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyCodeContract;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.MyCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyCodePresenter extends BasePresenter<MyCodeContract.IMainView> implements MyCodeContract.IMainPresenter {
    /**
     * Forwards id, type, limit, type1 after sessionId and userId; no page value is sent. The
     * result goes to success.
     */
    @Override
    public void loadData(Context context, String id, int type, int limit, int type1, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getMyCode(sessionId,userId,id,type,limit,type1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyCodeBean myCodeBean) {
                        getView().success(myCodeBean);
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
    public void loadData3(Context context, String id, int type, String type1, String mai, String userId, String sessionId) {
        // The service receives userId, sessionId, then type and mai before id, then type1, a
        // different order from this signature. The result goes to success3.
        RetrofitManager.getInstance().getIapiService().getClientBean(userId,sessionId,type,mai,id,type1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ClientBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClientBean clientBean) {
                        getView().success3(clientBean);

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
    public void loadData4(Context context, String id, int type, int page, int limit, String userId, String sessionId) {
        // id, type, page and limit follow userId and sessionId in signature order. The int type
        // here is separate from the String type1 of loadData3.
        RetrofitManager.getInstance().getIapiService().getSendCoupons(userId,sessionId,id,type,page,limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success4(tongMessageBean);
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
