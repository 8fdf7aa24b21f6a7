/*
 * Serves the data board with two requests that both take a timeRange string: line-chart data and a
 * detailed data view. Each runs on the IO scheduler, delivers on the main thread and passes its
 * bean to success or success2. A failed chart request only shows a toast. A failed detail request
 * also calls the view's erroe when getView() is non-null. The two calls are independent and can be
 * issued with the same timeRange.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.DataBoardContract;
import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.ZheXianTuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//数据看板可获取
public class DataBoardPresenter extends BasePresenter<DataBoardContract.IMainView> implements DataBoardContract.IMainPresenter {
    //      *1.1 折线图递归查询展示
    @Override
    public void loadData(Context context, String sessionId, String timeRange, String appId, String signature) {
        // timeRange is forwarded exactly as given, and its format is not checked here.
        RetrofitManager.getInstance().getIapiService().getZheXianTuBean(appId, signature, sessionId, timeRange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZheXianTuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZheXianTuBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For the chart request only a toast is shown, and the view gets no error
                        // callback.
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    // *1.2 全屏展示数据详情，以新界面形式
    @Override
    public void loadData2(Context context, String sessionId, String timeRange, String appId, String signature) {
        // This takes the same timeRange input as loadData, and its result goes to success2.
        RetrofitManager.getInstance().getIapiService().getDataLookBean(appId, signature, sessionId, timeRange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataLookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataLookBean bean) {
                        getView().success2(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                        // erroe runs after the toast, and only when getView() returns a view.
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
