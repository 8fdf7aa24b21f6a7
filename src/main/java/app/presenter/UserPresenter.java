/*
 * Loads a user's messages and saves edits to the user's profile, with one request each on the
 * shared Retrofit service run on an RxJava I/O thread. The two methods share no state; each builds
 * its own subscription and reports through the attached MessageCallback.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.UserInfo;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.MessageCallback;
import app.callback.UserPresenterContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for user messages and profile updates. Each result reaches MessageCallback on the main
 * thread, and a failed save gives no callback but a toast.
 */
public class UserPresenter extends BasePresenter<MessageCallback> implements UserPresenterContract {


    /**
     * The arguments are reordered for the service as nonce, token, userId and status; status is a
     * String here and is passed through unchanged.
     */
    public void loadUserMessage(Context context, String userId,
                                String status, String nonce,
                                String token) {

        RetrofitManager.getInstance()
                .getIapiService()
                .getUserMessageBean(
                        nonce, token, userId,
                        status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserMessageBean userMessageBean) {

                        // showUserMessage is the only view call for this request; an error is
                        // ignored.
                        getView().showUserMessage(userMessageBean);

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
     * The UserInfo object carries the new profile values and is sent after userId and status, with
     * nonce and timestamp leading.
     */
    public void updateUser(Context context, String userId,
                           String status, UserInfo userInfo,
                           String nonce, String timestamp) {

        RetrofitManager.getInstance()
                .getIapiService()
                .getUpDateUser(
                        nonce, timestamp, userId, status, userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentMessageBean commentMessageBean) {
                        // A save reply is a CommentMessageBean, not a UserMessageBean, and goes to
                        // showCommentMessage.
                        getView().showCommentMessage(commentMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast needs a Context, so this method's context parameter is
                        // captured by the anonymous observer. observeOn also moves errors to the
                        // main thread, so the toast is shown from the UI thread.
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
