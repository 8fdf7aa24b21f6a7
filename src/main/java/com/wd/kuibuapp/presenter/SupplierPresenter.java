/*
 * Issues three supplier requests that all return SuppilerBean. One is keyed by substitutesId and
 * addrId, one by status, type, token and id, and a paged one posts a UseSupplierSpecialBean.
 * Because the result type is shared, the view tells the replies apart only by which of success,
 * success2 or success3 is called. Each runs on the io scheduler, reports on the main thread and
 * drops errors; context is unused.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.SupplierContract;
import com.wd.kuibuapp.modle.bean.SuppilerBean;
import com.wd.kuibuapp.modle.bean.UseSupplierSpecialBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SupplierPresenter extends BasePresenter<SupplierContract.IMainView> implements SupplierContract.IMainPresenter {
    @Override
    public void loadData(Context context, String substitutesId, int addrId, String userId, String sessionId) {
        // No token is sent on this request, only userId, sessionId, substitutesId and addrId.
        RetrofitManager.getInstance().getIapiService().getUseSupplierGentle(userId,sessionId,substitutesId,addrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuppilerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuppilerBean suppilerBean) {
                        // Runs on the main thread and assumes the view is still attached.
                        getView().success(suppilerBean);
                    }

                    // A failure gives no callback, so success is never called for it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context context, String token, String status, int type, int id, String userId, String sessionId) {
        // status and type precede token in the service call, unlike loadData2's declared order.
        // status is a String while type and id are ints.
        RetrofitManager.getInstance().getIapiService().getUseSupplierService(userId,sessionId,status,type,token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuppilerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuppilerBean suppilerBean) {
                        // This reply has the same type as loadData's, so only the success2 route
                        // marks it as this request's result.
                        getView().success2(suppilerBean);
                    }

                    // Errors are dropped without notifying the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData3(Context context, String token, UseSupplierSpecialBean useSupplierSpecialBean, int page, String userId, String sessionId) {
        // The service takes token, then page, then the bean, which is passed as given.
        RetrofitManager.getInstance().getIapiService().getUseSupplierSpecial(userId,sessionId,token,page,useSupplierSpecialBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuppilerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuppilerBean suppilerBean) {
                        // success3 is the only place this paged result reaches the view.
                        getView().success3(suppilerBean);
                    }

                    // A failed page load gives the view nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
