package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.IServiceCardPresenter;
import app.callback.ServiceCallback;

import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ServiceCardPresenter extends BasePresenter<ServiceCallback> implements IServiceCardPresenter {

    @Override
    public void loadMyServicesCard(Context context ,String token, String userId, int page, String sortname,int size,String appid,String version,String commodityid,int  usercardid) {
        RetrofitManager.getInstance().getIapiService().getMyServicesCard(appid, version, token, size, page, sortname,usercardid ,commodityid,userId).subscribeOn(f.a.f0.b.b())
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
        RetrofitManager.getInstance().getIapiService().getUploadExcle(appid, version, token, state).subscribeOn(f.a.f0.b.b())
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
