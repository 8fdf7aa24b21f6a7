/*
 * Loads a user's money total and a paged list of money records, passing each result to its own
 * MoneyCallback method. Both requests run on the io scheduler and report on the main thread. They
 * share no state and can be started in either order or together. Neither shows a message on
 * failure; an error ends the request with no view call.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MoneyMessageBean;
import com.wd.kuibuapp.modle.bean.MoneyNumBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.MoneyContract;
import app.callback.MoneyCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MoneyPresenter extends BasePresenter<MoneyCallback> implements MoneyContract {
    public void loadMoneyNum(Context context,String token, int followingStatus, String appId, String sign) {
        // The service wants appId and sign before token, with followingStatus last.
        RetrofitManager.getInstance().getIapiService().getUserMoneyNum(appId,sign,token,followingStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoneyNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MoneyNumBean moneyNumBean) {
                        getView().showMoneyNum(moneyNumBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadMoneyMessage(Context context,String token, int followingStatus, int fundsType, int pageSize, String nonce, String signatrue) {
        // followingStatus is the last argument here, although it is this method's second
        // parameter. fundsType, pageSize and followingStatus are all ints, so a mix-up among them
        // compiles without error.
        RetrofitManager.getInstance().getIapiService().getUserMoneyMessage(nonce,signatrue,token,fundsType,pageSize,followingStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoneyMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MoneyMessageBean moneyMessageBean) {
                        getView().showMoneyMessage(moneyMessageBean);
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
