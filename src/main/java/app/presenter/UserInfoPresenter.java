/*
 * Issues seven independent requests for one user: points, QuarySalesman data, user message, order
 * number, saler data and rank lookups, plus a logout. Each method subscribes on the IO scheduler,
 * switches to the Android main thread and hands its bean to a single SalerDataView method. The
 * view is therefore updated piecemeal as replies arrive in any order. The first four send sign,
 * type, userId and sessionId; the last three send sign and sessionId with commercialTenantId
 * instead of type. Only logout reports failure, with a short toast.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.QuarySalesmanBean;
import com.wd.kuibuapp.modle.bean.SelMyRankBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.SalerDataView;
import app.callback.SalerDataContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<SalerDataView> implements SalerDataContract {

    public void loadUserPoints(Context mContext, String userId, String sessionId,String sign,String type) {
        // The four profile lookups share one argument layout: sign, type, userId, sessionId. This
        // differs from the method's order of userId, sessionId, sign, type, and a mix-up of these
        // strings would still compile.
        RetrofitManager.getInstance().getIapiService().getUserPoints(sign,type,userId,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPointsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserPointsBean userPointsBean) {
                        // Points arrive independently of the other lookups, so the view must not
                        // assume any other show method has run first.
                        getView().showUserPoints(userPointsBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadQuarySalesman(Context mContext, String userId, String sessionId,String sign,String type) {
        // This uses the same layout as getUserPoints; only the endpoint and reply type differ.
        RetrofitManager.getInstance().getIapiService().getQuarySalesmanBean(sign,type,userId,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuarySalesmanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuarySalesmanBean quarySalesmanBean) {
                        getView().showSalesman(quarySalesmanBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadUserMessage(Context mContext, String userId, String sessionId, String sign, String type) {
        RetrofitManager.getInstance().getIapiService().getUserMessageBean(sign,type,userId,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserMessageBean userMessageBean) {
                        // Each lookup creates its own subscription, so calling a method twice
                        // sends two requests and calls the view twice.
                        getView().showUserMessage(userMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadOrderNum(Context mContext, String userId, String sessionId, String sign, String type) {
        RetrofitManager.getInstance().getIapiService().getOrderNumBean(sign,type,userId,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderNumBean orderNumBean) {
                        // The count is passed on unchanged in the OrderNumBean; no total or
                        // formatting is computed here.
                        getView().showOrderNum(orderNumBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadFindSalerData(Context mContext, String userId, int size, int commercialTenantId, String sign, String sessionId) {
        // This service call adds size and commercialTenantId after userId, with size first. Both
        // are ints, so swapping them would compile and send the wrong values.
        RetrofitManager.getInstance().getIapiService().getFindSalerDataBean(sign,sessionId,userId,size,commercialTenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSalerDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerDataBean findSalerDataBean) {
                        getView().showSalerData(findSalerDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void logout(Context mContext, String userId, int commercialTenantId, String sign, String sessionId) {
        // logout takes no type or size; it sends sign, sessionId, userId and commercialTenantId.
        RetrofitManager.getInstance().getIapiService().getLogout(sign,sessionId, userId, commercialTenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The server's TongMessageBean is passed on as is. This presenter neither
                        // checks its contents nor clears any state, so the view decides what a
                        // successful logout means.
                        getView().showMessageAnnounced(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is reported only by toast and the view receives no call, so a
                        // screen waiting on showMessageAnnounced gets nothing in that case.
                        Toast.makeText(mContext, "注销失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadSelMyRank(Context mContext, String userId, int commercialTenantId, String sign, String sessionId) {
        // The rank request uses the same argument layout as logout but expects a SelMyRankBean.
        RetrofitManager.getInstance().getIapiService().getSelMyRankBean(sign,sessionId,userId,commercialTenantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMyRankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMyRankBean selMyRankBean) {
                        // Rank data goes to showMyRank; no other method of this presenter calls
                        // it.
                        getView().showMyRank(selMyRankBean);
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
