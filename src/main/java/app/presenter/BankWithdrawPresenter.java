/*
 * Wraps five bank-related requests on the service from RetrofitManager, each run on an io thread
 * and observed on the main thread. Every call starts with userId and sig and then the
 * method-specific values. The presenter keeps no state, and each reply reaches the view only
 * through onNext.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserTiXIanBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.BankWithdrawView;
import app.callback.BankWithdrawContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for bank cards, withdrawal, authorization and point deduction. Each method sends one
 * request and forwards the response to one BankWithdrawView callback.
 */
public class BankWithdrawPresenter extends BasePresenter<BankWithdrawView> implements BankWithdrawContract {
    /**
     * context is declared final in every method so the anonymous observers may capture it; only
     * withdraw's observer reads it, for the failure toast.
     */
    @Override
    public void loadBankList(final Context context, String accid, String custRemindId, String userId, String sig) {
        // The service receives accid, then custRemindId, after the userId and sig pair.
        RetrofitManager.getInstance().getIapiService().getQuaryBankBean(userId, sig, accid, custRemindId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuaryBankBean>() {
                    // The Disposable is discarded here and in the other four methods, so no
                    // request can be cancelled from this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuaryBankBean quaryBankBean) {
                        // The QuaryBankBean is passed on untouched; observeOn ensures this runs on
                        // the main thread.
                        getView().showBanks(quaryBankBean);
                    }

                    // onError is empty in every method of this class except withdraw, which shows
                    // a toast. A failed request leaves the view without a callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // Completion needs no handling because the single reply was already forwarded
                    // in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * For example, deleteBank(ctx, "m", 0, 5, "u", "s") calls getDeleteBank("u", "s", "m", 5, 0).
     */
    @Override
    public void deleteBank(final Context context, String modifiedBy, int bankStatus, int bankId, String userId, String sig) {
        // bankId goes before bankStatus, reversing this method's parameter order.
        RetrofitManager.getInstance().getIapiService().getDeleteBank(userId, sig,
                modifiedBy, bankId,
                bankStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Delete results reach the view through showMessageRead, while withdraw
                        // uses showMessage. Both carry a TongMessageBean.
                        getView().showMessageRead(tongMessageBean);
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
     * accid and modifiedBy keep their parameter order here, unlike the ints in deleteBank and
     * deductPoints.
     */
    @Override
    public void withdraw(final Context context, String accid, String modifiedBy, UserTiXIanBean userTiXIanBean, String userId, String sig) {
        // The withdrawal bean is passed through as the last argument. This presenter does not read
        // or change it.
        RetrofitManager.getInstance().getIapiService().getUserTiXian(userId, sig,
                accid, modifiedBy,
                userTiXIanBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // A successful withdraw reply goes to showMessage, which the other methods
                        // never call.
                        getView().showMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs on the main thread, as Toast requires; the captured context stays
                        // referenced until the request finishes or fails.
                        Toast.makeText(context, "提现失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The ShouQuanBean reply is the only output; nothing is cached for later calls.
     */
    @Override
    public void loadAuthorization(final Context context, String commomId, String custRemindId, int accId, String userId, String sig) {
        // custRemindId goes before commomId here, reversing this method's parameter order. accId
        // stays last as an int.
        RetrofitManager.getInstance().getIapiService().getShouQuanBean(userId, sig,
                custRemindId, commomId,
                accId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShouQuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShouQuanBean shouQuanBean) {
                        // showAuthorization receives the ShouQuanBean unchanged on the main
                        // thread.
                        getView().showAuthorization(shouQuanBean);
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
     * For example, deductPoints(ctx, "c", 3, 7, "u", "s") calls getPointDeductBean("u", "s", "c",
     * 7, 3).
     */
    @Override
    public void deductPoints(final Context context, String custRemindId, int id, int bankId, String userId, String sig) {
        // bankId goes before id, reversing this method's parameter order.
        RetrofitManager.getInstance().getIapiService().getPointDeductBean(userId, sig,
                custRemindId, bankId,
                id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PointDeductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointDeductBean pointDeductBean) {
                        // The PointDeductBean is forwarded unchanged to showPointDeduct.
                        getView().showPointDeduct(pointDeductBean);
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
