/*
 * Fetches the full shopping list and the goods of one second-level category through the shared
 * service. Both methods run on the IO scheduler and report to separate ShoppingView methods. Only
 * the category request tells the view when it fails, by calling refresh. No fields are kept, so
 * each call simply starts a new request.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;

import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.IShoppingPresenter;
import app.callback.ShoppingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the shopping list and per-category goods. Replies are delivered on the main
 * thread.
 */
public class ShoppingListPresenter extends BasePresenter<ShoppingView> implements IShoppingPresenter {

    @Override
    public void loadShoppingList(Context context, String userId, String AppId, String ReqSign, String ApkVersionName, String IntImei) {
        // ApkVersionName and IntImei lead this call, followed by userId, AppId and ReqSign. All
        // five are Strings, so a wrong order still compiles.
        RetrofitManager.getInstance().getIapiService().getQuaryAllShoppingBean( ApkVersionName,IntImei,userId,AppId,ReqSign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuaryAllShoppingBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuaryAllShoppingBean quaryAllShoppingBean) {
                // The bean is forwarded untouched. A failed list request calls no view method.
                getView().showAllShopping(quaryAllShoppingBean);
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
     * SecondClassifyId and PageNumber are both ints, so swapping them still compiles.
     */
    @Override
    public void loadClassifiedGoods(Context context, String userId, String IntImei, String ReqSign, int SecondClassifyId, int PageNumber, String AppId, String ApkVersionName) {
        // AppId and ApkVersionName lead this call and ReqSign goes last. SecondClassifyId comes
        // before PageNumber.
        RetrofitManager.getInstance().getIapiService().getQuarySeparatelyClassifiedGoodsBean( AppId,ApkVersionName,userId,IntImei, SecondClassifyId,PageNumber,ReqSign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuarySeparatelyClassifiedGoodsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuarySeparatelyClassifiedGoodsBean quarySeparatelyClassifiedGoodsBean) {
                // Each page arrives as its own bean, and this presenter does not merge pages.
                getView().showClassifiedGoods(quarySeparatelyClassifiedGoodsBean);
            }

            @Override
            public void onError(Throwable e) {
                // This is the only request in these presenters whose failure reaches the view.
                // refresh() runs before the log line, so the screen is told first.
                getView().refresh();
                // getLocalizedMessage may return null; String.valueOf turns that into the text
                // "null" for the log.
                Log.i("TAG", String.valueOf(e.getLocalizedMessage()));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
