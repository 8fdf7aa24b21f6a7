/*
 * Lists service cards under several filters and requests a download result for one data id.
 * loadData sends the filters and loadData2 the id; both run on an I/O thread and answer on the
 * main thread through success and success2. Only the list request reports errors, as a toast with
 * the exception message.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.MyServicesCardContract;
import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyServiceCardPresenter extends BasePresenter<MyServicesCardContract.IMainView>
    implements MyServicesCardContract.IMainPresenter{
    @Override
    public void loadData(Context mContext, String token, String cardType1, int page1, String siteCode,
                         int cardStatus, String userId, String sessionId, String salesName, int pageSize) {
        // The values are mapped into the service's order, not the method's: userId, sessionId,
        // token, cardStatus, page1, siteCode, pageSize, salesName, cardType1. Example:
        // loadData(ctx, t, "C", 1, "S", 0, uid, sid, "N", 20) sends uid, sid, t, 0, 1, "S", 20,
        // "N", "C".
        RetrofitManager.getInstance().getIapiService().getMyServicesCard(userId,sessionId,token,cardStatus
        ,page1,siteCode,pageSize,salesName,cardType1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceCardListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceCardListBean serviceCardListBean) {
                        getView().success(serviceCardListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext,e.getMessage()+"", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context mContext, String token,  int dataId,String userId, String sessionId) {
        // dataId is the only value sent besides the credentials; the returned bean reaches the
        // view through success2.
        RetrofitManager.getInstance().getIapiService().getUploadExcle(userId,sessionId,token,
                dataId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDownLoadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceDownLoadBean serviceDownLoadBean) {
                     getView().success2(serviceDownLoadBean);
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
