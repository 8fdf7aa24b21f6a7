/*
 * Requests the full services list for a user and passes the response to the ServicesCallback view.
 * The request runs on the io scheduler and the result returns on the main thread. A failed request
 * is dropped, so the view is not called and no message appears.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ServicesListAllBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ServicesContract;
import app.callback.ServicesCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServicesPresenter extends BasePresenter<ServicesCallback> implements ServicesContract {

    public void loadServicesList(Context context,String token, String userId, String sign, String nonce, String appId) {
        // nonce and appId lead, then token, sign and userId, the same order QuanYiPresenter uses
        // for its request. All are Strings, so the order is not checked by the compiler.
        RetrofitManager.getInstance().getIapiService().getServicesListAllBean(nonce,appId,token,sign,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServicesListAllBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServicesListAllBean listAllBean) {
                        getView().showServicesListAll(listAllBean);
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
