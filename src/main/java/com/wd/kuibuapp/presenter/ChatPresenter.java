/*
 * Loads a user's chat history and sends a message to get an answer, each through one service call
 * run on the io scheduler and delivered on the Android main thread. loadData hands its
 * PersonChatBean to success and loadData2 hands its SelAnswerBean to success2. The two calls share
 * no state and may complete in either order.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ChatContract;
import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.modle.bean.SelAnswerBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenter extends BasePresenter<ChatContract.IMainView> implements ChatContract.IMainPresenter {
    /**
     * Fetches records for userId filtered by the int type, after the jobNumber and token that lead
     * the request.
     */
    @Override
    public void loadData(Context context, String userId, int type, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getselUserChatRecord(jobNumber,token,userId,type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<PersonChatBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PersonChatBean personChatBean) {
                    getView().success(personChatBean);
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
     * message is sent ahead of sessionId, the reverse of their parameter order.
     */
    @Override
    public void loadData2(Context context, String userId, int type, String sessionId, String message, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getSelAnswerBean(jobNumber,token,userId,type,message,sessionId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<SelAnswerBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                // The answer is passed on whole; reading its fields is left to success2.
                @Override
                public void onNext(SelAnswerBean selAnswerBean) {
                getView().success2(selAnswerBean);
                }

                // A failure calls nothing on the view, so a sent message gets no reply and no
                // error notice.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }
}
