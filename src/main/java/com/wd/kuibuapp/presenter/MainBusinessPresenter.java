/*
 * Presenter for a business-entry screen with two requests through the shared Retrofit service.
 * loadData fetches entries for a name and logo and reports them through success. loadData2 sends a
 * delete for one entry and reports through success2. Both run on the io scheduler and deliver on
 * the main thread. Only the delete request handles failure, by showing a short toast and then
 * calling the view's erroe callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.MainBusinessContract;
import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainBusinessPresenter extends BasePresenter<MainBusinessContract.IMainView> implements MainBusinessContract.IMainPresenter {
    /**
     * Forwards the arguments to the service as sessionId, userId, name, logo. context is unused.
     */
    @Override
    public void loadData(Context context, String name, String logo, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getMainBusiness(sessionId,userId,name,logo).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MainBusiness>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MainBusiness mainBusiness) {
                        getView().success(mainBusiness);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * branchId, commonId and isDef select the entry to delete. They follow sessionId and userId in
     * the service call.
     */
    @Override
    public void loadData2(Context context, String branchId, String commonId, int isDef, String sessionId, String userId) {
        RetrofitManager.getInstance().getIapiService().getDeleteMainBusiness(sessionId,userId,branchId,commonId,isDef).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success2(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the context given to loadData2, captured by this
                        // anonymous observer, so that context must still be usable when the error
                        // arrives.
                        Toast.makeText(context, "业务删除失败", Toast.LENGTH_SHORT).show();
                        // The view may have detached while the request was in flight, so erroe is
                        // only called when one is attached.
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
