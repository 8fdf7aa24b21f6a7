/*
 * Loads one product's evaluation list in two variants and passes each result to the bound view on
 * the Android main thread. Both loadData and loadData2 send the app version from versionName, the
 * platform string "android", page 1 with 15 items, the account token and the numeric user id. They
 * call different service endpoints that take these in different orders, and they report to success
 * and success2 respectively. Requests are subscribed on the io scheduler, so network work stays
 * off the main thread.
 */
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

public class MyEvalutePresenter extends BasePresenter<MyEvaluateContract.IMainView> implements MyEvaluateContract.IMainPresenter {

    /**
     * Loads the product's evaluations, page 1 of 15. The API has no star or comment-type
     * parameter, so star and commentType are not sent and every tab gets the unfiltered list.
     */
    @Override
    public void loadData(Context context, String accountToken, int productId, int star, String userid, String commentType) {

        // userid must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException here before any request is built. getMyEvaluateBean takes page 1
        // and size 15 before the token.
        RetrofitManager.getInstance().getIapiService()
                .getMyEvaluateBean(versionName(context),"android",productId,1,15,accountToken,Integer.parseInt(userid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateBean evaluateBean) {

                        // observeOn(mainThread) delivers this callback on the UI thread, so the
                        // view's success may update widgets directly.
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
     * Builds the same request as loadData, but through getEvaluateBean, which takes the token
     * before page 1 and size 15; commentType is not sent. The result goes to success2 so the view
     * can tell the two responses apart.
     */
    @Override
    public void loadData2(Context context, String accountToken, int productId, String userid, String commentType) {

        RetrofitManager.getInstance().getIapiService()
                .getEvaluateBean(versionName(context),"android",productId,accountToken,1,15,Integer.parseInt(userid))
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

    /** The app's version, which the API takes with every request. */
    private String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Returns an empty version string instead of throwing, so a failed package lookup
            // still lets the request go out.
            return "";
        }
    }
}
