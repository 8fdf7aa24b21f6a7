/*
 * Loads a user ranking with one request on the shared Retrofit service, run on an RxJava I/O
 * thread, and passes the result to the attached UserRankCallback on the main thread; failures
 * produce no callback.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.UserRankBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.UserRankCallback;
import app.callback.UserRankContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户排行榜Presenter
 */
public class RankPresenter extends BasePresenter<UserRankCallback> implements UserRankContract {

    /**
     * The service takes token first, then userId, newStatus, resourceId, rankType and type, so
     * only token moves from its declared place.
     */
    public void loadUserRank(Context context, String userId,
                             int newStatus, int resourceId,
                             int rankType, int type, String token) {

        RetrofitManager.getInstance().getIapiService()
                .getUserRankBean(
                        token, userId, newStatus, resourceId, rankType, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserRankBean userRankBean) {
                        // The whole UserRankBean is handed on; no sorting or filtering beyond the
                        // four int parameters happens here.
                        getView().showUserRank(userRankBean);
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
