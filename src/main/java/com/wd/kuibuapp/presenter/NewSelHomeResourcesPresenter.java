/*
 * Sends one request carrying a SelHomeResources body, a session and an id, and returns the parsed
 * NewSelHomeResourcesBean to the view's success callback. The call runs on the io scheduler and
 * its result is observed on the main thread. The onError handler is empty, so the view is called
 * only when a response arrives.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.NewSelHomeResourcesContract;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewSelHomeResourcesPresenter extends BasePresenter<NewSelHomeResourcesContract.IMainView> implements NewSelHomeResourcesContract.IMainPresenter {

    /**
     * id and selHomeResources follow sessionId in the service call; the body object is handed over
     * unchanged, so any fields the caller leaves unset are sent as they are.
     */
    @Override
    public void loadData(Context context, String sessionId, int id, SelHomeResources selHomeResources, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getNewSelHomeResourcesBean(appKey,sign,sessionId,id,selHomeResources)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewSelHomeResourcesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewSelHomeResourcesBean newSelHomeResourcesBean) {
                        getView().success(newSelHomeResourcesBean);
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
