/*
 * Handles phone-number login. loadData asks the server to send a verification code, loadData3 logs
 * in with phone and code, loadData4 logs in with only the data string and session, and loadData6
 * calls a coin endpoint with a count. A natural order is loadData first, then loadData3 once the
 * user has the code, but the presenter enforces no order and keeps no state. Results go to
 * success, success3, success4 and success5. Failures of the first three show a toast and call the
 * view's erroe(); loadData6 has an empty onError.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.PhoneLoginContract;
import com.wd.kuibuapp.modle.bean.MobileNumberLoginBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.IMainView> implements PhoneLoginContract.IMainPresenter {


    /**
     * Only phone is sent, along with appKey and sign. The returned SendVerificationCodeBean goes
     * to success.
     */
    @Override
    public void loadData(Context context, String phone, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getSendVerificationCodeBean(appKey,sign,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendVerificationCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SendVerificationCodeBean sendVerificationCodeBean) {
                        getView().success(sendVerificationCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast, saying the code could not be sent, appears even if no view is
                        // attached; erroe() is called only when getView() returns non-null.
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The argument order changes for the service: data comes first, then sessionId, appKey, sign,
     * phone and verificationCode.
     */
    @Override
    public void loadData3(Context context, String sessionId, String appKey, String sign, String phone, String verificationCode, String data) {
        RetrofitManager.getInstance().getIapiService()
                .getMobileNumberLoginBean(data,sessionId,appKey,sign,phone,verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileNumberLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MobileNumberLoginBean mobileNumberLoginBean) {
                        getView().success3(mobileNumberLoginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login failure shows a toast and then, if a view is present, calls the
                        // same erroe() used for the code request, so the view cannot tell the two
                        // failures apart through that callback.
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the same MobileNumberLoginBean as loadData3 but sends no phone or code. data,
     * sessionId, appKey and sign are passed in that order, and the result goes to success4 so the
     * view can tell it from loadData3's reply.
     */
    @Override
    public void loadData4(Context context, String sessionId, String appKey, String sign, String data) {
        RetrofitManager.getInstance().getIapiService()
                .getMobileNumberLoginBean2(data,sessionId,appKey,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileNumberLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MobileNumberLoginBean mobileNumberLoginBean) {
                        getView().success4(mobileNumberLoginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The callback numbering skips here: loadData6 reports through success5. count is sent after
     * sessionId.
     */
    @Override
    public void loadData6(Context context, String sessionId, int count, String appKey, String sign) {
        RetrofitManager.getInstance().getIapiService()
                .getMyMoneycoins(appKey,sign,sessionId,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success5(tongMessageBean);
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
