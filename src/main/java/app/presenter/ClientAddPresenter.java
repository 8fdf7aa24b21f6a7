/*
 * Sends a new client record (AddClientBean) for a commercial tenant to the remote service and
 * passes the server's TongMessageBean reply to TongMessageView. The network call runs on the IO
 * scheduler and both outcomes are handled on the main thread: a reply goes to showMessageOffered,
 * and a failure shows a short toast instead.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.TongMessageContract;
import app.callback.TongMessageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClientAddPresenter extends BasePresenter<TongMessageView> implements TongMessageContract {
    @Override
    public void addMyClient(Context context, String userId, AddClientBean clientBean, int commercialTenantId, String sessionId, String type) {
        // The service takes sessionId and type first and the bean last, unlike this method's
        // parameter order. Keep the positions aligned when either signature changes.
        RetrofitManager.getInstance().getIapiService().getAddMyClinet(sessionId, type, userId, commercialTenantId, clientBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showMessageOffered(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This runs on the main thread through observeOn, which gives
                        // Toast.makeText the Looper thread it needs.
                        Toast.makeText(context, "添加客户失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
