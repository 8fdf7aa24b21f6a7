/*
 * Loads one FindVisitDataBean page on the io scheduler and passes it to the view's success on the
 * main thread. Errors are dropped and context is unused.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.VisithereportContract;
import com.wd.kuibuapp.modle.bean.FindVisitDataBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VisithereportPresenter extends BasePresenter<VisithereportContract.IMainView> implements VisithereportContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, int page, int userTemplateId, String userId, String sessionId) {
        // userTemplateId goes before page in the service call, the reverse of loadData's order.
        RetrofitManager.getInstance().getIapiService().getFindVisitDataBean(userId,sessionId,token,userTemplateId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindVisitDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindVisitDataBean findVisitDataBean) {
                        // getView() is used directly, so the view must still be attached.
                        getView().success(findVisitDataBean);
                    }

                    // The view is not told of a failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
