/*
 * Loads three paged lists for a user: ClientRightBean pages, and two lists filtered by status and
 * type. Each call runs on the io scheduler, delivers on the main thread to success, success2 or
 * success3, and on failure shows the exception message in a Toast. All three pass count before the
 * page number.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ClientRightContract;
import com.wd.kuibuapp.modle.bean.ClientRightBean;
import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClientRightPresenter extends BasePresenter<ClientRightContract.IMainView> implements ClientRightContract.IMainPresenter {
    /**
     * count precedes page in the request: loadData(ctx, u, 2, 10, jn, tk) sends (jn, tk, u, 10,
     * 2). Swapping them at the call site would ask for page 10 with 2 items per page.
     */
    @Override
    public void loadData(Context context, String userId, int page, int count, String jobNumber, String token) {
        RetrofitManager.getInstance().getIapiService().getClientRightBean(jobNumber, token, userId, count, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientRightBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The page is forwarded whole; appending it to earlier pages or replacing them
                    // is up to the view.
                    @Override
                    public void onNext(ClientRightBean clientRightBean) {
                        getView().success(clientRightBean);
                    }

                    // Joining with an empty string always yields a String, so a null message shows
                    // as the text "null".
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The request order is userId, status, count, currentPage, then type, so type moves from
     * second parameter to last argument.
     */
    @Override
    public void loadData2(Context context, String userId, int status, int type, int currentPage, int count, String jobNumber, String token) {
        RetrofitManager.getInstance().getIapiService().getSelServiceUsersByIdType(jobNumber, token, userId, status, count, currentPage, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelServiceUsersByIdTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelServiceUsersByIdTypeBean selServiceUsersByIdTypeBean) {
                        getView().success2(selServiceUsersByIdTypeBean);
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

    /**
     * Same argument layout as loadData2 against a different service call, with the reply routed to
     * success3.
     */
    @Override
    public void loadData3(Context context, String userId, int status, int type, int currentPage, int count, String jobNumber, String token) {
        RetrofitManager.getInstance().getIapiService().getSelUserReportBySalerNum(jobNumber, token, userId, status, count, currentPage, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelUserReportBySalerNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserReportBySalerNumBean selUserReportBySalerNumBean) {
                        getView().success3(selUserReportBySalerNumBean);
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
