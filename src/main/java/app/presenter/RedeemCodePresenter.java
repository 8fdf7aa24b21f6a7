/*
 * Fetches redeem-code data from the shared Retrofit API service in two forms, a filtered page of
 * codes and a single code by id, and passes each bean to the RedeemCodeView. Both requests run on
 * the RxJava IO scheduler and report on the Android main thread. onError is empty in both methods,
 * so a failed request leaves the view without any callback or message.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.GetRedeemCodeByIdBean;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.RedeemCodeContract;
import app.callback.RedeemCodeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedeemCodePresenter extends BasePresenter<RedeemCodeView> implements RedeemCodeContract {
    @Override
    public void loadRedeemCodeList(final Context context, String custRemindId, int pcId, int pagination, int status, String modifiedBy, String sig) {
        // The credentials move to the front, then custRemindId and the ints pcId, pagination and
        // status in the same order as the parameters. The Context is not used on this path.
        RetrofitManager.getInstance().getIapiService().getSelRedeemCodeListBean(modifiedBy, sig, custRemindId,
                pcId, pagination, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelRedeemCodeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelRedeemCodeListBean selRedeemCodeListBean) {
                        getView().showRedeemCodes(selRedeemCodeListBean);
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
    public void loadRedeemCodeById(final Context context, String salerAccid, int redeemCodeId, int pcId, String modifiedBy, String sig) {
        // redeemCodeId and pcId both travel as ints, so the caller must not swap them; the
        // compiler cannot catch a reversed pair.
        RetrofitManager.getInstance().getIapiService().getGetRedeemCodeByIdBean(modifiedBy, sig, salerAccid,
                redeemCodeId, pcId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetRedeemCodeByIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetRedeemCodeByIdBean getRedeemCodeByIdBean) {
                        // showRedeemCode receives a single-code bean, unlike showRedeemCodes
                        // above, which receives the list page.
                        getView().showRedeemCode(getRedeemCodeByIdBean);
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
