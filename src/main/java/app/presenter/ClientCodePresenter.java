/*
 * Sends three requests through the shared service from RetrofitManager: the user's own codes, a
 * coupon send and a client lookup. Each method builds its request from its arguments, runs it on
 * the IO scheduler and hands the single reply to a matching ClientCodeView method on the main
 * thread. The methods share no state besides the view held by BasePresenter. They can be called in
 * any order, and each call starts a fresh request at once.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.MyCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ClientCodeView;
import app.callback.ClientCodeContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the user's own codes, coupon sending and client lookup. Each method forwards one
 * response to ClientCodeView.
 */
public class ClientCodePresenter extends BasePresenter<ClientCodeView> implements ClientCodeContract {
    /**
     * Subscribing at the end of the chain is what starts the request. Calling this method twice
     * sends two requests, and the view gets two showMyCode calls.
     */
    @Override
    public void loadMyCode(final Context context, String custRemindId, int pcId, int pagination, int status, String modifiedBy, String sig) {
        // modifiedBy fills the first slot. Then come sig, custRemindId, pcId, pagination and
        // status, in parameter order.
        RetrofitManager.getInstance().getIapiService().getMyCode(modifiedBy, sig, custRemindId,
                pcId, pagination, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyCodeBean myCodeBean) {
                        // getView() is read when the reply arrives, so the bean goes to whichever
                        // view is attached at that moment.
                        getView().showMyCode(myCodeBean);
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
     * context is final because the anonymous Observer's onError captures it to show the failure
     * toast.
     */
    @Override
    public void sendCoupons(final Context context, String salerAccid, int pcId, int pagination, int status, String modifiedBy, String sig) {
        // Same shape as loadMyCode, but salerAccid takes the third slot. The result is a
        // TongMessageBean shown through showMessageRead.
        RetrofitManager.getInstance().getIapiService().getSendCoupons(modifiedBy, sig, salerAccid,
                pcId, pagination, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean messageBean) {
                        getView().showMessageRead(messageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is reported only as a short toast on the given context.
                        // showMessageRead is not called, so the view keeps whatever it showed
                        // before.
                        Toast.makeText(context, "优惠券发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Nothing here checks cpName or custRemindId; empty values are passed to the service as given.
     */
    @Override
    public void loadClient(final Context context, String salerAccid, int type, String modifiedBy, String sig, String custRemindId, String cpName) {
        // This call breaks the usual pattern. The order is custRemindId, cpName, type, sig,
        // salerAccid, modifiedBy, so sig sits fourth instead of second.
        RetrofitManager.getInstance().getIapiService().getClientBean(custRemindId, cpName,
                type,
                sig, salerAccid, modifiedBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClientBean clientBean) {
                        // The ClientBean is passed on unchanged, and this presenter reads none of
                        // its fields.
                        getView().showClient(clientBean);
                    }

                    // onError is empty here and in loadMyCode. Failures reach no view method.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
