/*
 * Requests one page of visit records for a user and passes the result to the attached
 * VisitRecordSingleView. The call goes through the shared RetrofitManager service, subscribed on
 * RxJava's IO scheduler and observed on the Android main thread. Only onNext does any work. The
 * subscription, error and completion callbacks are empty, so a failed request produces no call to
 * the view.
 */
package app.presenter;

import android.content.Context;

import app.callback.VisitRecordSingleContract;
import app.callback.VisitRecordSingleView;

import com.wd.kuibuapp.modle.bean.FindVisitRecordBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter that loads visit records page by page for a VisitRecordSingleView.
 */
public class VisitRecordDetailsPresenter extends BasePresenter<VisitRecordSingleView> implements VisitRecordSingleContract {
    /**
     * context is not used. page and count are forwarded unchanged, with no range check here.
     */
    @Override
    public void loadVisitRecords(Context context, String userId, int page, int count, String sign, String nonce) {
        // Arguments go in service order: sign, nonce, userId, then count before page, which
        // reverses this method's signature.
        RetrofitManager.getInstance().getIapiService().getFindVisitRecordBean(sign, nonce, userId, count, page)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<FindVisitRecordBean>() {
                    // The Disposable is dropped, so the request cannot be cancelled from this
                    // class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindVisitRecordBean findVisitRecordBean) {
                        // Delivered on the main thread, so the view can update widgets directly.
                        getView().showVisitRecord(findVisitRecordBean);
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
