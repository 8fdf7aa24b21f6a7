/*
 * Loads one page of saler user reports for a submitter id. The signed request runs on the IO
 * scheduler, and the bean is delivered to SalerUserReportCallback on the main thread.
 */
package app.presenter;

import android.content.Context;

import app.callback.SalerUserReportContract;
import app.callback.SalerUserReportCallback;

import com.wd.kuibuapp.modle.bean.FindSalerUserReportBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SalerReportPresenter extends BasePresenter<SalerUserReportCallback> implements SalerUserReportContract {
    /**
     * The service takes count before page, so page 3 with count 10 is sent as 10, then 3. Swapping
     * them here changes which slice is requested.
     */
    @Override
    public void loadSalerReport(Context context, String submitId, int page, int count, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getFindSalerUserReportBean(sign, nonce, submitId, count, page)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<FindSalerUserReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerUserReportBean findSalerUserReportBean) {
                        // Forwarded unchanged to showSalerUserReport; getView() is called without
                        // a null check.
                        getView().showSalerUserReport(findSalerUserReportBean);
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
