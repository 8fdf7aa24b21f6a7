/*
 * Feeds the knowledge-base screen with a name-sorted list and with banner data. Each method sends
 * one service request on the io scheduler and observes it on the Android main thread. The
 * resulting bean goes to success or success2 on the attached view. The two requests are
 * independent, so they may be called in either order, and neither Context argument is read.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.KnowLadegbaseContract;
import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//知识库
public class KnowLadgeBasePresenter extends BasePresenter<KnowLadegbaseContract.IMainView> implements KnowLadegbaseContract.IMainPresenter {
    /**
     * The service takes id, token, sign, page, sort, so the two trailing String parameters move to
     * the front of the call.
     */
    @Override
    public void loadData(Context context, String sign, int page, String sort,String id, String token) {
RetrofitManager.getInstance().getIapiService().getSelSortByNameBean(id,token,sign,page,sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelSortByNameBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SelSortByNameBean selSortByNameBean) {
getView().success(selSortByNameBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }
    // 获取Banner条件
    @Override
    public void loadData2(Context context, String sign, String laug, String appId, String key, String userId) {
        // This uses the same getBannerBean call and argument order (key, userId, sign, laug,
        // appId) as HomePageProductGroupingPresenter.loadData6. Here the BannerBean goes to this
        // view's success2 instead of success6.
        RetrofitManager.getInstance().getIapiService().getBannerBean(key,userId,sign,laug,appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BannerBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BannerBean bannerBean) {
                getView().success2(bannerBean);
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
