/*
 * Posts one ReminderRecordBean through the service from RetrofitManager on the io scheduler and
 * hands the reply to success on the main thread. A failure only shows a toast.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddReminderRecordsContract;
import com.wd.kuibuapp.modle.bean.ReminderRecordBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddReminderRecordsPresenter extends BasePresenter<AddReminderRecordsContract.IMainView> implements AddReminderRecordsContract.IMainPresenter{

    /**
     * userId and appId lead, and pageNo is an int passed fourth, between sessionId and the body.
     * context is final so the error toast can use it.
     */
    @Override
    public void loadData(final Context context, String sessionId, ReminderRecordBean reminderRecordBean, int pageNo, String userId, String appId) {
        RetrofitManager.getInstance().getIapiService().getAddUserRemind(userId, appId,sessionId, pageNo,reminderRecordBean)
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
                        // No view method is called on failure, so the view gets nothing from this
                        // presenter apart from the toast.
                        Toast.makeText(context, "添加提醒记录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
