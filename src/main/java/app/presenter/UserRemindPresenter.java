/*
 * loadUserRemind forwards paging values plus status and type filters. deleteUserRemind sends only
 * userId, page and count along with sign and time. Both put sign and time first in the service
 * call and pass the result bean to the view without a null check. Failures in either call are
 * ignored, so the view hears nothing when a request fails.
 */
package app.presenter;

import android.content.Context;

import app.callback.UserRemindContract;
import app.callback.UserRemindListView;

import com.wd.kuibuapp.modle.bean.FindUserRemindListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches and deletes user reminders for UserRemindListView. Network work runs on io and results
 * arrive on the main thread.
 */
public class UserRemindPresenter extends BasePresenter<UserRemindListView> implements UserRemindContract {
    @Override
    public void loadUserRemind(Context context, String userId, int page, int count,int status,int type, String sign, String time) {
        // The status and type filters follow page and count, matching the method's own order.
        RetrofitManager.getInstance().getIapiService()
                .getFindUserRemindListBean(sign,time,userId, page, count,status,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindUserRemindListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindUserRemindListBean findUserRemindListBean) {
                        getView().showUserRemindList(findUserRemindListBean);
                    }

                    // A failed list load gives the view no callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteUserRemind(Context context, String userId, int page, int count, String sign, String time) {
        // Delete takes the same page and count parameters as the load and returns a
        // TongMessageBean rather than a list.
        RetrofitManager.getInstance().getIapiService()
                .getDeleteUserRemindBean(sign, time,userId, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showTongMessage(tongMessageBean);
                    }

                    // A failed delete is not reported, so the view cannot tell it apart from no
                    // response.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
