/*
 * Loads one page of user conversion data for a commercial tenant and hands the UserConversionBean
 * to UserConversionView. The request sends page, size and keyWords. It runs on the IO scheduler,
 * and the reply is delivered on the main thread.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.UserConversionBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.UserConversionContract;
import app.callback.UserConversionView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserConversionPresenter extends BasePresenter<UserConversionView> implements UserConversionContract {
    @Override
    public void loadUserConversion(Context context, String userId, String sessionId, int page, int size, String type, String sign, String keyWords, int commercialTenantId) {
        // page and size are passed as given, so paging is driven by the caller. sessionId moves to
        // the last position of the service call.
        RetrofitManager.getInstance().getIapiService().getUserConversion(type, sign, userId, page, size, commercialTenantId, keyWords,sessionId )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserConversionBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserConversionBean userConversionBean) {
                        // Only a successful reply reaches the view.
                        getView().showConversion(userConversionBean);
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
