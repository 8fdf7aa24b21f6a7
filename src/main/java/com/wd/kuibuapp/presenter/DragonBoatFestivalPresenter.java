/*
 * Loads one page of marked images and passes the bean to the view's success callback on the main
 * thread, after running the request on the IO scheduler. If the request fails, a short
 * load-failure toast appears instead, using the Context captured by the observer.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.DragonBoatFestivalContract;
import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//端午节可获取
public class DragonBoatFestivalPresenter extends BasePresenter<DragonBoatFestivalContract.IMainView> implements DragonBoatFestivalContract.IMainPresenter {
    //查询标注图片
    @Override
    public void loadData(final Context context, String sessionId, int page, int count, String appId, String signature) {
        // count is passed before page, so page 2 with count 20 becomes (appId, signature,
        // sessionId, 20, 2).
        RetrofitManager.getInstance().getIapiService().getSelMarkingImgListBean(appId, signature, sessionId, count, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMarkingImgListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMarkingImgListBean bean) {
                        getView().success(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the toast is shown, and the view receives nothing.
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
