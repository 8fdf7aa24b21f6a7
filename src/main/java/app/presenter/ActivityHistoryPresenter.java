/*
 * Fetches a user's activity history from the remote service and hands the parsed
 * SelHistoryActivityBean to HistoryActivityView. The request runs on RxJava's IO scheduler and its
 * result is delivered on the Android main thread, so loadSelHistoryActivity returns before any
 * data arrives.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.HistoryActivityContract;
import app.callback.HistoryActivityView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivityHistoryPresenter extends BasePresenter<HistoryActivityView> implements HistoryActivityContract {
    @Override
    public void loadSelHistoryActivity(Context context, String userId, int size, String type,String sign,int commercialTenantId,int orderId) {
        // Arguments go in the service's order (type, sign, userId, size, commercialTenantId,
        // orderId), not in this method's order. A change to either signature must keep the
        // positions matched.
        RetrofitManager.getInstance().getIapiService().getSelHistoryActivity(type,sign,userId,size,commercialTenantId,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelHistoryActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelHistoryActivityBean selHistoryActivityBean) {
                        // This runs on the main thread because of observeOn, so the view may
                        // update widgets directly.
                        getView().showHistoryActivity(selHistoryActivityBean);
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
