/*
 * Loads and deletes visit records for a VisitRecordView. The load forwards page, count, status and
 * type; the delete forwards only page and count. Both lead with sign and time and send userId
 * third. Requests run on the io scheduler, and results reach the view on the main thread through
 * getView() without a null check. Failures are ignored in both.
 */
package app.presenter;

import android.content.Context;

import app.callback.VisitRecordContract;
import app.callback.VisitRecordView;

import com.wd.kuibuapp.modle.bean.FindVisitRecordListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VisitRecordPresenter extends BasePresenter<VisitRecordView> implements VisitRecordContract {
    @Override
    public void loadVisitRecords(Context context, String userId, int page, int count,int status, int type, String sign, String time) {
        // Parameters keep the method's order except sign and time, which move to the front.
        RetrofitManager.getInstance().getIapiService()
                .getFindVisitRecordListBean(sign,time,userId, page, count,status,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindVisitRecordListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindVisitRecordListBean findVisitRecordListBean) {
                        getView().showVisitRecords(findVisitRecordListBean);
                    }

                    // A failed load produces no callback and no Toast.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteVisitRecord(Context context, String userId, int page, int count, String sign, String time) {
        // Same leading order as the load, sign, time, userId, followed by page and count with no
        // filters.
        RetrofitManager.getInstance().getIapiService()
                .getDeleteVisitRecordBean(sign, time,userId, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showMessage(tongMessageBean);
                    }

                    // A failed delete triggers neither a Toast nor a view callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
