/*
 * Requests a payment order for the given payment bean from the shared Retrofit service and hands
 * the parsed reply to the attached view. The request runs on an RxJava IO thread, and its result
 * is delivered on the Android main thread, so the view callback can touch the UI. A failure is
 * only written to the log, and the view gets no callback.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;

import com.wd.kuibuapp.modle.bean.ZhiFuBaoBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.AlipayCallback;
import app.callback.AlipayContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AlipayPresenter extends BasePresenter<AlipayCallback> implements AlipayContract {

    public void requestAlipay(final Context context, ZhiFuBean bean, String userId, String sessionId){
        // userId and sessionId go first and the bean last. The request is only sent when subscribe
        // runs, not when the chain is built.
        RetrofitManager.getInstance().getIapiService().getZhiFuBaoBean(userId,sessionId,bean)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhiFuBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZhiFuBaoBean s) {
                        getView().showAlipay(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so Log.i never
                        // receives a null message argument.
                        Log.i("TAG", String.valueOf(e.getLocalizedMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
