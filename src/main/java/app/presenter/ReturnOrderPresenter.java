/*
 * Groups three remote calls of the shared Retrofit API service behind the UpdateReturnView: a
 * paged return list, a status check submitted with a return-order bean, and an app update query.
 * Each runs on the RxJava IO scheduler, is observed on the Android main thread and forwards its
 * bean to one view method. Only checkReturnOrder reports failures, through ToastUtils; the list
 * and update calls ignore errors.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.ReturnOrderInfoBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.UpdateReturnContract;
import app.callback.UpdateReturnView;

import app.ui.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReturnOrderPresenter extends BasePresenter<UpdateReturnView> implements UpdateReturnContract {
    @Override
    public void loadReturnShopping(final Context context, String cpName, String userId, int pagination, String modifiedBy, String sig) {
        // modifiedBy and sig lead, then cpName, userId and the int page value.
        RetrofitManager.getInstance().getIapiService().getQuaryReturnShopping(modifiedBy, sig,
                cpName, userId,
                pagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuaryReturnShoppingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuaryReturnShoppingBean quaryReturnShoppingBean) {
                        getView().showReturnShopping(quaryReturnShoppingBean);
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
    public void checkReturnOrder(final  Context context, String salerAccid, String modifiedBy, String sig, ReturnOrderInfoBean returnOrderInfo, int status) {
        // salerAccid and the int status come before the credentials here, and the
        // ReturnOrderInfoBean goes last, so this order differs from the method's own.
        RetrofitManager.getInstance().getIapiService().getCheckOrder(salerAccid, status, modifiedBy, sig,
                returnOrderInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The result bean is handed over whole and this presenter does not inspect
                        // it, so any status it carries must be read by the view.
                        getView().showMessage(tongMessageBean);
                    }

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
    public void loadAppUpdate(final  Context context, String commomId, String cpName) {
        // Unlike the other two calls, this one sends no userId, modifiedBy or sig; only commomId
        // and cpName go out.
        RetrofitManager.getInstance().getIapiService().getAppUpdata(commomId, cpName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUpdataBean appUpdataBean) {
                        // The update response arrives on the main thread, so showAppUpdate may
                        // touch widgets directly.
                        getView().showAppUpdate(appUpdataBean);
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
