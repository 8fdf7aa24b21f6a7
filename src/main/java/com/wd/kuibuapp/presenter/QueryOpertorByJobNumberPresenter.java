/*
 * Looks up operators by job number one page at a time: loadData calls
 * getQuaryOperatorByJobNumberBean on the io scheduler and hands the QuaryOperatorByJobNumberBean
 * to the view's success on the main thread.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.QueryOpertorByJobNumberContract;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QueryOpertorByJobNumberPresenter extends BasePresenter<QueryOpertorByJobNumberContract.IMainView> implements QueryOpertorByJobNumberContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, int page, String jobNumber, String signString, String apiVersion) {
        // No userId is sent. The call takes signString, apiVersion, page, jobNumber and token,
        // with token last.
        RetrofitManager.getInstance().getIapiService().getQuaryOperatorByJobNumberBean(signString, apiVersion, page, jobNumber, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuaryOperatorByJobNumberBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
                getView().success(quaryOperatorByJobNumberBean);
            }

            // An error ends the request with no callback, so the view is not told that the lookup
            // failed.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
