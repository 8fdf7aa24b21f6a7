/*
 * Sends a verification code to a mobile number and offers two login requests, all on the shared
 * Retrofit service. Each call runs on an IO thread and reports back to the attached login view on
 * the main thread. On failure each call shows a short toast. The two login calls also ask the view
 * to dismiss its loading dialog, so the dialog is not left on screen after an error.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.MobileNumberLoginBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.LoginContract;
import app.callback.LoginCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginCallback> implements LoginContract {

    public void sendVerificationCode(Context context, String mobile, String userid, String sessionid){
        // userid and sessionid lead the argument list here, while both login calls send sessionid
        // first and no userid at all.
        RetrofitManager.getInstance().getIapiService().getSendVerificationCodeBean(userid,sessionid,mobile)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendVerificationCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SendVerificationCodeBean s) {
                        getView().showVerificationCode(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send only shows a toast. The view gets no callback, so it has
                        // no signal to undo any state it changed before the call.
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends key, mobile, vcode, deviceid and deviceName after sessionid. loginByMobileQuick sends
     * mobile, vcode and remarks instead.
     */
    public void loginByMobile(Context context, String key, String mobile, String vcode,
                                    String deviceid, String deviceName, String sessionid) {
        RetrofitManager.getInstance().getIapiService().getMobileNumberLoginBean(sessionid, key,
                mobile, vcode, deviceid, deviceName)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileNumberLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MobileNumberLoginBean s) {
                        // This success path calls showMobileNumberLoginResult, while the quick
                        // login calls showMobileNumberLogin. Both return the same bean type, so
                        // the callback is how the view tells the two flows apart.
                        getView().showMobileNumberLoginResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                        // The null check avoids calling a detached view. The toast above still
                        // shows because it only needs the context.
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loginByMobileQuick(Context context, String mobile, String vcode, String remarks,
                                   String sessionid) {
        RetrofitManager.getInstance().getIapiService().getMobileNumberLoginBean2(sessionid, mobile,
                vcode, remarks)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileNumberLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MobileNumberLoginBean s) {
                        // Success does not call dismissLoadingDialog in this presenter; only the
                        // error path does.
                        getView().showMobileNumberLogin(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
