/*
 * Backs a gift-card screen with four independent requests, each sent through the RetrofitManager
 * service on an I/O thread and answered on the main thread. loadData pages through cards,
 * loadData2 calls the card-status update endpoint, loadData3 searches client records by keyword
 * and loadData4 calls the send-card endpoint. Each result goes to its own view callback, success
 * through success4, so the view can tell the responses apart even though loadData2 and loadData4
 * both return a TongMessageBean. The four calls read and write no fields of this class.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.MyGiftCardContract;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyGiftCardPresenter extends BasePresenter<MyGiftCardContract.IMainView>
        implements MyGiftCardContract.IMainPresenter {

    @Override
    public void loadData(Context mContext, String token, int page, int onePage, int type, int status,
                         String userId, String sessionId) {
        // Passes the credentials first, then page, onePage, type and status in the order received;
        // the whole bean goes to success without being inspected here.
        RetrofitManager.getInstance().getIapiService().getSelGiftCardByUserIdBean(userId,sessionId,token,page,
                onePage, type,status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelGiftCardByUserIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelGiftCardByUserIdBean bean) {
                        getView().success(bean);
                    }

                    // On failure no view callback runs, which also holds for the three other
                    // requests in this class.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context mContext, String token, int orderId, int id, String userId, String sessionId) {
        // orderId and id are forwarded as given after the credentials; the TongMessageBean result
        // is routed to success2 so the view can keep it apart from the one loadData4 delivers to
        // success4.
        RetrofitManager.getInstance().getIapiService().getUpdateGiftCardStatus(userId,sessionId,token,
                orderId,id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean bean) {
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

    @Override
    public void loadData3(Context mContext, String token, int page, String onePage, String keyword, String userId,
                          String sessionId) {
        // Unlike the other calls here, the token is not the third argument: the order is userId,
        // sessionId, page, keyword, token, onePage, and onePage is a String in this method rather
        // than an int. Example: loadData3(ctx, t, 1, "10", "k", uid, sid) sends uid, sid, 1, "k",
        // t, "10".
        RetrofitManager.getInstance().getIapiService().getClientBean(userId,sessionId,page,keyword,
                token,onePage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClientBean bean) {
                        getView().success3(bean);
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
    public void loadData4(Context mContext,String token, int page, int onePage, int giftCardId,
                          String userId, String sessionId) {
        // giftCardId is the last argument, after page and onePage; the response reaches the view
        // through success4.
        RetrofitManager.getInstance().getIapiService().getSendGiftCard(userId,sessionId,token,
                page, onePage,giftCardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean bean) {
                        getView().success4(bean);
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
