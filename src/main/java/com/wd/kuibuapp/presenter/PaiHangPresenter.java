/*
 * Serves a ranking screen with two reads: a leaderboard page chosen by page and a data string, and
 * a rank list for one user. Each method builds a request on RetrofitManager's service, subscribes
 * on io, observes on the main thread, and delivers the bean to success or success2. Failures end
 * in empty handlers. The two methods share no state and can run in either order.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.PaiHangContract;
import com.wd.kuibuapp.modle.bean.PaiHangBangBean;
import com.wd.kuibuapp.modle.bean.UserRankBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaiHangPresenter extends BasePresenter<PaiHangContract.IMainView> implements PaiHangContract.IMainPresenter {

    /**
     * The service receives page before sessionId and then data, giving (appKey, sign, page,
     * sessionId, data); the parameters here list sessionId first.
     */
    @Override
    public void loadData(Context context, String sessionId, int page, String data, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getPaiHangBangBean(appKey,sign,page,sessionId,data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaiHangBangBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaiHangBangBean paiHangBangBean) {
                        getView().success(paiHangBangBean);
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
     * Unlike loadData, no sign is sent. The service gets appKey, sessionId, userId, page,
     * pageCount and type, in the same order as the parameters.
     */
    @Override
    public void loadData2(Context context, String sessionId, int userId, int page, int pageCount, int type, String appKey) {
        RetrofitManager.getInstance().getIapiService()
                .getUserRankBean(appKey,sessionId,userId,page,pageCount,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserRankBean userRankBean) {
                        getView().success2(userRankBean);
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
