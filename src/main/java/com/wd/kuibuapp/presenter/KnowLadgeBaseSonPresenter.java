/*
 * Serves the knowledge-base sub-page with two listings: a sub-sort list by name and a paged sorted
 * list filtered by type. Each request runs on the io scheduler, and its bean reaches success or
 * success2 on the Android main thread. The methods share no state and can be called in any order.
 * Responses arrive as each request finishes, and the Context parameters are unused.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.KnowLadegbaseSonContract;
import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//知识库子页面
public class KnowLadgeBaseSonPresenter extends BasePresenter<KnowLadegbaseSonContract.IMainView> implements KnowLadegbaseSonContract.IMainPresenter {

    /**
     * This method has the same parameter list and argument order (id, token, sign, page, sort) as
     * KnowLadgeBasePresenter.loadData, but it queries getSelSubSortByNameBean.
     */
    @Override
    public void loadData(Context context, String sign, int page, String sort,String id, String token) {
        RetrofitManager.getInstance().getIapiService().getSelSubSortByNameBean(id,token,sign,page,sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelSubSortByNameBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSubSortByNameBean selSubSortByNameBean) {
getView().success(selSubSortByNameBean);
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
     * The service receives id, token, sign, page, sort, type, pageCount. type and pageCount are
     * swapped relative to the parameters, and because both are ints, a wrong order would still
     * compile.
     */
    @Override
    public void loadData2(Context context, String sign, int page, String sort,int pageCount, int type, String id, String token) {
        RetrofitManager.getInstance().getIapiService().getSelSortBean(id,token,sign,page,sort,type,pageCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelSortBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSortBean selSortBean) {
getView().success2(selSortBean);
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
