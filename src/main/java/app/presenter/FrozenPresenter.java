/*
 * Loads a page of frozen-user records for a FrozenUserView. The request runs on the io scheduler
 * through the shared Retrofit service, and the SelUserFrozenBean reaches the view on the main
 * thread. getView() is not null-checked. Failures are ignored, so the view gets no callback.
 */
package app.presenter;

import android.content.Context;

import app.callback.FrozenUserContract;
import app.callback.FrozenUserView;

import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FrozenPresenter extends BasePresenter<FrozenUserView> implements FrozenUserContract {
    @Override
    public void loadFrozenUsers(Context context, String userId, int page, int showCount,int type, String sign, String time) {
        // The service receives sign, time, userId, page, showCount and type, unlike the method's
        // own order.
        RetrofitManager.getInstance().getIapiService()
                .getSelUserFrozen(sign,time,userId,page,showCount,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelUserFrozenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserFrozenBean selUserFrozenBean) {
                        getView().showFrozenUser(selUserFrozenBean);
                    }

                    // No Toast or view callback on failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
