/*
 * Fetches one user reminder from the remote service and hands the decoded result to the attached
 * UserRemindView. loadUserRemind builds the request from the shared RetrofitManager service and
 * subscribes it on RxJava's IO scheduler. onNext is delivered on the Android main thread. The view
 * is taken from BasePresenter's getView() when the response arrives, not when the request starts.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindUserRemindBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.IUserRemindPresenter;
import app.callback.UserRemindView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for user reminders, a single request whose result goes to UserRemindView.
 */
public class UserRemindDetailsPresenter extends BasePresenter<UserRemindView> implements IUserRemindPresenter {
    /**
     * The Context parameter is never passed to the request. Only the four strings and two ints
     * reach the service call.
     */
    @Override
    public void loadUserRemind(final Context context, String custRemindId, int type, int status, String accId, String sig) {
        // accId takes the first slot. status goes before type, reversing this method's parameter
        // order.
        RetrofitManager.getInstance().getIapiService().getFindUserRemindBean(accId, sig, custRemindId,
                status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindUserRemindBean>() {
                    // The Disposable is not stored, so this class has no way to cancel the request
                    // after it starts.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindUserRemindBean findUserRemindBean) {
                        // Runs on the main thread because of observeOn, so the view can update its
                        // widgets directly here.
                        getView().showUserRemind(findUserRemindBean);
                    }

                    // onError is empty, so a failed request gives the view no callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
