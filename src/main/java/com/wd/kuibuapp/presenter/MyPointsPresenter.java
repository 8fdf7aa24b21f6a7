/*
 * Fetches a user's points summary and a page of points records for a caller-chosen points type.
 * loadData and loadData2 each run their request on an I/O thread, return on the main thread and
 * pass their bean to success or success2; errors and completion are not passed on. Both requests
 * carry the pointsType string exactly as the caller supplies it.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyPointsContract;
import com.wd.kuibuapp.modle.bean.PointsRecordBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyPointsPresenter extends BasePresenter<MyPointsContract.IMainView>
        implements MyPointsContract.IMainPresenter {
    @Override
    public void loadData(Context mContext,String token, String pointsType, String userId, String sessionId) {
        // pointsType is sent unchanged after the three credentials.
        RetrofitManager.getInstance().getIapiService().getUserPoints(userId,sessionId,token,
                pointsType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPointsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserPointsBean usersPointsBean) {
                        getView().success(usersPointsBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context mContext,String token, String pointsType, int pageIndex, int pageSize,
                          String userId, String sessionId) {
        // pageIndex and pageSize keep their order but come before pointsType, which is last here
        // although the method takes it first. Example: loadData2(ctx, t, "A", 2, 10, uid, sid)
        // sends uid, sid, t, 2, 10, "A".
        RetrofitManager.getInstance().getIapiService().getPointsRecordBean(userId,sessionId,token,pageIndex,
                pageSize,pointsType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PointsRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsRecordBean pointsRecordBean) {
                        getView().success2(pointsRecordBean);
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
