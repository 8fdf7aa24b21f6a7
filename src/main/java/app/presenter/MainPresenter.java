/*
 * Serves the home screen: message lists and their updates, home buttons and resources, queued
 * titles, coins, points, seller data, click counting, login actions and the app update check.
 * Every method issues one call on the shared Retrofit service, runs it on an RxJava I/O thread and
 * passes the single reply from onNext to the attached HomeView on the main thread. Replies that
 * share a type are told apart by callback: the four TongMessageBean requests map to showMessageOne
 * through showMessageFour, and the two MessageListBean requests map to showMessageListPage and
 * showMessageList. Errors and completion are ignored, so a failed request produces no view call.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.HomeContract;
import app.callback.HomeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页主Presenter
 */
public class MainPresenter extends BasePresenter<HomeView> implements HomeContract {

    /**
     * Parameters are reordered for the service: timestamp and nonce first, then userId,
     * messageType, pageNum and trim, and pageSize last, even though pageSize is declared before
     * pageNum here.
     */
    public void loadMessageList(Context mContext, String userId,
                                int pageSize, int pageNum, int messageType, int trim,
                                String timestamp, String nonce) {

        // subscribeOn keeps the network call off the main thread, and observeOn returns the reply
        // to it so HomeView can touch widgets.
        RetrofitManager.getInstance().getIapiService().getMessageListBean(
                timestamp, nonce, userId, messageType, pageNum, trim, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListBean messageListBean) {
                        // Current messages go to showMessageListPage, while loadOldMessages uses
                        // showMessageList for the same bean type.
                        getView().showMessageListPage(messageListBean);
                    }

                    // Left empty, so a network or parse failure ends the stream without any
                    // HomeView call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * messageId is sent before messageType, the reverse of updateMessage, so swapping the two ints
     * compiles but puts each value in the other's slot.
     */
    public void deleteMessage(Context mContext, String id,
                              int messageId, int messageType,
                              String timestamp, String nonce) {

        // getDeleteMessage receives id, then messageId, then messageType. With messageId 12 and
        // messageType 1 it gets 12 then 1, whereas updateMessage with the same values sends 1 then
        // 12.
        RetrofitManager.getInstance().getIapiService()
                .getDeleteMessage(
                        timestamp, nonce, id, messageId, messageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Deletion results arrive through showMessageThree.
                        getView().showMessageThree(tongMessageBean);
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
     * Sends an orderId with the user id; the TongMessageBean reply arrives through showMessageOne.
     */
    public void loadMyCoins(Context mContext, String userId,
                            int orderId, String timestamp,
                            String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getMyMoneycoins(
                        timestamp, nonce, userId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showMessageOne(tongMessageBean);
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
     * status goes before paging, and pageSize before pageNum, so the service sees status,
     * pageSize, pageNum. loadMessageList orders the same two page values the other way round.
     */
    public void loadOldMessages(Context mContext, String id,
                                int pageNum, int pageSize, int status,
                                String timestamp, String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getLookOldMeassage(
                        timestamp, nonce, id, status, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListBean messageListBean) {

                        // Old messages share MessageListBean with loadMessageList but land in
                        // showMessageList.
                        getView().showMessageList(messageListBean);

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
     * The button query is keyed by id and messageType only, after the usual timestamp and nonce.
     */
    public void loadHomeButtons(Context mContext, String id,
                                int messageType, String timestamp,
                                String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getSelHomeButtonBean(
                        timestamp, nonce, id, messageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelHomeButtonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelHomeButtonBean selHomeButtonBean) {
                        getView().showHomeButtons(selHomeButtonBean);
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
     * Marks a message update; messageType is passed before messageId, the reverse of
     * deleteMessage.
     */
    public void updateMessage(Context mContext, String id,
                              int messageId, int messageType,
                              String timestamp, String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getUpDataMessage(
                        timestamp, nonce, id, messageType, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Update results arrive through showMessageTwo.
                        getView().showMessageTwo(tongMessageBean);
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
     * The update check sends only appType and clientVersion, with no user id, timestamp or nonce,
     * so it needs no user data to run.
     */
    public void checkAppUpdate(Context mContext, String appType,
                               String clientVersion) {

        RetrofitManager.getInstance().getIapiService()
                .getAppUpdata(
                        appType, clientVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUpdataBean appUpdataBean) {
                        // showUpdateInfo receives the bean unchanged; this presenter does not
                        // inspect it.
                        getView().showUpdateInfo(appUpdataBean);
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
     * The service receives phone, id, clientVersion and length in that order; length comes first
     * in this method's own list after context.
     */
    public void findLoginAction(Context mContext, int length,
                                String id,
                                String clientVersion, String phone) {

        RetrofitManager.getInstance().getIapiService()
                .getFindLoginActionBean(
                        phone, id, clientVersion, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindLoginActionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindLoginActionBean findLoginActionBean) {
                        // The login-action bean goes straight to showLoginAction.
                        getView().showLoginAction(findLoginActionBean);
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
     * Seller data is paged by page and filtered by status, both sent after userId, timestamp and
     * nonce.
     */
    public void findSalers(Context mContext, String userId,
                           int page, int status,
                           String timestamp, String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getFindSalerDataBean(
                        timestamp, nonce, userId, page, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSalerDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerDataBean findSalerDataBean) {
                        // showSalerSummary receives the whole page bean for the requested page.
                        getView().showSalerSummary(findSalerDataBean);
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
     * The points query uses phone and token instead of timestamp and nonce; the service receives
     * phone, token, id and clientVersion.
     */
    public void loadUserPoints(Context mContext, String id,
                               String clientVersion,
                               String phone, String token) {

        RetrofitManager.getInstance().getIapiService()
                .getUserPoints(
                        phone, token, id, clientVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPointsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserPointsBean userPointsBean) {
                        getView().showPointsSummary(userPointsBean);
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
     * The SelHomeResources object is sent as a single argument after page, and this method passes
     * it on without changing it.
     */
    public void loadHomeResources(Context mContext, String userId,
                                  int page, SelHomeResources resources,
                                  String timestamp, String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getSelHomeResourcesBean(
                        timestamp, nonce, userId, page, resources)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelHomeResourcesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelHomeResourcesBean selHomeResourcesBean) {
                        // The resource page for the requested page number goes to
                        // showHomeResourceList.
                        getView().showHomeResourceList(selHomeResourcesBean);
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
     * Only id and newsTrim, after timestamp and nonce, select the queued title.
     */
    public void loadQueuingTitle(Context mContext, String id,
                                 int newsTrim, String timestamp,
                                 String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getSelMsgQueuingTitleBean(
                        timestamp, nonce, id, newsTrim)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMsgQueuingTitleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMsgQueuingTitleBean selMsgQueuingTitleBean) {
                        getView().showQueuingTitle(selMsgQueuingTitleBean);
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
     * Records a click. orderId comes last in the parameter list and also goes last to the service,
     * after type.
     */
    public void addClickQuantity(Context mContext, String userId,
                                 int type, String timestamp,
                                 String nonce, int orderId) {

        RetrofitManager.getInstance().getIapiService()
                .getAddClickQuantity(
                        timestamp, nonce, userId, type, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // showMessageFour completes the set of four TongMessageBean callbacks, one
                        // for each request that returns that type.
                        getView().showMessageFour(tongMessageBean);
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
