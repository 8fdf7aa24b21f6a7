/*
 * Loads one page of product comments for a user and seller. The signed request runs on the IO
 * scheduler, and the bean reaches ProductCommentView on the main thread.
 */
package app.presenter;

import android.content.Context;

import app.callback.ProductCommentContract;
import app.callback.ProductCommentView;

import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductCommentPresenter extends BasePresenter<ProductCommentView> implements ProductCommentContract {
    /**
     * Arguments are reordered for the service as userId, count, sellerId, page. For example, page
     * 1 with count 20 is sent as 20, then sellerId, then 1.
     */
    @Override
    public void loadProductComments(Context context, String userId, int sellerId, int page, int count, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSelProductCommentByUserId(sign, nonce, userId, count, sellerId, page)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<SelProductCommentByUserIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelProductCommentByUserIdBean selProductCommentByUserIdBean) {
                        // The comment bean is forwarded whole to showProductComments, with no
                        // filtering or merging of earlier pages here.
                        getView().showProductComments(selProductCommentByUserIdBean);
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
