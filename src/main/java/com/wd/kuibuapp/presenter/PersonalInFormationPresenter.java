/*
 * Reads and updates a user profile. loadData fetches the UserMessageBean for a userId, and
 * loadData2 sends a UserInfo body to the update endpoint and gets back a CommentMessageBean. Both
 * run the request on the io scheduler, switch to the main thread, and forward the response to
 * success or success2. Only the update reports failures, with a toast; a failed read produces no
 * view callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.PersonalInforMationContract;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.UserInfo;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PersonalInFormationPresenter extends BasePresenter<PersonalInforMationContract.IMainView> implements PersonalInforMationContract.IMainPresenter {

    /**
     * userId is a String and is sent after sessionId, following appKey and sign.
     */
    @Override
    public void loadData(Context context, String sessionId, String userId, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getUserMessageBean(appKey,sign,sessionId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserMessageBean userMessageBean) {
                        getView().success(userMessageBean);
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
     * context is final so the onError handler below can use it for the toast; userInfo is passed
     * as the request body without changes.
     */
    @Override
    public void loadData2(final Context context, String sessionId, String userId, UserInfo userInfo, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getUpDateUser(appKey,sign,sessionId,userId,userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentMessageBean commentMessageBean) {
                        getView().success2(commentMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check keeps Toast.makeText from being given a null context when
                        // the caller passed none. The toast says saving failed, and the view is
                        // not notified.
                        if (context != null) {
                            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
