/*
 * The request runs on the IO scheduler with its outcome handled on the main thread, so
 * addUserRemind returns immediately. The ReminderRecordBean is sent as the request payload
 * alongside type and commercialTenantId. A failure shows a short toast through the caller's
 * context and does not call the view.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.ReminderRecordBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ReminderContract;
import app.callback.ReminderView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a user reminder and reports the server's TongMessageBean through ReminderView.
 */
public class ReminderPresenter extends BasePresenter<ReminderView> implements ReminderContract {
    @Override
    public void addUserRemind(Context context,String type,ReminderRecordBean reminderRecordBean,int commercialTenantId,String api,String token) {
        // api and token lead the service call, then type, commercialTenantId and the bean. This
        // order differs from this method's parameters.
        RetrofitManager.getInstance().getIapiService().getAddUserRemind(api,token,type,commercialTenantId,reminderRecordBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This runs on the main thread via observeOn, which the toast requires.
                        Toast.makeText(context, "提醒添加失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
