/*
 * Loads two paged lists, each returned as a ZiXunFenZuBean. One is a category list filtered by
 * categoryId, version and yuanQuId, and the other is a recommended-articles list keyed by the user
 * token. Both requests run on the IO scheduler and are delivered on the main thread, to success
 * and success2 respectively. Neither method keeps state, so they can be called in any order or
 * repeated with a later page for more results.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ZiXunFenZuContract;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZiXunFenZuPresenter extends BasePresenter<ZiXunFenZuContract.IMainView> implements ZiXunFenZuContract.IMainPresenter{
    /**
     * Sends appId and sign first, then version, categoryId, page, size and finally yuanQuId, which
     * is not the order of this method's parameters. The arguments are matched by position.
     */
    @Override
    public void loadData(Context context, String categoryId, String version, int yuanQuId, int page, int size, String appId, String sign) {
        //内页主页面
        RetrofitManager.getInstance().getIapiService().getZiXunFenZuBean(appId,sign,version,categoryId,page,size,yuanQuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZiXunFenZuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZiXunFenZuBean value) {
                        getView().success(value);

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
     * page goes before token and pageSize after it, with userId and appId leading. This request
     * carries no sign value.
     */
    @Override
    public void loadData2(Context context, String token, int page, int pageSize, String userId, String appId) {
        //推荐文章
        RetrofitManager.getInstance().getIapiService().getTuiJianWenzhang(userId,appId,page,token,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZiXunFenZuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZiXunFenZuBean value) {
                        // Uses success2 rather than success, so the view can keep this list apart
                        // from the category list even though both are the same bean type.
                        getView().success2(value);


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the view as erroe2, which is passed none of the
                        // error's details.
                        getView().erroe2();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
