/*
 * Drives the gift card screens: listing a user's cards, changing a card's status, searching
 * clients, and sending a card to a receiver. Each method makes one signed call on the
 * RetrofitManager service, does the network work on the IO scheduler, and hands the bean to
 * ClientCallback on the main thread. The status change and the send are the two calls that also
 * react to failure. They show a short toast built from the caller's Context, so that context must
 * stay usable until the request finishes.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.ClientCallback;
import app.callback.IGiftCardPresenter;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardListPresenter extends BasePresenter<ClientCallback> implements IGiftCardPresenter {
    /**
     * Lists cards for a user in a time window. endTime is sent before startTime, and pageIndex and
     * oldId are passed last, in that order.
     */
    @Override
    public void loadGiftCards(Context context, String userId, int endTime, int startTime, int pageIndex, int oldId, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSelGiftCardByUserIdBean(sign, nonce, userId, endTime, startTime, pageIndex, oldId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<SelGiftCardByUserIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelGiftCardByUserIdBean selGiftCardByUserIdBean) {
                        getView().showGiftCardByUserId(selGiftCardByUserIdBean);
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
     * Sets a card's status. offset and status are forwarded as given, and a successful reply goes
     * to showTongMessage.
     */
    @Override
    public void updateGiftCardStatus(Context context, String userId, int offset, int status, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getUpdateGiftCardStatus(sign, nonce, userId, offset, status)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This runs on the main thread because observeOn also moves error delivery
                        // there, which the Toast call needs.
                        Toast.makeText(context, "激活失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Searches clients by keyword for a merchant. The service takes count and keyword ahead of
     * userId and merchantId, so keep that positional order when editing.
     */
    @Override
    public void loadClient(Context context, String userId, int count, String merchantId, String keyword, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getClientBean(sign, nonce, count, keyword, userId, merchantId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<ClientBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClientBean clientBean) {
                        getView().showClient(clientBean);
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
     * Sends a card of the given price from userId to receiverId under merchant. Its reply goes to
     * showTongMessageResult, so the view can tell it apart from a status change.
     */
    @Override
    public void sendGiftCard(Context context, String userId, int merchant, int price, int receiverId, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSendGiftCard(sign, nonce, userId, merchant, price, receiverId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showTongMessageResult(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On this path failure shows only as the toast; the view receives no
                        // callback.
                        Toast.makeText(context, "赠送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
