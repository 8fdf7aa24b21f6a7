/*
 * Drives a bank and withdrawal screen: loading bank data, submitting a withdrawal request body,
 * loading an authorization list, paging deduction records and deleting a bank entry. Each method
 * makes one call through the RetrofitManager service on the io scheduler and passes the parsed
 * bean to the view on the main thread via success, success2, success6, success3 or success4. Only
 * the withdrawal submission handles failure. It shows a toast through the caller's Context and
 * then calls erroe if a view is attached.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.QuaryBankContract;
import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserTiXIanBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuaryBankPresenter extends BasePresenter<QuaryBankContract.IMainView> implements QuaryBankContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, String userId, String signString, String apiVersion) {
        // signString and apiVersion go first, then token and userId. The QuaryBankBean reply goes
        // to success.
        RetrofitManager.getInstance().getIapiService().getQuaryBankBean(signString, apiVersion, token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuaryBankBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuaryBankBean quaryBankBean) {
                getView().success(quaryBankBean);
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
    public void loadData2(Context context, String token, String userId, UserTiXIanBean userTiXIanBean, String signString, String apiVersion) {
        // userTiXIanBean is sent as the request object after token and userId, and the
        // TongMessageBean reply goes to success2.
        RetrofitManager.getInstance().getIapiService().getUserTiXian(signString, apiVersion, token, userId, userTiXIanBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().success2(tongMessageBean);
            }

            // Runs on the main thread because of observeOn, which Toast needs. The Context
            // captured from loadData2's parameter must still be usable when the error arrives.
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "提现失败", Toast.LENGTH_SHORT).show();
                // The toast does not depend on the view, so it is always shown, and erroe is
                // called only when getView() returns a view.
                if (getView() != null) {
                    getView().erroe();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadData6(Context context, String token, String userId, int pageSize, String signString, String apiVersion) {
        // In this call userId comes before token. pageSize is the only paging value sent, and the
        // ShouQuanBean goes to success6.
        RetrofitManager.getInstance().getIapiService().getShouQuanBean(signString, apiVersion, userId, token, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShouQuanBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShouQuanBean shouQuanBean) {
                getView().success6(shouQuanBean);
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
    public void loadData3(Context context, String token, int page, int count, String userId, String signString) {
        // No apiVersion is sent. count goes before page, so page 1 with count 15 becomes (userId,
        // sign, token, 15, 1), and the PointDeductBean goes to success3.
        RetrofitManager.getInstance().getIapiService().getPointDeductBean(userId, signString, token, count, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PointDeductBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PointDeductBean pointDeductBean) {
                getView().success3(pointDeductBean);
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
    public void loadData4(Context context, String token, int bankId, int bankUserId, String userId, String signString) {
        // bankUserId is sent before bankId, although this method receives them the other way
        // round: bankId 5 and bankUserId 9 go out as (userId, sign, token, 9, 5). The
        // TongMessageBean reply goes to success4.
        RetrofitManager.getInstance().getIapiService().getDeleteBank(userId, signString, token, bankUserId, bankId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().success4(tongMessageBean);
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
