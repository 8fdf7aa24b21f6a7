/*
 * Handles the product screens' remote calls: details, marking lists, favourite status, two ways of
 * adding to the cart, sharing, browse history, recommendation details and purchase limits. Each
 * method gets the shared service from RetrofitManager and runs one request on the RxJava io
 * scheduler. On the Android main thread it gives the response to one ProductDetailCallback method.
 * The class keeps no fields and depends on no call order. Several requests return TongMessageBean,
 * and which show method receives it depends on the request, not on the bean.
 */
package app.presenter;

import android.content.Context;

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

import app.callback.ProductDetailContract;
import app.callback.ProductDetailCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//详情的中介者
public class ProductPresenter extends BasePresenter<ProductDetailCallback> implements ProductDetailContract {


    @Override
    public void loadProductDetails(Context context, String commodityId, String userId, String ApkVersionName, String AppId, String ReqSign) {
        // AppId and ReqSign come first and ApkVersionName comes last. This differs from the cart
        // and share calls, where the version name is first.
        RetrofitManager.getInstance().getIapiService().getProductDetailsBean(AppId, ReqSign, commodityId, userId, ApkVersionName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductDetailsBean>() {
            // The Disposable is ignored, so this presenter cannot cancel the request once it
            // starts.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ProductDetailsBean productDetailsBean) {
                getView().showProductDetails(productDetailsBean);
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
    public void loadMarkingByType(Context context, String userId, int tyoe, int PageSize, String ApkVersionName, String AppId) {
        // tyoe is forwarded as the fourth argument, ahead of PageSize. No page index is sent.
        RetrofitManager.getInstance().getIapiService().getSelMarkingByTypeBean(ApkVersionName, AppId, userId, tyoe, PageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelMarkingByTypeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelMarkingByTypeBean selMarkingByTypeBean) {
                getView().showMarkingByType(selMarkingByTypeBean);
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
    public void updateProductCollection(Context context, String productId, String userId, String favroitesStatus, String token, String AppId, String ReqSign) {
        // favroitesStatus and token are passed on as strings exactly as given; this class does not
        // interpret them.
        RetrofitManager.getInstance().getIapiService().getUpdateProductCollectionBean(AppId, ReqSign, productId, userId, favroitesStatus, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateProductCollectionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpdateProductCollectionBean updateProductCollectionBean) {
                getView().showProductCollectionUpdate(updateProductCollectionBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    //加入购物车
    @Override
    public void addToCart(Context context, CartVOBean bean, String token, String userId, String ApkVersionName, String AppId) {
        // The cart item travels as a CartVOBean, placed between AppId and token. The reply goes to
        // showAddShoppingCartResult.
        RetrofitManager.getInstance().getIapiService().getAddShoppingCartBean(ApkVersionName, AppId, bean, token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddShoppingCartBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddShoppingCartBean addShoppingCartBean) {
                getView().showAddShoppingCartResult(addShoppingCartBean);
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
    public void addToCartV2(Context context, AddShoppingCartBean2 bean, String token, String userId, String ApkVersionName, String AppId) {
        // Takes AddShoppingCartBean2 instead of CartVOBean but expects the same
        // AddShoppingCartBean reply. That reply goes to showAddShoppingCart rather than
        // showAddShoppingCartResult, so the view can tell the two paths apart.
        RetrofitManager.getInstance().getIapiService().getAddShoppingCartBean2(ApkVersionName, AppId, bean, token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddShoppingCartBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddShoppingCartBean addShoppingCartBean) {
                getView().showAddShoppingCart(addShoppingCartBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //分享
    @Override
    public void shareProduct(Context context, int type, String token, String userId, String ApkVersionName, String AppId) {
        // type is an int passed after AppId and before token and userId.
        RetrofitManager.getInstance().getIapiService().getFenXiangBean(ApkVersionName, AppId, type, token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FenXiangBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FenXiangBean fenXiangBean) {
                getView().showShare(fenXiangBean);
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
    public void loadBrowseHistory(Context context, String userId, int PageSize, int page, String ApkVersionName, String AppId) {
        // Only AppId comes before userId here, page precedes PageSize, and ApkVersionName moves to
        // last. For example, loadBrowseHistory(ctx, "u", 10, 1, "v", "a") calls getLiuLan("a",
        // "u", 1, 10, "v").
        RetrofitManager.getInstance().getIapiService().getLiuLan(AppId, userId, page, PageSize, ApkVersionName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                // The reply goes to showTongMessage, while loadPurchaseRestriction sends the same
                // bean type to showTongMessageUpdate.
                getView().showTongMessage(tongMessageBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //详情
    @Override
    public void loadRecommendDetail(Context context, String userId, int pageNumber, int weeklyId, int pageSize, int orderBy, String ApkVersionName, String AppId) {
        // The service order is pageNumber, userId, pageSize, orderBy, weeklyId, so weeklyId moves
        // from the fourth parameter to the last argument. For example, loadRecommendDetail(ctx,
        // "u", 1, 9, 20, 0, "v", "a") calls getTuijianXiangQing("v", "a", 1, "u", 20, 0, 9).
        RetrofitManager.getInstance().getIapiService().getTuijianXiangQing(ApkVersionName, AppId, pageNumber, userId, pageSize, orderBy, weeklyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PickOfTheWeekBean>() {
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

    @Override
    public void loadPurchaseRestriction(Context context, SelPurchaseRestrictionBean bean, String userID, int commodityid, String ApkVersionName, String AppId) {
        // The SelPurchaseRestrictionBean is passed last, after userID and commodityid, although it
        // is the second parameter of this method.
        RetrofitManager.getInstance().getIapiService().getSelPurchaseRestriction(ApkVersionName, AppId, userID, commodityid, bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                // The reply goes to showTongMessageUpdate, the same method that ClientPresenter
                // uses for its bulk add, but here on the ProductDetailCallback view.
                getView().showTongMessageUpdate(tongMessageBean);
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
