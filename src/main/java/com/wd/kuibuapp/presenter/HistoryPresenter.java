/*
 * Loads a page of history activity records and delivers the SelHistoryActivityBean to the view's
 * success callback. The request is subscribed on the io scheduler and observed on the main thread,
 * so the callback can update the UI.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.HistoeicalContract;
import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HistoryPresenter extends BasePresenter<HistoeicalContract.IMainView> implements HistoeicalContract.IMainPresenter {
    /**
     * The service order is id, token, sign, page, pageCount, type. page, pageCount and type are
     * all ints, so only their positions keep them apart and the compiler cannot catch a swap.
     */
    @Override
    public void loadData(Context context, String sign, int page, String id, String token, int pageCount, int type) {
        RetrofitManager.getInstance().getIapiService().getSelHistoryActivity(id,token,sign,page,pageCount,type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelHistoryActivityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelHistoryActivityBean selHistoryActivityBean) {
getView().success(selHistoryActivityBean);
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
