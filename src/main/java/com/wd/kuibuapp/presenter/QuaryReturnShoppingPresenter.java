/*
 * Serves a returns screen with three independent requests: a paged list of return items for an
 * order, a check-order submission carrying a ReturnOrderInfoBean, and an app-update lookup. Each
 * runs on the io scheduler and reports on the main thread to success, success2 or success10. Only
 * the check-order call reacts to failure, by showing the exception's message through ToastUtils.
 * The other two give the view no signal when they fail.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.QuaryRetrurnShoppingContract;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.ReturnOrderInfoBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.ui.util.ToastUtils;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuaryReturnShoppingPresenter extends BasePresenter<QuaryRetrurnShoppingContract.IMainView> implements QuaryRetrurnShoppingContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, String orderId, int page, String signString, String apiVersion) {
        // Sends signString, apiVersion, token, orderId and the page number; no page size is
        // passed.
        RetrofitManager.getInstance().getIapiService().getQuaryReturnShopping(signString, apiVersion, token, orderId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuaryReturnShoppingBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuaryReturnShoppingBean quaryReturnShoppingBean) {
                getView().success(quaryReturnShoppingBean);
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
    public void loadData2(Context context, String token, String userId, String signString, ReturnOrderInfoBean returnOrderInfoBean, int type) {
        // token leads this call and the int type comes second, before userId and signString. The
        // ReturnOrderInfoBean is the request object and goes last.
        RetrofitManager.getInstance().getIapiService().getCheckOrder(token, type, userId, signString, returnOrderInfoBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().success2(tongMessageBean);
            }

            // The toast shows the exception's own message, not a fixed text, so its wording varies
            // with the failure.
            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadData10(Context context, String token, String apiVersion) {
        // Needs only token and apiVersion, with no userId or signature. The AppUpdataBean reply
        // goes to success10.
        RetrofitManager.getInstance().getIapiService().getAppUpdata(token, apiVersion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppUpdataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AppUpdataBean appUpdataBean) {
                getView().success10(appUpdataBean);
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
