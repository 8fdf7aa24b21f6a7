/*
 * Carries the card screens' requests to the remote service: looking up and activating cards,
 * sending a verification code, looking up an operator by job number, and verifying a card. Each
 * method builds one RxJava request from RetrofitManager's shared service and runs it on the io
 * scheduler. On the Android main thread it passes the response to one CardCallback method, and
 * skips that step when getView() returns null. The methods share no state and require no call
 * order. Only activateCard shows a failure toast.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.CardJiHuoBean;
import com.wd.kuibuapp.modle.bean.CardYanZhengBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SelCardBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.CardCallback;
import app.callback.CardContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CardPresenter extends BasePresenter<CardCallback> implements CardContract {

    /**
     * cardType is the only int parameter; the other card fields are strings forwarded unchanged.
     */
    @Override
    public void loadIsCard(Context context,String userId, String cardIdentificationNumber,String cardId,String cardIdentificationCode,int cardType,String ApkVersionName, String AppId) {
        // The service takes ApkVersionName and AppId first, then userId, cardType, the
        // identification number, cardId and the identification code. This means cardType moves
        // from the fifth parameter to the fourth argument.
        RetrofitManager.getInstance().getIapiService().getIsCard(ApkVersionName, AppId, userId, cardType, cardIdentificationNumber, cardId, cardIdentificationCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                // Delivery is skipped whenever getView() returns null at the moment the reply
                // reaches the main thread, since the request finishes after this method has
                // returned.
                if (getView() != null) {
                    getView().showTongMessageFeedback(tongMessageBean);
                }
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
    public void loadIsCardActivated(Context context,String userId, String cardIdentificationNumber,String cardType,String phoneNo,String token,String cardId,String ApkVersionName, String AppId) {
        // cardId is sent before cardIdentificationNumber, the reverse of the parameter order.
        // cardType is a String for this call, although loadIsCard takes it as an int.
        RetrofitManager.getInstance().getIapiService().getIsCardJIhuo(ApkVersionName, AppId, userId, cardId, cardIdentificationNumber, cardType, phoneNo, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelCardBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelCardBean selCardBean) {

                if (getView() != null) {
                    getView().showCard(selCardBean);
                }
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
     * cardJiHuoBean is passed last, after cardId and cardIdentificationCode. Context is used only
     * by the error toast.
     */
    @Override
    public void activateCard(Context context,String cardId, String cardIdentificationCode,CardJiHuoBean cardJiHuoBean,String ApkVersionName, String AppId) {
        // The reply goes to showTongMessage, while loadIsCard uses showTongMessageFeedback for the
        // same TongMessageBean type.
        RetrofitManager.getInstance().getIapiService().getCardJiHuo(ApkVersionName, AppId,cardId,cardIdentificationCode,cardJiHuoBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                if (getView() != null) {
                    getView().showTongMessage(tongMessageBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The toast needs only context, so it appears whether or not a view is attached.
                // It runs on the main thread by way of observeOn.
                Toast.makeText(context, "激活失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });


    }

    //获取短信验证码
    @Override
    public void sendVerificationCode(Context context,String phoneNo, String ApkVersionName, String AppId) {
        // phoneNo is the only value specific to this request; the version name and app id come
        // first, as in the other card calls.
        RetrofitManager.getInstance().getIapiService().getSendVerificationCodeBean(ApkVersionName, AppId,phoneNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SendVerificationCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SendVerificationCodeBean sendVerificationCodeBean) {
                if (getView() != null) {
                    getView().showVerificationCode(sendVerificationCodeBean);
                }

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
    public void loadOperatorByJobNumber(Context context, String userId, String jobNumber, int cardId, String ApkVersionName, String AppId) {
        // cardId is an int here and is sent before jobNumber, with userId last. For example,
        // loadOperatorByJobNumber(ctx, "u", "J9", 3, "v", "a") calls
        // getQuaryOperatorByJobNumberBeancard("v", "a", 3, "J9", "u").
        RetrofitManager.getInstance().getIapiService().getQuaryOperatorByJobNumberBeancard(ApkVersionName, AppId,cardId,jobNumber,userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuaryOperatorByJobNumberBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
                if (getView() != null) {
                    getView().showOperatorByJobNumber(quaryOperatorByJobNumberBean);
                }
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
    public void loadCardVerification(Context context, String cardId, String code, String id, String apkVersionName, String appId) {
        // id is sent before code, the reverse of this method's parameters. For example,
        // loadCardVerification(ctx, "c1", "123", "x", "v", "a") sends ("v", "a", "c1", "x",
        // "123").
        RetrofitManager.getInstance().getIapiService().getCardYanZhengBean(apkVersionName,appId,cardId,id,code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CardYanZhengBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(CardYanZhengBean cardYanZhengBean) {
                if (getView() != null) {
                    getView().showCardVerification(cardYanZhengBean);
                }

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
