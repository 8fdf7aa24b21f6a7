/*
 * Posts a main business entry as three plain strings, not a body object, through the service from
 * RetrofitManager. The work runs on the io scheduler and the reply arrives on the main thread.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddMainBusinessContract;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for adding a main business entry. It has one request and reports to success, or to
 * erroe when it fails.
 */
public class AddMainBusinessPresenter extends BasePresenter<AddMainBusinessContract.IMainView> implements AddMainBusinessContract.IMainPresenter{
    /**
     * The service gets id and appId first, then sessionId, then businessName, bunsinessType and
     * mainProducts in that order. All six are Strings, so a swapped pair at the call site still
     * compiles and is sent as it is.
     */
    @Override
    public void loadData(Context context, String sessionId, String businessName, String bunsinessType, String mainProducts, String id, String appId) {
        RetrofitManager.getInstance().getIapiService().getAddMainBusiness(id,appId,sessionId,businessName,bunsinessType,mainProducts)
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
                        // The toast shows even when getView() returns null; only the erroe call is
                        // guarded.
                        Toast.makeText(context, "业务添加失败", Toast.LENGTH_SHORT).show();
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
