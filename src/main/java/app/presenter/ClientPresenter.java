/*
 * Lists, bulk-adds and deletes a user's customers through RetrofitManager's shared service. Each
 * method sends one request on the RxJava io scheduler and, on the Android main thread, passes the
 * reply to a ClientView method from getView(). Add and delete both answer with TongMessageBean but
 * go to different show methods, so the view can tell which operation finished.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ClientView;
import app.callback.ClientContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClientPresenter extends BasePresenter<ClientView> implements ClientContract {


    @Override
    public void loadClient(Context context, String userId, int PageSize, String AppId, String ReqSign, String ApkVersionName, String IntImei) {
        // PageSize is sent third, between IntImei and ReqSign, with userId and AppId last. This
        // call sends no page number.
        RetrofitManager.getInstance().getIapiService().getClientBean( ApkVersionName,IntImei,PageSize,ReqSign,userId,AppId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClientBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClientBean clientBean) {
                getView().showClient(clientBean);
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
    public void addMoreClients(Context context, String userId, List<AddClientBean> ListBean, int loginType, String ApkVersionName, String IntImei) {
        // The whole ListBean list goes in one request. An empty list is forwarded as it is, since
        // nothing here checks its size.
        RetrofitManager.getInstance().getIapiService().getAddMoreClient( ApkVersionName,IntImei,userId,loginType,ListBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().showTongMessageUpdate(tongMessageBean);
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
    public void deleteClient(Context context, String userId, int customerId, int loginType, String ApkVersionName, String IntImei) {
        // customerId comes before userId and loginType, after the version name and IMEI.
        RetrofitManager.getInstance().getIapiService().getDeleteClinet( ApkVersionName,IntImei,customerId,userId,loginType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().showTongMessageResult(tongMessageBean);
            }

            @Override
            public void onError(Throwable e) {
                // Context is used only here. The toast appears on the main thread because of
                // observeOn.
                Toast.makeText(context, "客户删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
