/*
 * Searches goods by keyword with paging and sort options, running the request on the IO scheduler
 * and passing the result to the view's success callback on the main thread. This request sends no
 * session ID. On failure it shows the exception's own message through ToastUtils.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.FuzzyQuaryCommodityContract;
import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.ui.util.ToastUtils;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//模糊查询商品可获取
public class FuzzyQuaryCommodityPresenter extends BasePresenter<FuzzyQuaryCommodityContract.IMainView> implements FuzzyQuaryCommodityContract.IMainPresenter {
    //关键字检索商品
    @Override
    public void loadData(Context context, int page, int count, String keyword, String array, String order, String appId, String signature) {
        // page and count precede keyword, array and order, all in this method's parameter order,
        // and only appId and signature come before them.
        RetrofitManager.getInstance().getIapiService().getFuzzyQueryCommdityBean(appId, signature, page, count, keyword, array, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FuzzyQueryCommdityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FuzzyQueryCommdityBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message is shown, so what the user sees depends on
                        // which exception ended the stream.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
