/*
 * Fetches the data behind a product screen: details, toggling the collection state, two
 * add-to-cart variants, sharing, a paged record list, recommendations, a purchase-restriction
 * lookup and a marking lookup. Every method follows one path. It takes the shared service from the
 * RetrofitManager singleton and calls one endpoint with the caller's credentials and arguments.
 * The request runs on the RxJava io scheduler, and the parsed bean is handed to the attached view
 * on the Android main thread through a numbered callback, so loadDataN reports to successN and
 * loadData reports to success. No state is kept between calls, so the methods can be called in any
 * order, and a failed request reaches the view through no callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ProductDetailsContract;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean2;
import com.wd.kuibuapp.modle.bean.CartVOBean;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.modle.bean.SelPurchaseRestrictionBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UpdateProductCollectionBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductDetailsPresenter extends BasePresenter<ProductDetailsContract.IMainView> implements ProductDetailsContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, String userId, String productId, String signString, String apiVersion) {
        // Arguments are reordered for the service call: signString and apiVersion first, then
        // token, userId and productId. subscribeOn(io) keeps the network call off the UI thread,
        // and observeOn(mainThread) lets the view update widgets inside success.
        RetrofitManager.getInstance().getIapiService().getProductDetailsBean(signString, apiVersion, token, userId, productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductDetailsBean>() {
            // The Disposable is not kept, so this presenter holds no handle that could cancel the
            // request once it has started.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProductDetailsBean productDetailsBean) {
                // Runs on the main thread. getView() is used without a null check, so a view is
                // expected to be attached when the response arrives.
                getView().success(productDetailsBean);
            }

            // Network and parsing failures end here with no view callback, so the screen gets no
            // signal that the request failed.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadData2(Context context, String token, String userId, String productId, String signString, String apiVersion, String collect) {
        // This endpoint takes apiVersion and collect first and signString last, unlike loadData.
        // collect is passed through exactly as given, and the response goes to success2.
        RetrofitManager.getInstance().getIapiService().getUpdateProductCollectionBean(apiVersion, collect, token, userId, productId, signString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateProductCollectionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpdateProductCollectionBean updateProductCollectionBean) {
                getView().success2(updateProductCollectionBean);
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
    public void loadData3(Context context, CartVOBean cartVOBean, String token, String userId, String signString, String apiVersion) {
        // cartVOBean is sent as the request object after the signing arguments and before token
        // and userId. The result reaches success3.
        RetrofitManager.getInstance().getIapiService().getAddShoppingCartBean(signString, apiVersion, cartVOBean, token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddShoppingCartBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddShoppingCartBean addShoppingCartBean) {
                getView().success3(addShoppingCartBean);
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
    public void loadData4(Context context, AddShoppingCartBean2 AddShoppingCartBean2, String token, String userId, String signString, String apiVersion) {
        // Sends an AddShoppingCartBean2 request, but the reply has the same AddShoppingCartBean
        // type as loadData3. It is routed to success4, so the view can tell which add-to-cart path
        // answered.
        RetrofitManager.getInstance().getIapiService().getAddShoppingCartBean2(signString, apiVersion, AddShoppingCartBean2, token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddShoppingCartBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddShoppingCartBean addShoppingCartBean) {
                getView().success4(addShoppingCartBean);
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
    public void loadData5(Context context, int productId, String token, String userId, String signString, String apiVersion) {
        // Unlike loadData, productId is an int here. The FenXiangBean response goes to success5.
        RetrofitManager.getInstance().getIapiService().getFenXiangBean(signString, apiVersion, productId, token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FenXiangBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FenXiangBean fenXiangBean) {
                getView().success5(fenXiangBean);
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
    public void loadData6(Context context, String token, int page, int count, String userId, String signString) {
        // No apiVersion is sent. page and count arrive in that order but go to getLiuLan as count,
        // page, so page 1 with count 10 becomes (sign, token, 10, 1, userId). The TongMessageBean
        // reply goes to success6.
        RetrofitManager.getInstance().getIapiService().getLiuLan(signString, token, count, page, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().success6(tongMessageBean);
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
    public void loadData7(Context context, String token, int currentPage, int pageSize, int commodityId, int moduleId, String userId, String signString) {
        // userId leads this call and the paging ints are split around token: currentPage, then
        // commodityId and moduleId, with pageSize last. success7 receives the PickOfTheWeekBean.
        RetrofitManager.getInstance().getIapiService().getTuijianXiangQing(userId, signString, currentPage, token, commodityId, moduleId, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PickOfTheWeekBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PickOfTheWeekBean pickOfTheWeekBean) {
                getView().success7(pickOfTheWeekBean);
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
    public void loadData8(Context context, SelPurchaseRestrictionBean SelPurchaseRestrictionBean, String token, int productId, String userId, String signString) {
        // The SelPurchaseRestrictionBean request object goes last, after the int productId. As in
        // loadData6 the reply is a TongMessageBean, but it is routed to success8, which keeps the
        // two responses apart.
        RetrofitManager.getInstance().getIapiService().getSelPurchaseRestriction(userId, signString, token, productId, SelPurchaseRestrictionBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().success8(tongMessageBean);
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
    public void loadData9(Context context, String token, int marking, int productId, String userId, String signString) {
        // marking is sent before productId, and the SelMarkingByTypeBean reply goes to success9.
        RetrofitManager.getInstance().getIapiService().getSelMarkingByTypeBean(userId, signString, token, marking, productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelMarkingByTypeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelMarkingByTypeBean selMarkingByTypeBean) {
                getView().success9(selMarkingByTypeBean);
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
