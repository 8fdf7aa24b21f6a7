/*
 * Backs an order screen with four remote calls through the shared Retrofit API service: an address
 * list, coupons for a product, a price calculation and order creation. Each request is subscribed
 * on the RxJava IO scheduler and observed on the Android main thread, and each successful bean
 * goes to its own OrderCouponView method. The class declares no fields of its own, so it neither
 * checks nor enforces any order among the calls. Only createOrder reports failures, by toasting
 * the error message; the other three drop errors without telling the view.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.CreateOrederBean;
import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.OrderCouponContract;
import app.callback.OrderCouponView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<OrderCouponView> implements OrderCouponContract {

    @Override
    public void loadAddresses(final Context context, String cpName, String userId, String sig,String modifiedBy) {
        // Note the order: sig and modifiedBy come before cpName and userId, which is not the order
        // of this method's parameters.
        RetrofitManager.getInstance().getIapiService().getAllAddressBean(sig, modifiedBy, cpName,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllAddressBean allAddressBean) {
                        // This is delivered on the main thread, so the view can bind the address
                        // list to widgets here.
                        getView().showAllAddresses(allAddressBean);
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
    public void loadProductCoupons(final Context context, String salerAccid, String custRemindId, String productId, String modifiedBy, String sig) {
        // modifiedBy and sig go first, then salerAccid, custRemindId and productId. The Context
        // parameter is not used on this path.
        RetrofitManager.getInstance().getIapiService().getFindProductCouponInforMationBean(modifiedBy, sig,
                salerAccid, custRemindId,
                productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuaryCouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuaryCouponBean quaryCouponBean) {
                        getView().showCoupons(quaryCouponBean);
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
    public void calculatePrice(final Context context, String commItemsInfo, List<JiSuanMoneyBean> jiSuanItem, String modifiedBy, String sig, String sig2) {
        // The arguments are reordered: the two signature strings come first, then the price item
        // list as given, commItemsInfo and modifiedBy. The result reaches the view through
        // showPrice only on success.
        RetrofitManager.getInstance().getIapiService().getCalculatePriceBean(sig, sig2,
                jiSuanItem,
                commItemsInfo, modifiedBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalculatePriceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CalculatePriceBean calculatePriceBean) {
                        getView().showPrice(calculatePriceBean);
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
    public void createOrder(final  Context context, String addressDetail, OrderInfoBean orderInfo, String modifiedBy, String sig, String sig2) {
        // orderInfo is placed before addressDetail here, the reverse of the parameter order.
        RetrofitManager.getInstance().getIapiService().getCreateOrederBean(sig, sig2,
                orderInfo,
                addressDetail,
                modifiedBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateOrederBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateOrederBean createOrederBean) {
                        getView().showOrderCreated(createOrederBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prefixing with the empty string turns a null message into text. For
                        // example, an exception built without a message shows "null" instead of
                        // passing null to makeText.
                        Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
