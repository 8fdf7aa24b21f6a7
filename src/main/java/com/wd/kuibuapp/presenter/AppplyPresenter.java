/*
 * Runs three requests on the service from RetrofitManager. The first is a GetInvoicePriceBean
 * lookup keyed by two strings. The second submits an MkeInvoiceBean body. The third is a
 * SelInvoiceBean lookup by id plus one string. Each works on the io scheduler and answers on the
 * main thread to success, success2 or success3. Only the submission shows a toast when it fails,
 * and the two lookups end with no callback on error. The presenter keeps no result between calls.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ApplyContract;
import com.wd.kuibuapp.modle.bean.GetInvoicePriceBean;
import com.wd.kuibuapp.modle.bean.MkeInvoiceBean;
import com.wd.kuibuapp.modle.bean.SelInvoiceBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppplyPresenter extends BasePresenter<ApplyContract.IMainView> implements ApplyContract.IMainPresenter{
    /**
     * string and string1 go last, in that order, after sessiontId and deviceType. Both are
     * Strings, so swapping them compiles and changes what the service receives.
     */
    @Override
    public void loadData(Context context, String sessiontId, int deviceType, String appId, String appKey, String string, String string1) {
        RetrofitManager.getInstance().getIapiService().getGetInvoicePriceBean(appId,appKey,sessiontId,deviceType,string,string1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetInvoicePriceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetInvoicePriceBean GetInvoicePriceBean) {
                        getView().success(GetInvoicePriceBean);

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
    public void loadData2(Context context, String sessiontId, int deviceType, String appId, String appKey, MkeInvoiceBean mkeInvoiceBean) {
        // Here the body sits third, before sessiontId and deviceType. In the other two calls,
        // sessiontId follows the leading strings directly.
        RetrofitManager.getInstance().getIapiService().getMkeInvoice(appId,appKey,mkeInvoiceBean,sessiontId,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success2(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "发票提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData3(Context context, String sessiontId, int deviceType, String id, String appId, String string) {
        // id takes the first slot that the other two calls give to appId, and appKey is not sent
        // at all; string goes last.
        RetrofitManager.getInstance().getIapiService().getSelInvoiceBean(id,appId,sessiontId,deviceType,string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelInvoiceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelInvoiceBean selInvoiceBean) {
                        getView().success3(selInvoiceBean);

                    }

                    // success3 is never called when this lookup fails, and no toast is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
