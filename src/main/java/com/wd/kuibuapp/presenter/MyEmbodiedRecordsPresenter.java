/*
 * Loads a page of records for the current user and passes the parsed EmbodiedRecordsBean to the
 * view. The request is subscribed on an I/O thread and observed on the main thread, so the success
 * callback runs on the UI thread; failures and completion produce no view call.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyEmbodiedRecordsContract;
import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyEmbodiedRecordsPresenter extends BasePresenter<MyEmbodiedRecordsContract.IMainView>
        implements MyEmbodiedRecordsContract.IMainPresenter{
    @Override
    public void loadData(Context context,String token, int id, int pageSIze,
                         int type, String userId, String sessionId) {
        // The credentials lead (userId, sessionId, token), followed by id, pageSIze and type in
        // the same order the method receives them.
        RetrofitManager.getInstance().getIapiService().getEmbodiedRecordsBean(userId,sessionId,token,
                id, pageSIze, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EmbodiedRecordsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmbodiedRecordsBean embodiedRecordsBean) {
                        getView().success(embodiedRecordsBean);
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
