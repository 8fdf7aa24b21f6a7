/*
 * Loads shopping data for one view: loadData1 fetches entries by cartid, and loadData searches
 * goods by name one page at a time. Both run on the io scheduler and report on the main thread, to
 * success and success2. Only the search reports failure, through erroe2, and it also logs the
 * error.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.util.Log;

import com.wd.kuibuapp.contract.QuaryAllShoppingContract;
import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuaryAllShoppingPresenter extends BasePresenter<QuaryAllShoppingContract.IMainView> implements QuaryAllShoppingContract.IMainPresenter {
    @Override
    public void loadData1(Context context, String token, String userId, String cartid, String signString, String apiVersion) {
        // The service order is signString, apiVersion, token, userId, cartid.
        RetrofitManager.getInstance().getIapiService().getQuaryAllShoppingBean(signString, apiVersion, token, userId, cartid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuaryAllShoppingBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuaryAllShoppingBean quaryAllShoppingBean) {
                getView().success(quaryAllShoppingBean);
            }

            // A failure of this lookup reaches no view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadData(Context context, String token, String userId, String goodsName, int page, int count, String signString, String apiVersion) {
        // The query is sent as page, count, goodsName after the credentials, so the name goes last
        // even though it is the third argument of this method.
        RetrofitManager.getInstance().getIapiService().getQuarySeparatelyClassifiedGoodsBean(signString, apiVersion, token, userId, page, count, goodsName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuarySeparatelyClassifiedGoodsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuarySeparatelyClassifiedGoodsBean QuarySeparatelyClassifiedGoodsBean) {
                getView().success2(QuarySeparatelyClassifiedGoodsBean);
            }

            // The view is told first through erroe2 and the message is logged after that.
            // getView() is not null-checked here either, so a view must still be attached.
            @Override
            public void onError(Throwable e) {
                getView().erroe2();
                // Log rejects a null message, and not every exception carries one
                Log.i("TAG", String.valueOf(e.getLocalizedMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
