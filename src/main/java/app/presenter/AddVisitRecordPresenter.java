/*
 * Sends one add-visit-record request through the service from RetrofitManager, running the call on
 * an io scheduler and the observer on the Android main thread. Only onNext does work, forwarding
 * the TongMessageBean to the view. The presenter keeps no state, and context is accepted but
 * unused.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddVisitRecordsBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.AddVisitRecordContract;
import app.callback.AddVisitRecordView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 添加访问记录Presenter
 */
public class AddVisitRecordPresenter extends BasePresenter<AddVisitRecordView> implements AddVisitRecordContract {

    /**
     * The bean is the second parameter but is sent last, after status. The result goes to
     * showTongMessage on the AddVisitRecordView view.
     */
    public void addVisitRecord(Context context, String userId,
                               AddVisitRecordsBean addVisitRecordsBean,
                               int status,
                               String nonce, String timestamp) {

        // nonce and timestamp lead, and userId and status follow in parameter order.
        RetrofitManager.getInstance().getIapiService()
                .getAddVisitRecord(
                        nonce, timestamp, userId, status, addVisitRecordsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    // The Disposable is not kept, so this class cannot cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Runs on the main thread because of observeOn, so the view can update
                        // widgets directly.
                        getView().showTongMessage(tongMessageBean);
                    }

                    // Errors end the stream without reaching the view, so the view gets no
                    // callback when the request fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
