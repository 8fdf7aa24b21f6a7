/*
 * Loads a page of user evaluations filtered by type and desc, running the request on the IO
 * scheduler and passing the bean to the view's success callback on the main thread. On failure it
 * shows an evaluation-load toast and then calls the view's erroe callback, but only when getView()
 * is non-null.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.EvaluateContract;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//评价可获取
public class EvalutePresenter extends BasePresenter<EvaluateContract.IMainView> implements EvaluateContract.IMainPresenter {
    //查询用户评价
    @Override
    public void loadData(Context context, String sessionId, int page, int count, int type, int desc, String appId, String signature) {
        // The service order is appId, signature, page, sessionId, type, desc, count. page sits
        // before sessionId, unlike the other calls in these presenters, so argument positions must
        // follow the service signature exactly.
        RetrofitManager.getInstance().getIapiService().getEvaluateBean(appId, signature, page, sessionId, type, desc, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "评价加载失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            // erroe is called after the toast, and only if a view is attached.
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
