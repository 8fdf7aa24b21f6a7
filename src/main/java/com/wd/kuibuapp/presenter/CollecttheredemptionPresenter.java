/*
 * Fetches a paged list of redeem codes for a shop and the detail of one code by its id, each as a
 * service call on the io scheduler delivered on the main thread. The list reaches success and the
 * single code reaches success2. A failure reaches neither, so the view hears nothing.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.CollecteredemptionContract;
import com.wd.kuibuapp.modle.bean.GetRedeemCodeByIdBean;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CollecttheredemptionPresenter extends BasePresenter<CollecteredemptionContract.IMainView> implements CollecteredemptionContract.IMainPresenter {
    /**
     * Unlike ClientRightPresenter, currentPage goes before count here: (jobNumber, token, userId,
     * currentPage, count, shopId).
     */
    @Override
    public void loadData(Context context, String userId, int currentPage, int count, int shopId, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getSelRedeemCodeListBean(jobNumber,token,userId,currentPage,count,shopId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<SelRedeemCodeListBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                // Each page arrives as its own SelRedeemCodeListBean; merging pages is left to the
                // view.
                @Override
                public void onNext(SelRedeemCodeListBean selRedeemCodeListBean) {
                    getView().success(selRedeemCodeListBean);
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
     * redeemCodeId and shopId together select the code, and both follow userId in the request.
     */
    @Override
    public void loadData2(Context context, String userId, int redeemCodeId, int shopId, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getGetRedeemCodeByIdBean(jobNumber,token,userId,redeemCodeId,shopId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<GetRedeemCodeByIdBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                // Runs on the main thread, so the view can fill its widgets directly from the
                // bean.
                @Override
                public void onNext(GetRedeemCodeByIdBean getRedeemCodeByIdBean) {
                getView().success2(getRedeemCodeByIdBean);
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
