/*
 * Loads the home banner and a list sorted by name, with one request each on the shared Retrofit
 * service run on an RxJava I/O thread. Results go to the BannerCallback on the main thread. Unlike
 * the plain calls elsewhere, each onNext first checks that getView() is not null, so a reply that
 * arrives with no view is dropped. Failures end without any view call.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.BannerCallback;
import app.callback.BannerContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BannerPresenter extends BasePresenter<BannerCallback> implements BannerContract {


    /**
     * The service takes nonce and userId first, then timestamp, page and status; this request
     * carries no sign.
     */
    public void loadSortedByName(Context context, String timestamp,
                                 int page, String status,
                                 String nonce, String userId) {

        RetrofitManager.getInstance().getIapiService()
                .getSelSortByNameBean(
                        nonce, userId, timestamp, page, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelSortByNameBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelSortByNameBean selSortByNameBean) {
                        // A null view drops the result, and nothing is cached for a later view.
                        if (getView() != null) {
                            getView().showSortByName(selSortByNameBean);
                        }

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
     * value goes first and userId second, then timestamp, sign and nonce. This order matches
     * neither the parameter list nor the order used by loadSortedByName.
     */
    public void loadBanners(Context context, String timestamp,
                            String sign, String nonce,
                            String value, String userId) {

        RetrofitManager.getInstance().getIapiService()
                .getBannerBean(
                        value,
                        userId,
                        timestamp,
                        sign,
                        nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        // Same guard as in loadSortedByName: the banner is shown only while
                        // getView() returns a view.
                        if (getView() != null) {
                            getView().showBanner(bannerBean);
                        }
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
