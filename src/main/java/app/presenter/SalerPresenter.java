/*
 * Loads four kinds of saler data, each through its own service call and SalerCallback method: the
 * saler record, read-time records, trade info and the saler's users. Every request runs on the io
 * scheduler and switches to the main thread before the view or a toast is touched. The four
 * methods share no state, so a screen can start them together. Their responses arrive in whatever
 * order the server answers, and every failure shows the same short toast.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.SelSalerReadTimeBean;
import com.wd.kuibuapp.modle.bean.SelSalerUserBySalerNum;
import com.wd.kuibuapp.modle.bean.SelTradeInfoBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.SalerContract;
import app.callback.SalerCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SalerPresenter extends BasePresenter<SalerCallback> implements SalerContract {
    public void loadSalerData(Context context,String token, int shopType, int salerMobile, String userId, String sign) {
        // The service takes userId and sign first, then token, shopType and salerMobile.
        // salerMobile is an int here, like shopType, so the two can be swapped without a compile
        // error.
        RetrofitManager.getInstance().getIapiService().getFindSalerDataBean(userId,sign,token,shopType,salerMobile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<FindSalerDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FindSalerDataBean findSalerDataBean) {
                getView().showSalerData(findSalerDataBean);
            }

            // A failed request is told with a toast and no view call, so the screen keeps what it
            // last showed.
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadSalerReadTime(Context context,String token, int salerNum, int pageSize, String userId, String sign) {
        // This call and the trade-info call send the same argument shape, userId, sign, token,
        // salerNum and pageSize, to two different service methods.
        RetrofitManager.getInstance().getIapiService().getSelSalerReadTimeBean(userId,sign,token,salerNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelSalerReadTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelSalerReadTimeBean selSalerReadTimeBean) {
                        // The read-time reply goes to its own view method, separate from the
                        // trade-info reply, so the two lists are updated independently.
                        getView().showSalerReadTime(selSalerReadTimeBean);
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

    public void loadTradeInfo(Context context,String token, int salerNum, int pageSize, String userId, String sign) {
        // Same arguments as the read-time request; only the service method and the view callback
        // differ.
        RetrofitManager.getInstance().getIapiService().getSelTradeInfoBean(userId,sign,token,salerNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelTradeInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelTradeInfoBean selTradeInfoBean) {
                        getView().showTradeInfo(selTradeInfoBean);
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

    public void loadSalerUserBySalerNum(Context context,String token, int isKeyUser, int pageSize, String userId, String sign) {
        // isKeyUser takes the place that salerNum holds in the two calls above. It is an int, so
        // passing a saler number here by mistake would still compile.
        RetrofitManager.getInstance().getIapiService().getSelSalerUserBySalerNum(userId,sign,token,isKeyUser,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelSalerUserBySalerNum>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelSalerUserBySalerNum selSalerUserBySalerNum) {
                        // The reply is passed unchanged to the view's saler-user method.
                        getView().showSalerUser(selSalerUserBySalerNum);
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
