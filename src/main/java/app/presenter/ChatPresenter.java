/*
 * Loads a user's chat history with one friend and the answers to one question. Each is a single
 * RxJava request run on the io scheduler, and its response is forwarded on the Android main thread
 * to the ChatCallback view from getView(). The two calls are independent and keep no state.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.modle.bean.SelAnswerBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ChatCallback;
import app.callback.ChatContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenter extends BasePresenter<ChatCallback> implements ChatContract {


    @Override
    public void loadChatRecord(Context context, String userId, int friendUserId, String appId, String reqSign) {
        // appId and reqSign come ahead of userId and friendUserId. Context is not used.
        RetrofitManager.getInstance().getIapiService().getselUserChatRecord(appId, reqSign, userId, friendUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonChatBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonChatBean personChatBean) {
                getView().showPersonChat(personChatBean);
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
    public void loadAnswers(Context context, String userId, int questionId, String appId, String reqSign, String apkId,String deviceType) {
        // The service order is apkId, deviceType, userId, questionId, reqSign, appId. This moves
        // appId from the fourth parameter to the last argument, and the version and device values
        // to the front.
        RetrofitManager.getInstance().getIapiService().getSelAnswerBean(apkId, deviceType, userId, questionId, reqSign,appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelAnswerBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelAnswerBean selAnswerBean) {
                getView().showAnswer(selAnswerBean);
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
