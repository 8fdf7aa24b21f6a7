/*
 * Fetches a page of tickets filtered by status and name, running the request on an I/O thread and
 * passing the SelTicketBean to the view on the main thread; errors produce no view call.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyTicketsContract;
import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyTicketsPresenter extends BasePresenter<MyTicketsContract.IMainView>
        implements MyTicketsContract.IMainPresenter {
    @Override
    public void loadData(Context mContext, String token, int page, int onePage, String name, int status,
                         String id, String sessionId) {
        // The parameter named id fills the first slot, where the other presenters pass userId;
        // status then comes before page, onePage and name. Example: loadData(ctx, t, 1, 10, "x",
        // 2, uid, sid) sends uid, sid, t, 2, 1, 10, "x".
        RetrofitManager.getInstance().getIapiService().getSelTicketBean(id,sessionId,token,status,
                page, onePage,name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelTicketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelTicketBean selTicketBean) {
                     getView().success(selTicketBean);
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
