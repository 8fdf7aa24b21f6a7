/*
 * Fetches two data sets for a chart screen: a line-chart payload and a data-overview payload. Each
 * is handed to its own ChartCallback method. Each load method builds its request from the
 * RetrofitManager service and runs it on the RxJava io scheduler. The result is delivered on the
 * Android main thread, so the view calls and toasts can touch the UI directly. The two methods
 * share no state and can be called in either order, and a failure in either shows the same toast.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.ZheXianTuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ChartCallback;
import app.callback.ChartContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChartPresenter extends BasePresenter<ChartCallback> implements ChartContract {
    public void loadZheXianTu(Context context,String token, String userId, String appId, String sign) {
        // The service takes appId and sign first and token and userId last, which differs from
        // this method's parameter order. All four are Strings, so a wrong position here would
        // still compile and send each value as a different request field.
        RetrofitManager.getInstance().getIapiService().getZheXianTuBean(appId,sign,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZheXianTuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZheXianTuBean zheXianTuBean) {
                        // getView() is called when the response arrives, not when the request
                        // starts, so the result goes to the view attached at that moment.
                        getView().showLineChart(zheXianTuBean); //数据传出折线图
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows the toast; the view is not called, so a chart
                        // already on screen stays as it was.
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadDataLook(Context context,String token, String userId, String appId, String sign) {
        // Same argument order as the line-chart request: appId, sign, token, userId.
        RetrofitManager.getInstance().getIapiService().getDataLookBean(appId,sign,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataLookBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataLookBean dataLookBean) {
                        getView().showDataLook(dataLookBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
