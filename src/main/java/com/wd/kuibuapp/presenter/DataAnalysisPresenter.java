/*
 * Feeds the data-analysis screen from four requests on the shared Retrofit service: salesperson
 * data by page, read-time figures for a time span, trade details by page, and salesperson users
 * filtered by status and type. Each request runs on the IO scheduler, delivers on the main thread
 * and passes its bean to success, success2, success3 or success4 in turn. When loadData fails it
 * only toasts. When any of the other three fails, it toasts and then calls the view's erroe
 * callback, but only if getView() is non-null. The methods share only the view reference and can
 * be called independently.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.DataAnalysisContract;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.SelSalerReadTimeBean;
import com.wd.kuibuapp.modle.bean.SelSalerUserBySalerNum;
import com.wd.kuibuapp.modle.bean.SelTradeInfoBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//数据分析可获取
public class DataAnalysisPresenter extends BasePresenter<DataAnalysisContract.IMainView> implements DataAnalysisContract.IMainPresenter {
    //    领域序列1第一位查询展示
    @Override
    public void loadData(Context context, String sessionId, int page, int count, String appId, String signature) {
        // page is sent before count, the same order as this method's parameters.
        RetrofitManager.getInstance().getIapiService().getFindSalerDataBean(appId, signature, sessionId, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSalerDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerDataBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other three methods, this failure path ends at the toast and
                        // does not notify the view.
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //2 查询展示折线图查询数据
    @Override
    public void loadData2(Context context, String sessionId, int timeStart, int timeEnd, String appId, String signature) {
        // timeStart and timeEnd are forwarded as ints unchanged, and this method does not check
        // their order or range.
        RetrofitManager.getInstance().getIapiService().getSelSalerReadTimeBean(appId, signature, sessionId, timeStart, timeEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelSalerReadTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelSalerReadTimeBean bean) {
                        getView().success2(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes first, so it appears whether or not a view is attached.
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                        // erroe is called only when getView() returns a view.
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // *3 查询分享数据明细展示
    @Override
    public void loadData3(Context context, String sessionId, int page, int count, String appId, String signature) {
        // Paging works as in loadData, with page before count, and the result goes to success3.
        RetrofitManager.getInstance().getIapiService().getSelTradeInfoBean(appId, signature, sessionId, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelTradeInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelTradeInfoBean bean) {
                        getView().success3(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //领域序列3第四位展示 *4 查询销售员对应交易详情
    @Override
    public void loadData4(Context context, String sessionId, int status, int type, String appId, String signature) {
        // status is sent before type, and the SelSalerUserBySalerNum result goes to success4.
        RetrofitManager.getInstance().getIapiService().getSelSalerUserBySalerNum(appId, signature, sessionId, status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelSalerUserBySalerNum>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelSalerUserBySalerNum num) {
                        getView().success4(num);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                        // This is the same error path as loadData2 and loadData3: a toast, then
                        // erroe if a view is present.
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
