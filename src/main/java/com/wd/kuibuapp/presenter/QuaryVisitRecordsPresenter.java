/*
 * Loads one page of visit records: loadData calls getFindVisitRecordBean on the io scheduler and
 * gives the FindVisitRecordBean to the view's success on the main thread. A failed request calls
 * nothing on the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.QuaryVisitRecordsContract;
import com.wd.kuibuapp.modle.bean.FindVisitRecordBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuaryVisitRecordsPresenter extends BasePresenter<QuaryVisitRecordsContract.IMainView> implements QuaryVisitRecordsContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, int page, int count, String userId, String signString) {
        // userId and signString go first, then token, then count before page, so page 1 with count
        // 20 is sent as (userId, sign, token, 20, 1).
        RetrofitManager.getInstance().getIapiService().getFindVisitRecordBean(userId, signString, token, count, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FindVisitRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FindVisitRecordBean findVisitRecordBean) {
                getView().success(findVisitRecordBean);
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
