/*
 * Loads the user's shared articles and shared products for a ShareView. Both methods take the same
 * parameters and forward them to their service calls as sign, time, userId, k, page. Each then
 * passes the result bean to the view on the main thread. Network work runs on the io scheduler;
 * getView() is not null-checked, and failures are ignored.
 */
package app.presenter;

import android.content.Context;

import app.callback.ShareContract;
import app.callback.ShareView;

import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.wd.kuibuapp.modle.bean.ShareProductBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SharePresenter extends BasePresenter<ShareView> implements ShareContract {
    @Override
    public void loadMyShareArticles(Context context, String userId, int page,String k, String sign, String time) {
        // page is sent last, after k, though it comes before k in the method signature.
        RetrofitManager.getInstance().getIapiService()
                .getMyShareArticleBean(sign,time,userId,k,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyShareArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyShareArticleBean myShareArticleBean) {
                        getView().showMyShareArticles(myShareArticleBean);
                    }

                    // No Toast and no view callback on failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadShareProducts(Context context, String userId, int page,String k, String sign, String time) {
        // Same argument order as loadMyShareArticles; only the endpoint and bean type differ.
        RetrofitManager.getInstance().getIapiService()
                .getShareProductBean(sign,time,userId,k,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareProductBean shareProductBean) {
                        getView().showShareProducts(shareProductBean);
                    }

                    // A failed product load is dropped the same way as the article load.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
