/*
 * Loads two paged user reports from the shared Retrofit API service, a list of serviced users and
 * a per-seller report, and hands each bean to the ServiceUserView. The two methods take identical
 * parameters and build identical pipelines: the IO scheduler for the request, the main thread for
 * the result, and a toast of the error message on failure.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ServiceUserContract;
import app.callback.ServiceUserView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceUserPresenter extends BasePresenter<ServiceUserView> implements ServiceUserContract {
    @Override
    public void loadServiceUsers(final Context context, String salerAccid, int pagination, int page, int type, int selType, String userId, String sig) {
        // The request order is userId, sig, salerAccid, pagination, selType, type, page. selType
        // moves ahead of type and page moves to the end, so the four ints must be passed by
        // position with care.
        RetrofitManager.getInstance().getIapiService().getSelServiceUsersByIdType(userId, sig, salerAccid,
                pagination, selType, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelServiceUsersByIdTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelServiceUsersByIdTypeBean selServiceUsersByIdTypeBean) {
                        getView().showServiceUsers(selServiceUsersByIdTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string prefix makes a null message print as "null" rather than
                        // giving makeText a null text.
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadUserReports(final Context context, String salerAccid, int pagination, int page, int type, int selType, String userId, String sig) {
        // Same argument order as loadServiceUsers; only the service method and the result bean
        // differ.
        RetrofitManager.getInstance().getIapiService().getSelUserReportBySalerNum(userId, sig, salerAccid,
                pagination, selType, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelUserReportBySalerNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserReportBySalerNumBean selUserReportBySalerNumBean) {
                        // This is delivered on the main thread, like the user list above.
                        getView().showUserReport(selUserReportBySalerNumBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
