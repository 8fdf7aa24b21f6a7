/*
 * Fetches the product comments linked to a user and hands the parsed result to the attached view.
 * loadData builds the request through the service obtained from RetrofitManager.getInstance(),
 * runs it on an I/O thread and delivers the response on the Android main thread, so the view's
 * success callback may update widgets directly. Only the success path reaches the view;
 * subscription, error and completion events produce no view call.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyContentContract;
import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyContentPresenter extends BasePresenter<MyContentContract.IMainView>
        implements MyContentContract.IMainPresenter {
    @Override
    public void loadData(Context context,String token, int commentType, int page,
                         int type, String userId, String sessionId) {
         // The arguments reach the service in a different order from the method's own parameters:
         // userId, sessionId and token come first, then type, commentType and page. Example:
         // loadData(ctx, t, 3, 1, 0, uid, sid) sends uid, sid, t, 0, 3, 1.
         RetrofitManager.getInstance().getIapiService().getSelProductCommentByUserId(userId,sessionId,token,
                 type, commentType, page)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<SelProductCommentByUserIdBean>() {
                     @Override
                     public void onSubscribe(Disposable d) {

                     }

                     @Override
                     public void onNext(SelProductCommentByUserIdBean selProductCommentByUserIdBean) {
                         getView().success(selProductCommentByUserIdBean);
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
