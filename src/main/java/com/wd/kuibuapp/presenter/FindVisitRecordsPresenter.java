/*
 * Lists visit records and deletes a visit record, both through the shared Retrofit service on the
 * IO scheduler with results delivered on the main thread. The list bean goes to the view's success
 * callback, and the delete reply, a generic TongMessageBean, goes to success2. Neither path
 * reports errors. Nothing in this presenter reloads the list after a delete, so the caller must
 * issue loadData again to see the change.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.FindVisitRecordsContract;
import com.wd.kuibuapp.modle.bean.FindVisitRecordListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//查询 拜访记录 可获取
public class FindVisitRecordsPresenter extends BasePresenter<FindVisitRecordsContract.IMainView> implements FindVisitRecordsContract.IMainPresenter {
    //查询所有的拜访数据
    @Override
    public void loadData(Context context, String sessionId, int page, int count, int dataStatute, int type, String appId, String signature) {
        // page, count, dataStatute and type follow the appId, signature and sessionId trio, in
        // this method's parameter order.
        RetrofitManager.getInstance().getIapiService().getFindVisitRecordListBean(appId, signature, sessionId, page, count, dataStatute, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindVisitRecordListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindVisitRecordListBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    //根据拜访记录ID删除拜访记录
    @Override
    public void loadData2(Context context, String sessionId, int page, int count, String appId, String signature) {
        // The two int parameters are sent after sessionId in method order, and the reply is only a
        // status message bean.
        RetrofitManager.getInstance().getIapiService().getDeleteVisitRecordBean(appId, signature, sessionId, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean bean) {
                        // success2 receives the delete outcome, and any list refresh is the
                        // caller's job.
                        getView().success2(bean);
                    }

                    // A failed delete produces no toast and no callback, so the view cannot tell
                    // it from a request still in flight.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
