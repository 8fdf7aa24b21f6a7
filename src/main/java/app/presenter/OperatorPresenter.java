/*
 * Looks up an operator by id and job number for a user. One signed request runs on the IO
 * scheduler, and its QuaryOperatorByJobNumberBean is handed to OperatorByJobNumberCallback on the
 * main thread.
 */
package app.presenter;

import android.content.Context;

import app.callback.IOperatorPresenter;
import app.callback.OperatorByJobNumberCallback;

import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OperatorPresenter extends BasePresenter<OperatorByJobNumberCallback> implements IOperatorPresenter{
    /**
     * The service takes operatorId and operatorNumber before userId, the reverse of this
     * signature, so an edit to either side must keep the positions matched.
     */
    @Override
    public void loadOperator(Context context, String userId, int operatorId, String operatorNumber, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getQuaryOperatorByJobNumberBean(sign, nonce, operatorId, operatorNumber, userId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<QuaryOperatorByJobNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
                        // The result goes to showOperatorByJobNumber as received. getView() is
                        // called without a null check.
                        getView().showOperatorByJobNumber(quaryOperatorByJobNumberBean);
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
