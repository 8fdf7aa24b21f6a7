/*
 * Requests the rights data for a user and passes the response to the RightsCallback view. The
 * request runs on the io scheduler and the result is delivered on the main thread, where the view
 * can update directly. A failure produces no view call and no message.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.QuanYIBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.RightsContract;
import app.callback.RightsCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuanYiPresenter extends BasePresenter<RightsCallback> implements RightsContract {
    public void loadQuanYi(Context context,String token, String userId, String sign, String nonce, String appId) {
        // Here nonce comes first and sign fourth, while this method takes sign before nonce. All
        // five are Strings, so a wrong order would compile and send each value as a different
        // field.
        RetrofitManager.getInstance().getIapiService().getQuanYIBean(nonce,appId,token,sign,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuanYIBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuanYIBean quanYIBean) {
                        getView().showRights(quanYIBean);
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
