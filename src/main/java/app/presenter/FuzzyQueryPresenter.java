/*
 * Searches commodities by keyword for a commercial tenant and hands the FuzzyQueryCommdityBean
 * result to CommodityQueryView. The query runs on the IO scheduler, and its reply or failure is
 * handled on the main thread. A failure shows the exception's message through ToastUtils.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.CommodityQueryView;
import app.callback.CommodityQueryContract;

import app.ui.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FuzzyQueryPresenter extends BasePresenter<CommodityQueryView> implements CommodityQueryContract {
    @Override
    public void loadFuzzyQuery(Context context, int commercialTenantId, int size, String userId, String sessionId, String type, String sign, String keywords) {
        // The service takes sign and keywords first and type last, so the argument positions
        // differ from this method's and must be kept matched.
        RetrofitManager.getInstance().getIapiService().getFuzzyQueryCommdityBean(sign, keywords, commercialTenantId, size, userId, sessionId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FuzzyQueryCommdityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FuzzyQueryCommdityBean fuzzyQueryCommdityBean) {
                        getView().showCommodities(fuzzyQueryCommdityBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The text shown is the raw exception message, so what the user sees
                        // depends on what the network layer throws.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
