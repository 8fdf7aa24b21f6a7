/*
 * Runs two remote calls through the shared Retrofit API service, a coupon list query and a receive
 * request, and passes each response bean to the attached CouponView. Both calls are built the same
 * way: the request runs on the RxJava IO scheduler, results come back on the Android main thread,
 * and onNext forwards the bean to one view method. They differ only in failure handling. A failed
 * list load is dropped silently, while a failed receive request shows a toast through the caller's
 * Context.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.ReceiveCouponsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.CouponView;
import app.callback.CouponContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public class CouponPresenter extends BasePresenter<CouponView> implements CouponContract {
    @Override
    public void loadCoupons(final Context context, String cpCode, String userId, String sig) {
        // The arguments are reordered for the service call, with userId and sig first and cpCode
        // last. The caller's order (cpCode, userId, sig) is not the request's order.
        RetrofitManager.getInstance().getIapiService().getQuaryCouponbean(userId, sig, cpCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListCouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ListCouponBean listCouponBean) {
                        // This runs on the main thread because of observeOn above, so the view may
                        // update widgets directly.
                        getView().showCouponList(listCouponBean);
                    }

                    // onError is empty here. A failed request gives the view no
                    // callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void receiveCoupons(final  Context context, String custRemindId, RequestBody requestBody, String cpCode, String modifiedBy, String sig) {
        // Like loadCoupons, the credentials lead here: modifiedBy and sig come first, then
        // custRemindId, the request body as given, and cpCode.
        RetrofitManager.getInstance().getIapiService().getReceiveCouponsBean(modifiedBy, sig, custRemindId,
                requestBody,
                cpCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReceiveCouponsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReceiveCouponsBean shouQuanBean) {
                        getView().showReceivedCoupons(shouQuanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // context is a final parameter so this callback can reach it. The toast
                        // text is fixed and does not include the error's message.
                        Toast.makeText(context, "领取失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
