/*
 * Loads two paged lists for the current user, shared articles and shared products, with identical
 * parameters. Both requests pass pageSize as a String before the int pageIndex, run on an I/O
 * thread and deliver on the main thread to success and success2 respectively. Failures and
 * completion are not passed on to the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyShareArticleContract;
import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.wd.kuibuapp.modle.bean.ShareProductBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyShareArticlePresenter extends BasePresenter<MyShareArticleContract.IMainView>
        implements MyShareArticleContract.IMainPresenter {

    @Override
    public void loadData(Context mContext,String token, int pageIndex, String pageSize, String userId, String sessionId) {
        // pageSize precedes pageIndex here although the method takes pageIndex first. Example:
        // loadData(ctx, t, 1, "10", uid, sid) sends uid, sid, t, "10", 1.
        RetrofitManager.getInstance().getIapiService().getMyShareArticleBean(userId,sessionId,token,pageSize,
                pageIndex).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyShareArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyShareArticleBean myShareArticleBean) {
                        getView().success(myShareArticleBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context mContext, String token, int pageIndex, String pageSize, String userId,
                          String sessionId) {
        // Same argument layout as loadData; only the endpoint and result type differ, and the
        // result goes to success2.
        RetrofitManager.getInstance().getIapiService().getShareProductBean(userId,sessionId,token,pageSize,
                pageIndex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareProductBean shareProductBean) {
                        getView().success2(shareProductBean);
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
