/*
 * Wraps three invoice requests on the shared Retrofit service: a price quote, an invoice
 * submission and an invoice lookup. Each runs on an IO thread, observes on the main thread and
 * forwards its parsed bean to a matching callback on the attached invoice view. Only the
 * submission reports failure to the user, through a toast. A failed quote or lookup produces no
 * callback at all.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.GetInvoicePriceBean;
import com.wd.kuibuapp.modle.bean.MkeInvoiceBean;
import com.wd.kuibuapp.modle.bean.SelInvoiceBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.InvoiceContract;
import app.callback.InvoiceCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvoicePresenter extends BasePresenter<InvoiceCallback> implements InvoiceContract {

    /**
     * total and vat are passed to the service as unchanged strings. This presenter does no
     * arithmetic or formatting on them, so any formatting must happen before the call.
     */
    public void getInvoicePrice(Context context, String code, int size, String userid,
                                String sessionid, String total, String vat) {
        RetrofitManager.getInstance().getIapiService().getGetInvoicePriceBean(userid,
                sessionid,code,size,total,vat)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetInvoicePriceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetInvoicePriceBean s) {
                        getView().showInvoicePrice(s);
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
     * The MkeInvoiceBean goes right after the session fields and before code and rid, unlike the
     * order of this method's parameters.
     */
    public void makeInvoice(Context context, String code, int rid, String userid, String sessionid, MkeInvoiceBean mkeInvoiceBean) {
        RetrofitManager.getInstance().getIapiService().getMkeInvoice(userid,sessionid,mkeInvoiceBean, code, rid)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean s) {
                        // The submission reply has the same message bean type used by the delete,
                        // collect and like requests in the other presenters.
                        getView().showTongMessage(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // observeOn moves errors to the main thread, so the toast can be shown
                        // directly with the caller's context.
                        Toast.makeText(context, "发票提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * notice is passed through as the final query value, after code and size.
     */
    public void getSelInvoice(Context context, String code, int size, String userid,
                              String sessionid, String notice) {
        RetrofitManager.getInstance().getIapiService().getSelInvoiceBean(userid,sessionid,code,size,notice)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelInvoiceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelInvoiceBean s) {
                        getView().showInvoice(s);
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
