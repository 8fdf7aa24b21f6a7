/*
 * Wraps six order-related service calls that all follow one path: get the shared Retrofit service,
 * run the request on an IO thread, switch to the main thread, and forward the single reply to a
 * matching OrderCallback method. No state is kept between calls and no Disposable is stored, so
 * requests cannot be cancelled and replies may arrive in any order. The passed Context is used
 * only for error toasts.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.SelMarkingActivityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.OrderContract;
import app.callback.OrderCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the order, exchange and recommendation screens. Every request delivers to the
 * OrderCallback view on the main thread; only loadMyOrders, loadConfirmState and cancelExchange
 * react to errors.
 */
public class OrderListPresenter extends BasePresenter<OrderCallback> implements OrderContract {


    /**
     * The service receives appId, sign, token, userId, currPage, comments, commentsStatus, so
     * commentsStatus moves from second to last.
     */
    public void loadMyOrders(Context context,String token, int commentsStatus, String userId, int currPage, int comments, String appId, String sign) {
        // The argument order follows getMyOrderBean, not this method. With currPage 2, comments 1
        // and commentsStatus 0, the service gets userId, then 2, 1, 0 at the end. All three are
        // ints, so a mix-up still compiles.
        RetrofitManager.getInstance().getIapiService().getMyOrderBean(appId,sign,token,userId,currPage,comments,commentsStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyOrderBean myOrderBean) {
                        getView().showMyOrder(myOrderBean); //将数据传出显示
                    }

                    // Errors are only logged at info level under the tag "TAG", and the view is
                    // not told.
                    @Override
                    public void onError(Throwable e) {
                         // String.valueOf turns a null message into the text "null" instead of
                         // passing null to Log.i.
                         Log.i("TAG",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * This method shares its signature with loadMarkingActivity. likeExchangeState is sent before
     * currPage, the reverse of the parameter order.
     */
    public void loadConfirmState(Context context,String token, int currPage, int likeExchangeState, String userId, String sign) {
        // userId leads and no appId is sent. Both trailing values are ints, so swapping them would
        // compile and quietly change the request.
        RetrofitManager.getInstance().getIapiService().getIsConfirm(userId,sign,token,likeExchangeState,currPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Confirm results use showTongMessage, while cancelExchange reports
                        // through showTongMessageUpdate, so the view can tell the two apart.
                        getView().showTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is the only error signal. The view gets no showTongMessage
                        // call on failure.
                        Toast.makeText(context, "确认收货失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadMarkingActivity(Context context,String token, int currPage, int likeExchangeState, String userId, String sign) {
        // Uses the same argument order as getIsConfirm in loadConfirmState: userId, sign, token,
        // then likeExchangeState before currPage. Errors are ignored, so on failure the view never
        // hears back and any loading state it shows stays as it is.
        RetrofitManager.getInstance().getIapiService().getSelMarkingActivity(userId,sign,token,likeExchangeState,currPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMarkingActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMarkingActivityBean selMarkingActivityBean) {
                        getView().showMarkingActivity(selMarkingActivityBean);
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
     * Sends appId, sign, token and userId only, with no paging.
     */
    public void loadOrderNum(Context context,String token, String userId, String appId, String sign) {
        // appId leads, as in loadMyOrders, and no page or state value is sent. A failure is
        // swallowed without a log or a toast.
        RetrofitManager.getInstance().getIapiService().getOrderNumBean(appId,sign,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderNumBean orderNumBean) {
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

    /**
     * Here currPage goes before token and likeExchangeState goes last, unlike loadConfirmState.
     */
    public void loadRecommendShopping(Context context,String token, int currPage, int likeExchangeState, String userId, String sign) {
        // With currPage 3 and likeExchangeState 1, the service receives userId, sign, 3, token, 1.
        // token sits between the two ints here, so the argument list cannot be copied from
        // loadMarkingActivity.
        RetrofitManager.getInstance().getIapiService().getTuiJianShopping(userId,sign,currPage,token,likeExchangeState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean pickOfTheWeekBean) {
                        getView().showPickOfTheWeek(pickOfTheWeekBean);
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
     * likeExchangeState precedes userId in the service call.
     */
    public void cancelExchange(Context context,String token, String userId,  int likeExchangeState,String appId, String sign) {
        // With likeExchangeState 1, the service receives appId, sign, token, 1, userId. appId is
        // first, as in loadMyOrders and loadOrderNum.
        RetrofitManager.getInstance().getIapiService().getCancelExchange(appId,sign,token,likeExchangeState,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        //如果成功了，共同的布尔类返回回来
                        getView().showTongMessageUpdate(tongMessageBean);
                    }

                    // A failed cancel gives the view no callback; the user is told by a toast.
                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the context captured from the cancelExchange call, which
                        // has to still be usable when the error arrives on the main thread.
                        Toast.makeText(context, "取消换货失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
