/*
 * Posts one AddVisitRecordsBean through the service from RetrofitManager on the io scheduler and
 * passes the TongMessageBean reply to success on the main thread. A failure only shows a toast.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddVisitRecordsContract;
import com.wd.kuibuapp.modle.bean.AddVisitRecordsBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddVisitRecordsPresenter extends BasePresenter<AddVisitRecordsContract.IMainView> implements AddVisitRecordsContract.IMainPresenter{
    /**
     * appid and businessType go first, in that order, then sessionId, pageNo and the body. This
     * differs from the parameter order, so callers must follow the signature, not the service
     * call.
     */
    @Override
    public void loadData(final Context context, String sessionId, AddVisitRecordsBean addVisitRecordsBean, int pageNo, String appid, String businessType) {
        RetrofitManager.getInstance().getIapiService().getAddVisitRecord(appid,businessType,sessionId,pageNo,addVisitRecordsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                       getView().success(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure shows a toast and calls no view method, so success is the only
                        // view callback this class makes.
                        Toast.makeText(context, "添加拜访记录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
