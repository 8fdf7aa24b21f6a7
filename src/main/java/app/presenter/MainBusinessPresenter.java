/*
 * The submission runs on RxJava's IO scheduler and its outcome is handled on the Android main
 * thread, so addMainBusiness returns at once. A reply goes to showTongMessage. A failure shows a
 * short toast through the caller's context instead, so the view receives nothing in that case.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.MainBusinessContract;
import app.callback.MainBusinessView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Submits a main business description and reports the server's reply through
 * MainBusinessView.
 */
public class MainBusinessPresenter extends BasePresenter<MainBusinessView> implements MainBusinessContract {
    @Override
    public void addMainBusiness(Context context, String userId, String sessionId, String sign, String description,String type,String token) {
        // The service takes type and token first and description last, while this method lists
        // them the other way round. The token is sent alongside sessionId and sign.
        RetrofitManager.getInstance().getIapiService().getAddMainBusiness(type,token,userId,sessionId,sign,description)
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

                    @Override
                    public void onError(Throwable e) {
                        // Toast.makeText needs a thread with a Looper, and observeOn(mainThread)
                        // provides it.
                        Toast.makeText(context, "业务添加失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
