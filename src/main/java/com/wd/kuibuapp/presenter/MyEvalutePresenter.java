package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyEvaluateContract;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for evaluation lists. Each load reports to its own view callback, so the view can tell
 * the two requests apart.
 */
public class MyEvalutePresenter extends BasePresenter<MyEvaluateContract.IMainView> implements MyEvaluateContract.IMainPresenter {

    /**
     * Loads evaluations filtered by star. The service takes productId, star, commentType,
     * accountToken, userid, which is a different order from this method's parameters.
     */
    @Override
    public void loadData(Context context, String accountToken, int productId, int star, String userid, String commentType) {

        RetrofitManager.getInstance().getIapiService()
                .getMyEvaluateBean(productId,star,commentType,accountToken,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateBean evaluateBean) {

                        getView().success(evaluateBean);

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
     * The same kind of request without a star filter. Its result goes to success2, not success.
     */
    @Override
    public void loadData2(Context context, String accountToken, int productId, String userid, String commentType) {

        RetrofitManager.getInstance().getIapiService()
                .getEvaluateBean(productId,accountToken,commentType,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateBean evaluateBean) {

                        getView().success2(evaluateBean);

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
