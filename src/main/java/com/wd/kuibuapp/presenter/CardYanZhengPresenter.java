/*
 * Drives a card verification screen by sending seven kinds of card requests to the service from
 * RetrofitManager and handing each parsed reply to the attached view. Every loadDataN builds one
 * service call, runs it on the RxJava io scheduler, switches delivery to the Android main thread,
 * and passes the result to the matching successN, so loadData2 answers through success2 and so on.
 * The methods keep no state of their own and need no fixed order. Each call starts its own
 * request, so replies to overlapping calls arrive in whatever order the server answers.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.CardYanZhengContract;
import com.wd.kuibuapp.modle.bean.CardJiHuoBean;
import com.wd.kuibuapp.modle.bean.CardYanZhengBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SelCardBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CardYanZhengPresenter extends BasePresenter<CardYanZhengContract.IMainView> implements CardYanZhengContract.IMainPresenter {
    /**
     * Sends the card number, user name and phone to be checked. The service takes jobNumber and
     * token first, then cardNo, userTel, userName, so the phone goes ahead of the name although
     * the parameters list them the other way round.
     */
    @Override
    public void loadData(Context context, String cardNo, String userName, String userTel, String jobNumber, String token) {
    // subscribeOn(io) keeps the network work off the main thread, and observeOn(mainThread) makes
    // onNext run where the view may touch widgets. Dropping either would block the UI or update it
    // from a background thread.
    RetrofitManager.getInstance().getIapiService().getCardYanZhengBean(jobNumber,token,cardNo,userTel,userName)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CardYanZhengBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                // The reply goes straight to success with no check of its contents, so any status
                // field inside the bean is for the view to judge.
                @Override
                public void onNext(CardYanZhengBean cardYanZhengBean) {
                    getView().success(cardYanZhengBean);
                }

                // A failure ends the stream here with no view callback, so the screen gets neither
                // a result nor an error signal.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * userId is an int here and is sent third, after jobNumber and token, ahead of cardType and
     * cardNo.
     */
    @Override
    public void loadData2(Context context, String cardNo, String cardType, int userId, String jobNumber, String token) {
        RetrofitManager.getInstance().getIapiService().getQuaryOperatorByJobNumberBeancard(jobNumber,token,userId,cardType,cardNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuaryOperatorByJobNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
                    getView().success2(quaryOperatorByJobNumberBean);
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
     * Requests a verification code with no token: only cardNo, jobNumber and userId, in that
     * order.
     */
    @Override
    public void loadData3(Context context, String userId, String cardNo, String jobNumber) {
    RetrofitManager.getInstance().getIapiService().getSendVerificationCodeBean(cardNo,jobNumber,userId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<SendVerificationCodeBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SendVerificationCodeBean sendVerificationCodeBean) {
                    getView().success3(sendVerificationCodeBean);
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
     * cardJiHuoBean travels as a single argument after cardType, and the shared TongMessageBean
     * reply is routed to success4.
     */
    @Override
    public void loadData4(Context context, String cardNo, String cardType, CardJiHuoBean cardJiHuoBean, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getCardJiHuo(jobNumber,token,cardNo,cardType,cardJiHuoBean)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<TongMessageBean>() {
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

    /**
     * The service order is jobNumber, token, cardNo, cardType, customCode, serviceName, phoneNum,
     * simID, so cardType moves from sixth parameter to fourth argument.
     */
    @Override
    public void loadData5(Context context, String cardNo, String customCode, String serviceName, String phoneNum, String simID, String cardType, String jobNumber, String token) {
        RetrofitManager.getInstance().getIapiService().getIsCardJIhuo(jobNumber,token,cardNo,cardType,customCode,serviceName,phoneNum,simID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelCardBean selCardBean) {
                    getView().success5(selCardBean);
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
    public void loadData6(Context context, String userId, String cardNo, int type, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getShouQuanBean(jobNumber,token,cardNo,userId,type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ShouQuanBean>() {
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

    /**
     * The int userId is moved to follow cardNo. The reply goes to success7, apart from success4
     * although both carry TongMessageBean, so the view can tell which request answered.
     */
    @Override
    public void loadData7(Context context, String cardNo, String authCode, String simId, String authResult, int userId, String jobNumber, String token) {
        RetrofitManager.getInstance().getIapiService().getIsCard(jobNumber,token,cardNo,userId,authCode,simId,authResult)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                    getView().success7(tongMessageBean);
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
