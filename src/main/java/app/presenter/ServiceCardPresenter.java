/*
 * Loads a user's service card list and requests a card-pack export, forwarding each parsed
 * response to the view through getView(). Both calls run the request on the io scheduler and
 * deliver on the main thread, which is what lets onError show a Toast directly. A list failure is
 * reported to the user, while an export failure is not.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.ServiceContract;
import app.callback.ServiceCallback;

import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceCardPresenter extends BasePresenter<ServiceCallback> implements ServiceContract {

    @Override
    public void loadMyServicesCard(Context context ,String token, String userId, int page, String sortname,int size,String appid,String version,String commodityid,int  usercardid) {
        // The service gets the arguments reordered: appid, version and token first, then size
        // before page, then sortname, usercardid, commodityid and userId last.
        RetrofitManager.getInstance().getIapiService().getMyServicesCard(appid, version, token, size, page, sortname,usercardid ,commodityid,userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceCardListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceCardListBean serviceCardListBean) {
                        getView().showServiceCardList(serviceCardListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Concatenating with an empty string turns a null error message into the
                        // text "null" instead of failing; context is used only here, by the
                        // observer.
                        Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 下载卡包导出表
    @Override
    public void downloadExcel(Context context,String token, int state, String appid, String version) {
        // Unlike the list load, this export has an empty onError, so a failed request shows
        // nothing and calls nothing on the view.
        RetrofitManager.getInstance().getIapiService().getUploadExcle(appid, version, token, state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDownLoadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceDownLoadBean serviceDownLoadBean) {
                        getView().showServiceDownload(serviceDownLoadBean);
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
