/*
 * Loads the integral overview, income trend and income list for a user. Each is one signed call on
 * the RetrofitManager service, run on the IO scheduler, and the bean is passed to IntegralCallback
 * on the main thread. The trend and list requests take the same inputs, a homodentSource value
 * plus an IntegralIncomeList body, so one prepared body can feed both calls. The overview needs
 * only a type value.
 */
package app.presenter;

import android.content.Context;

import app.callback.IntegralContract;
import app.callback.IntegralCallback;

import com.wd.kuibuapp.modle.bean.IncomeTrendBean;
import com.wd.kuibuapp.modle.bean.IntegralIncomeList;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;
import com.wd.kuibuapp.modle.bean.IntegralOverviewBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IntegralPresenter extends BasePresenter<IntegralCallback> implements IntegralContract {
    /**
     * Fetches the overview for one type value; the bean goes to showIntegralOverview untouched.
     */
    @Override
    public void loadIntegralOverview(Context context, String userId, int type, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getIntegralOverviewBean(sign, nonce, userId, type)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<IntegralOverviewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralOverviewBean integralOverviewBean) {
                        getView().showIntegralOverview(integralOverviewBean);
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
     * Passes the IntegralIncomeList object last, after userId and homodentSource. This method
     * neither reads nor changes it, so whatever the caller filled in is what the service call
     * receives.
     */
    @Override
    public void loadIncomeTrend(Context context, String userId, int homodentSource, IntegralIncomeList integralIncomeList, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getIncomeTrendBean(sign, nonce, userId, homodentSource, integralIncomeList)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<IncomeTrendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IncomeTrendBean incomeTrendBean) {
                        // Trend data arrives in showIncomeTrend. If it has to be paired with the
                        // list result, the view must do that, because the two calls complete
                        // independently.
                        getView().showIncomeTrend(incomeTrendBean);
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
     * Uses the same inputs as loadIncomeTrend but calls the income list endpoint. Calling both
     * fires two independent requests whose replies may arrive in either order.
     */
    @Override
    public void loadIntegralIncomeList(Context context, String userId, int homodentSource, IntegralIncomeList integralIncomeList, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getIntegralIncomeListBean(sign, nonce, userId, homodentSource, integralIncomeList)
                    .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                    .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                    .subscribe(new Observer<IntegralIncomeListBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(IntegralIncomeListBean integralIncomeListBean) {
                            // The list bean is forwarded whole; paging or appending is not handled
                            // here.
                            getView().showIntegralIncomeList(integralIncomeListBean);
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
