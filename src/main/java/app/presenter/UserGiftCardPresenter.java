/*
 * Fetches one page of a user's gift cards through the shared service and passes the reply to the
 * view. getGiftCard runs the request on the IO scheduler, delivers on the main thread and keeps no
 * state, so every call starts a fresh request.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.UserGiftCardContract;
import app.callback.UserGiftCardCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserGiftCardPresenter extends BasePresenter<UserGiftCardCallback> implements UserGiftCardContract {

    /**
     * Lists a user's gift cards filtered by status and rid. page and count keep their declared
     * order in the service call.
     */
    public void getGiftCard(Context context, String caption, int page,
                            int count, int status, int rid, String userid, String sessionid) {
        // userid and sessionid lead the call, followed by caption, page, count, status and rid.
        // The four ints sit side by side, so a misordered call still compiles.
        RetrofitManager.getInstance().getIapiService().getSelUserGiftCardBean(userid,sessionid,caption,page,count,status, rid)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelUserGiftCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserGiftCardBean s) {
                        // Main-thread delivery; getView() must still return an attached view when
                        // the reply lands.
                        getView().showUserGiftCard(s);
                    }

                    // A failed request reaches neither the view nor the log.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
