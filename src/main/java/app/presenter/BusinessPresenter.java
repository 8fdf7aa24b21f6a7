/*
 * Loads and deletes business records through the shared Retrofit service and gives each parsed
 * reply to the attached business view on the main thread. Both requests run on an IO thread. A
 * failed load is ignored, while a failed delete shows a short toast.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.BusinessCallback;
import app.callback.BusinessContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BusinessPresenter extends BasePresenter<BusinessCallback> implements BusinessContract {

    public void getMainBusiness(Context context, String csId, String csText, String crId, String cText) {
        // The service receives crId and cText ahead of csId and csText, which is not the order of
        // this method's parameters. Keep the two in step when changing either signature.
        RetrofitManager.getInstance().getIapiService().getMainBusiness(crId,cText,csId,csText)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MainBusiness>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MainBusiness s) {
                        // If detachView ran before the reply arrived, the update is skipped and
                        // the reply is dropped.
                        if (getView() != null) {
                            getView().showMainBusiness(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteMainBusiness(Context context, String csId, String csText, int crId,
                                   String cText, String rId) {
        // Here crId is an int and goes last, after cText, rId, csId and csText.
        RetrofitManager.getInstance().getIapiService().getDeleteMainBusiness(cText,rId,csId,csText,crId)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean s) {
                        if (getView() != null) {
                            getView().showTongMessage(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the caller's context, and observeOn delivers onError on
                        // the main thread, so showing it directly here is allowed.
                        Toast.makeText(context, "业务删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
