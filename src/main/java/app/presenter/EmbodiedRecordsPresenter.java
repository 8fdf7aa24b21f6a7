/*
 * Loads one page of embodied records for a user and teaching aid. The request runs on the IO
 * scheduler, and the returned bean is handed to the EmbodiedRecordsCallback on the main thread.
 */
package app.presenter;

import android.content.Context;

import app.callback.EmbodiedRecordsCallback;
import app.callback.IEmbodiedRecordsPresenter;

import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EmbodiedRecordsPresenter extends BasePresenter<EmbodiedRecordsCallback> implements IEmbodiedRecordsPresenter {
    /**
     * Arguments reach the service after sign and nonce in the order userId, page, count,
     * teachingAidId. The bean goes straight to showEmbodiedRecords without inspection.
     */
    @Override
    public void loadEmbodiedRecords(Context context, String userId, int page, int count, int teachingAidId, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getEmbodiedRecordsBean(sign, nonce, userId, page, count, teachingAidId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<EmbodiedRecordsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmbodiedRecordsBean embodiedRecordsBean) {
                        // getView() is called without a null check, so a view must be attached
                        // when the reply arrives.
                        getView().showEmbodiedRecords(embodiedRecordsBean);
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
