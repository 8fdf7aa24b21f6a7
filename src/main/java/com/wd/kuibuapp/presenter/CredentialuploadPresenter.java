/*
 * Uploads a proof record and queries a user's stored proofs, each through the shared Retrofit
 * service on the IO scheduler, with results delivered on the main thread. The upload reports its
 * outcome to the view's success callback as a TongMessageBean and shows a toast if the request
 * fails. The query passes its SelProofBean to success2, and a failure produces no toast and no
 * callback. The two calls share no state and may run in any order.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.CredentialuploadContract;
import com.wd.kuibuapp.modle.bean.ProofUploadBean;
import com.wd.kuibuapp.modle.bean.SelProofBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//凭证上传可获取
public class CredentialuploadPresenter extends BasePresenter<CredentialuploadContract.IMainView> implements CredentialuploadContract.IMainPresenter {
    //进行凭证上传
    @Override
    public void loadData(Context context, String sessionId, ProofUploadBean proofUploadBean, int type, String appId, String signature) {
        // proofUploadBean is sent as the payload after type, and the server replies with a
        // TongMessageBean rather than the uploaded data, so the view learns the outcome only from
        // that message.
        RetrofitManager.getInstance().getIapiService().getProofUploadBean(appId, signature, sessionId, type, proofUploadBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the Context passed to loadData, which the anonymous
                        // observer captures, so that Context stays referenced until the request
                        // ends. observeOn keeps this call on the main thread, where toasts must be
                        // shown.
                        Toast.makeText(context, "凭证上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //进行凭证查询
    @Override
    public void loadData2(Context context, String sessionId, String userId, int type, String appId, String signature) {
        // userId is a String here and is sent after type.
        RetrofitManager.getInstance().getIapiService().getSelProofBean(appId, signature, sessionId, type, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelProofBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelProofBean bean) {
                        getView().success2(bean);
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
