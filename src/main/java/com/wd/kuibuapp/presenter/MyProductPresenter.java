/*
 * Loads a page of products for one id, running the request on an I/O thread and handing the
 * MyProductBean to the view on the main thread. A failure shows the exception message in a short
 * toast instead of reaching the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.MyProductContract;
import com.wd.kuibuapp.modle.bean.MyProductBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyProductPresenter extends BasePresenter<MyProductContract.IMainView>
        implements MyProductContract.IMainPresenter {
    @Override
    public void loadData(Context mContext, String token, String id, int pageIndex, int pagesize,
                         String userId, String sessionIds) {
        // id, pageIndex and pagesize follow the credentials in the order received; the session
        // value arrives as sessionIds.
        RetrofitManager.getInstance().getIapiService().getMyProductBean(userId,sessionIds,token,
                id, pageIndex, pagesize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyProductBean myProductBean) {
                        getView().success(myProductBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending an empty string turns a null message into the text "null", so
                        // the toast always receives a string.
                        Toast.makeText(mContext,e.getMessage()+"", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
