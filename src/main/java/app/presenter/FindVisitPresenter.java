/*
 * Loads visit data for a user and commercial tenant and hands the FindVisitDataBean to
 * VisitDataView. The request runs on the IO scheduler and the reply is delivered on the main
 * thread; only a successful emission reaches the view.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindVisitDataBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.VisitDataContract;
import app.callback.VisitDataView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FindVisitPresenter extends BasePresenter<VisitDataView> implements VisitDataContract {

    public void loadFindVisitData(Context mContext, String userId, int commercialTenantId, int size, String sessionId, String sign) {
        // sessionId and sign lead the service call, and size comes before commercialTenantId,
        // which differs from this method's parameter order. Both lists must stay aligned by
        // position.
        RetrofitManager.getInstance().getIapiService().getFindVisitDataBean(sessionId,sign,userId,size,commercialTenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindVisitDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindVisitDataBean findVisitDataBean) {
                        getView().showVisitData(findVisitDataBean);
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
